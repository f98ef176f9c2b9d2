package com.alraro.farw.ui.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alraro.farw.R;
import com.alraro.farw.base.BaseActivity;
import com.alraro.farw.databinding.ActivityPaymentResultBinding;
import com.alraro.farw.models.response.VerifyPaymentResponse;
import com.google.gson.Gson;

/**
 * Shows the result of an online wallet charge: the VerifyPaymentResponse that OnlineChargeActivity
 * passes as JSON in the "status" extra. The layout picks the success, pending or error view.
 */
public class PaymentResultActivity extends BaseActivity {
    ActivityPaymentResultBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_result);
        binding.setStatus(new Gson().fromJson(getIntent().getStringExtra("status"), VerifyPaymentResponse.class));
    }

    /** Both result buttons close the screen, back to the wallet. */
    public void close(android.view.View v) {
        finish();
    }
}
