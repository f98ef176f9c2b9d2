package com.alraro.farw.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.alraro.farw.R;
import com.alraro.farw.Interactors.TripActionsInterActor;
import com.alraro.farw.base.BaseActivity;
import com.alraro.farw.common.Validator;
import com.alraro.farw.databinding.ActivityPromoCodeBinding;

/**
 * Last sign-up step. The new member may send a target coupon code, or skip; either way the main
 * screen opens and the sign-up screens are dropped.
 */
public class PromoCodeActivity extends BaseActivity {
    ActivityPromoCodeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_promo_code);
        binding.nextBtn.setOnClickListener(v -> sendCode());
        binding.skipBtn.setOnClickListener(v -> openMain());
    }

    /**
     * An empty code shakes the field. The main screen opens only once the server accepted the code;
     * an error shows its toast and leaves the screen as it is.
     */
    private void sendCode() {
        String code = binding.codeInput.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            binding.phoneTxtInputLayout.startAnimation(Validator.shakeError());
            return;
        }
        TripActionsInterActor.sendTargetCode(this, code, message -> {
            Toast.makeText(PromoCodeActivity.this, message, Toast.LENGTH_SHORT).show();
            openMain();
        });
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        ActivityCompat.finishAffinity(this);
    }
}
