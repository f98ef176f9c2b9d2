/*
 * Edits a first and last name. The two fields are prefilled from the "fName" and "lName" extras,
 * and returnData requires both to be non-empty before returning them under the same keys with
 * RESULT_OK and closing.
 */
package com.alraro.farw.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alraro.farw.R;
import com.alraro.farw.base.BaseActivity;
import com.alraro.farw.common.Validator;
import com.alraro.farw.databinding.ActivityUpdateProfileBinding;

public class UpdateProfileActivity extends BaseActivity {
    ActivityUpdateProfileBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(UpdateProfileActivity.this, R.layout.activity_update_profile);
        binding.toolbar.textView3.setText(R.string.update_profile);
        binding.nameInput.setText(getIntent().getStringExtra("fName"));
        binding.surNameInput.setText(getIntent().getStringExtra("lName"));
        binding.toolbar.backBtn.setOnClickListener(view -> onBackPressed());
    }
    public void returnData(View v){
        String fName = binding.nameInput.getText().toString();
        String lName = binding.surNameInput.getText().toString();
        // The first empty field shakes its layout and stops the method, so the last name is
        // checked only after the first name is filled.
        if(TextUtils.isEmpty(fName)){
            binding.LLNameLayout.startAnimation(Validator.shakeError());
            return;
        }
        if(TextUtils.isEmpty(lName)){
            binding.LLSurNameLayout.startAnimation(Validator.shakeError());
            return;
        }
        // The result reuses the input keys, so the caller reads the names back the same way it
        // sent them.
        Intent intent = new Intent();
        intent.putExtra("fName",fName);
        intent.putExtra("lName",lName);
        setResult(RESULT_OK,intent);
        finish();
    }
}
