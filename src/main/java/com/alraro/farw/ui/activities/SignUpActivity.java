/*
 * Validates a sign-up form field by field and stops at the first failure, marking that field with
 * an error, a shake animation and focus. When every check passes it asks AccountViewModel for a
 * phone verification code. When the code is sent, it builds a RegisterationRequest, serializes it
 * with Gson and opens PhoneCodeSentActivity with the message, the JSON and the full phone number.
 * signUp and login take a View, the signature of a click handler.
 */
package com.alraro.farw.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.alraro.farw.R;
import com.alraro.farw.base.BaseActivity;
import com.alraro.farw.common.NoLeadingZeroTextWatcher;
import com.alraro.farw.common.Utils;
import com.alraro.farw.common.Validator;
import com.alraro.farw.databinding.ActivitySignUpBinding;
import com.alraro.farw.models.request.RegisterationRequest;
import com.alraro.farw.repositories.AccountRepo;
import com.alraro.farw.viewModels.AccountViewModel;

public class SignUpActivity extends BaseActivity {

    AccountViewModel accountViewModel;
    ActivitySignUpBinding binding;
    RegisterationRequest registerationRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up);

        accountViewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        binding.setViewModel(accountViewModel);
        binding.setLifecycleOwner(this);

        checkForSmsReceivePermissions();

        binding.phoneInput.addTextChangedListener(new NoLeadingZeroTextWatcher(binding.phoneInput));
    }

    public void signUp(View view) {
        View errorView = null;
        boolean cancel = false;
        // Errors from a previous tap are cleared first, so only the field that fails this time
        // shows one.
        binding.LLNameLayout.setErrorEnabled(false);
        binding.LLNameLayout.setErrorEnabled(false);
        binding.LLEmailLayout.setErrorEnabled(false);
        binding.LLPasswordLayout.setErrorEnabled(false);
        binding.LLRePasswordLayout.setErrorEnabled(false);
        binding.LLPhoneLayout.setErrorEnabled(false);
        binding.LLSurnameNameLayout.setErrorEnabled(false);


        String countryCode = binding.ccp.getSelectedCountryCode();

        String name = binding.LLNameLayout.getEditText().getText().toString();
        String password = binding.LLPasswordLayout.getEditText().getText().toString();
        String repassword = binding.LLRePasswordLayout.getEditText().getText().toString();
        String phoneNumberWithoutCode = binding.LLPhoneLayout.getEditText().getText().toString();
        // The number is the selected country code joined directly to the typed digits with no plus
        // sign, e.g. "966" and "512345678" give "966512345678".
        String phoneNumber = countryCode + phoneNumberWithoutCode;
        String surname = binding.LLSurnameNameLayout.getEditText().getText().toString();


        // The else-if chain flags only the first failing field; e.g. an empty name together with
        // mismatched passwords flags only the name.
        if (TextUtils.isEmpty(name)) {
            binding.LLNameLayout.startAnimation(Validator.shakeError());
            binding.LLNameLayout.setErrorEnabled(true);
            binding.LLNameLayout.setError(getString(R.string.name_is_required));
            errorView = binding.LLNameLayout;
            cancel = true;
        } else if (TextUtils.isEmpty(surname)) {
            binding.LLSurnameNameLayout.startAnimation(Validator.shakeError());
            binding.LLSurnameNameLayout.setErrorEnabled(true);
            binding.LLSurnameNameLayout.setError(getString(R.string.name_is_required));
            errorView = binding.LLSurnameNameLayout;
            cancel = true;
        } else if (!Utils.isValidEgOrSaIntlNoPlus(countryCode + phoneNumberWithoutCode)) {
            binding.LLPhoneLayout.setError(getString(R.string.invalid_phone_number));
            binding.LLPhoneLayout.startAnimation(Validator.shakeError());
            errorView = binding.LLPhoneLayout;
            cancel = true;
        } else if (TextUtils.isEmpty(password) || !Validator.isPasswordValid(password)) {
            binding.LLPasswordLayout.startAnimation(Validator.shakeError());
            binding.LLPasswordLayout.setError(getString(R.string.invalid_password));
            errorView = binding.LLPasswordLayout;
            cancel = true;
        } else if (TextUtils.isEmpty(repassword)) {
            binding.LLRePasswordLayout.startAnimation(Validator.shakeError());
            binding.LLRePasswordLayout.setError(getString(R.string.invalid_password));
            errorView = binding.LLRePasswordLayout;
            cancel = true;
        } else if (!(password.equals(repassword))) {
            binding.LLPasswordLayout.setError(getString(R.string.passwords_not_matches));
            binding.LLRePasswordLayout.setError(getString(R.string.passwords_not_matches));
            binding.LLPasswordLayout.startAnimation(Validator.shakeError());
            binding.LLRePasswordLayout.startAnimation(Validator.shakeError());
            errorView = binding.LLPasswordLayout;
            cancel = true;
        }

        // Every failing branch sets errorView together with cancel, so errorView is non-null here.
        if (cancel)
            errorView.requestFocus();
        else {
            // The request is built only inside onCodeSent, from the values captured on this tap;
            // no other outcome of the verification request is handled here.
            accountViewModel.requestPhoneNumberVerificationCode(SignUpActivity.this, phoneNumber, new AccountRepo.VerifyPhoneView() {
                @Override
                public void onCodeSent(String msg) {
                    registerationRequest = new RegisterationRequest();
                    registerationRequest.setName(name);
                    registerationRequest.setSurname(surname);
                    registerationRequest.setPhoneNumber(phoneNumber);
                    registerationRequest.setPassword(password);
                    Gson gson = new Gson();
                    // The JSON carries name, surname, phone and password, and the phone is also
                    // passed as its own extra.
                    startActivity(new Intent(SignUpActivity.this, PhoneCodeSentActivity.class)
                            .putExtra("msg", msg)
                            .putExtra("RegisterData", gson.toJson(registerationRequest) )
                            .putExtra("phone", phoneNumber));
                }
            });


        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the superclass; no result is handled here.
        super.onActivityResult(requestCode, resultCode, data);

    }

    public void login(View view) {
        // Opens the login screen without finishing this one, so it stays on the back stack.
        startActivity(new Intent(this, LoginActivity.class));
    }
}
