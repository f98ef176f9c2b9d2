/*
 * Runs a two-step password reset by phone. In step one, requestCode joins the country-picker code
 * and the typed number, validates the result and asks the view model for a reset code; its
 * callback swaps the visible section and stores the number in phoneNumber. In step two,
 * changePassword validates the code and both passwords, then sends them with the stored number; on
 * success it saves the returned session and opens the main screen. An SMS observer fills the code
 * field whenever a pin code is emitted.
 */
package com.alraro.farw.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alraro.farw.R;
import com.alraro.farw.base.BaseActivity;
import com.alraro.farw.common.NoLeadingZeroTextWatcher;
import com.alraro.farw.common.Utils;
import com.alraro.farw.common.Validator;
import com.alraro.farw.common.smsObserver.SmsListener;
import com.alraro.farw.databinding.ActivityForgetPasswordBinding;
import com.alraro.farw.models.request.ResetPasswordRequest;
import com.alraro.farw.session.SessionHelper;
import com.alraro.farw.viewModels.AccountViewModel;

public class ForgetPasswordActivity extends BaseActivity {

    ActivityForgetPasswordBinding binding;
    AccountViewModel accountViewModel;
    /**
     * Set only by requestCode's callback and read by changePassword, so it stays empty until step
     * one has completed.
     */
    String phoneNumber = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ForgetPasswordActivity.this, R.layout.activity_forget_password);

        // Must run before any click handler fires, because it creates accountViewModel, which both
        // requestCode and changePassword use.
        setUpAccountObserver();
        setUpUi();
        checkForSmsReceivePermissions();
        observeSMSsentCode();
        // The phone field's text is later appended directly after the country code in requestCode.
        binding.phoneInput.addTextChangedListener(new NoLeadingZeroTextWatcher(binding.phoneInput));
    }

    private void setUpUi() {
        binding.toolbar.textView3.setVisibility(View.GONE);
        binding.toolbar.div.setVisibility(View.GONE);
        // The toolbar is reused here with its title and divider hidden and a transparent
        // background.
        binding.toolbar.linearLayout3.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        binding.toolbar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void setUpAccountObserver() {
        // Scoped to this activity, so the same view model instance survives configuration changes.
        accountViewModel = new ViewModelProvider(ForgetPasswordActivity.this).get(AccountViewModel.class);
        binding.setViewModel(accountViewModel);
        // Lets LiveData bound in the layout update the views while this activity is active.
        binding.setLifecycleOwner(this);
    }


    public void requestCode(View view) {
        // No separator or plus sign is added, e.g. country code "20" and input "1001234567" give
        // "201001234567"; Utils.isValidEgOrSaIntlNoPlus decides whether that form is accepted.
        String phone = binding.ccp.getSelectedCountryCode()+ binding.phoneInput.getText().toString();

        // An invalid number only shakes the field and returns, so no request is sent.
        if (!Utils.isValidEgOrSaIntlNoPlus(phone)) {
            binding.phoneInput.startAnimation(Validator.shakeError());
            return;
        }
        accountViewModel.forgetPassword(this, phone, (msg) -> {

            binding.msg.setText(msg);
            binding.phoneNumLayout.setVisibility(View.GONE);
            binding.changePasswordLayout.setVisibility(View.VISIBLE);
            // The validated string is kept so step two sends exactly what was sent in step one,
            // even though the phone section is hidden by then.
            phoneNumber = phone;
        });
    }


    public void changePassword(View view) {
        String code = binding.codeInput.getText().toString();
        String password = binding.passwordInput.getText().toString();
        String rePassword = binding.rePasswordInput.getText().toString();
        // Checks run in order, and only the first failing field is flagged before returning.
        if (TextUtils.isEmpty(code)) {
            binding.codeInput.startAnimation(Validator.shakeError());
            return;
        }

        if (TextUtils.isEmpty(password) || !Validator.isPasswordValid(password)) {
            binding.passwordInput.startAnimation(Validator.shakeError());
            binding.passwordInput.setError(getString(R.string.invalid_password));
            return;
        }

        if (TextUtils.isEmpty(rePassword) || !Validator.isPasswordValid(rePassword)) {
            binding.rePasswordInput.startAnimation(Validator.shakeError());
            binding.rePasswordInput.setError(getString(R.string.invalid_password));
            return;
        }

        // Reached only when both passwords are individually valid; a mismatch marks both fields.
        if (!password.equals(rePassword)) {
            binding.passwordInput.startAnimation(Validator.shakeError());
            binding.rePasswordInput.startAnimation(Validator.shakeError());
            binding.passwordInput.setError(getString(R.string.passwords_not_matches));
            binding.rePasswordInput.setError(getString(R.string.passwords_not_matches));
            return;
        }


        ResetPasswordRequest request = new ResetPasswordRequest();
        request.setNewPassword(password);
        request.setPasswordResetCode(code);
        request.setPhoneNumber(phoneNumber);

        // finishAffinity closes this activity and every activity below it in the task, so Back
        // from MainActivity does not return to the reset flow.
        accountViewModel.renewPassword(this, request, userSession -> {
            SessionHelper.setUserSession(ForgetPasswordActivity.this, userSession);
            startActivity(new Intent(ForgetPasswordActivity.this, MainActivity.class));
            ActivityCompat.finishAffinity(ForgetPasswordActivity.this);
        });

    }

    private void observeSMSsentCode() {
        // Each pin code emitted while this activity is active overwrites whatever is in the code
        // field.
        SmsListener.observeSentCode().observe(this, pinCode -> {
            binding.codeInput.setText(pinCode);
        });
    }
}
