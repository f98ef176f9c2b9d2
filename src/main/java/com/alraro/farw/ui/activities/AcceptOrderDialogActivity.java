/*
 * Shows a dialog-styled screen with a message from the launching intent and two choices: open the
 * order's delivery details or close. The "message" and "orderId" extras are read from the intent
 * that started this activity, and the order id is passed unchanged to
 * DeliveryOrderDetailsActivity.
 */
package com.alraro.farw.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alraro.farw.R;
import com.alraro.farw.base.BaseActivity;
import com.alraro.farw.databinding.DialogActivityOrderAcceptedBinding;
import com.alraro.farw.ui.activities.deliverySection.activites.DeliveryOrderDetailsActivity;

public class AcceptOrderDialogActivity extends BaseActivity {

    DialogActivityOrderAcceptedBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.dialog_activity_order_accepted);
        // Clearing both the decor view and the window backgrounds, then sizing the window to full
        // width and content height, lets the layout float like a dialog instead of filling the
        // screen.
        getWindow().getDecorView().setBackgroundResource(R.color.transparent);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setUpUi();
    }

    private void setUpUi() {
        binding.message.setText(getIntent().getStringExtra("message"));

        binding.seeDetailsButton.setOnClickListener(view -> {
            startActivity(new Intent(this, DeliveryOrderDetailsActivity.class).putExtra("orderId",getIntent().getStringExtra("orderId")));
            // Finishing after starting the details screen means back from there skips this prompt.
            finish();
        });
        binding.cancelButton.setOnClickListener(view -> finish());
    }
}
