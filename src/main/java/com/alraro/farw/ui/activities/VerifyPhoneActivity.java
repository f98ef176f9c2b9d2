/*
 * Phone-entry screen. verifyPhoneNumber checks only that the phone field is non-empty, and on
 * empty input shows an error on the field and moves focus to it.
 */
package com.alraro.farw.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alraro.farw.R;
import com.alraro.farw.base.BaseActivity;
import com.alraro.farw.databinding.ActivityVerifyPhoneBinding;

public class VerifyPhoneActivity extends BaseActivity {
    ActivityVerifyPhoneBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(VerifyPhoneActivity.this, R.layout.activity_verify_phone);
        binding.backBtn.setOnClickListener(view -> onBackPressed());
    }
    public void verifyPhoneNumber(View v){
        // TextUtils.isEmpty tests only for null or zero length, so input made only of spaces
        // counts as filled.
        if(TextUtils.isEmpty(binding.phoneInput.getText().toString())){
            binding.phoneInput.setError(getString(R.string.inalid_phone_number));
            binding.phoneInput.requestFocus();
        }
    }
}
