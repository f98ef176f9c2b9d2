/*
 * Collects a new phone number, validates the country code plus the typed digits, and asks the
 * server to send a confirmation code to it. On success it opens
 * ChangePhoneNumberActivationActivity with the server message and the sent number. It then
 * finishes, so back from the code screen does not return to this form. The phone input also
 * carries a NoLeadingZeroTextWatcher.
 */
package com.alraro.farw.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alraro.farw.R;
import com.alraro.farw.base.BaseActivity;
import com.alraro.farw.common.NoLeadingZeroTextWatcher;
import com.alraro.farw.common.Utils;
import com.alraro.farw.common.Validator;
import com.alraro.farw.databinding.ActivityChangePhoneNumberBinding;
import com.alraro.farw.repositories.AccountRepo;
import com.alraro.farw.viewModels.AccountViewModel;

public class ChangePhoneNumberActivity extends BaseActivity {

    ActivityChangePhoneNumberBinding binding;
    AccountViewModel accountViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_phone_number);
        setUpAccountObserver();
        binding.toolbar.textView3.setText(R.string.changephone);
        binding.toolbar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.phoneInput.addTextChangedListener(new NoLeadingZeroTextWatcher(binding.phoneInput));

    }

    private void setUpAccountObserver() {
        accountViewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        binding.setViewModel(accountViewModel);
    }

    /**
     * Returns true when the number must not be sent. Every check runs in turn, and each later
     * failure overwrites the earlier error text, so the message shown comes from the last failing
     * check.
     */
    private boolean isFormHasErrors() {
        binding.LLPhoneLayout.setError(null);
        boolean cancel = false;
        // The checked string is the selected country code followed by the typed digits, with no
        // plus sign. For example, code "966" with seven typed digits gives 10 characters and fails
        // the 11-character minimum, and the format check below still runs on it.
        String phone = binding.ccp.getSelectedCountryCode() + binding.LLPhoneLayout.getEditText().getText().toString();
        View focusView = null;

        if (TextUtils.isEmpty(phone)) {
            binding.LLPhoneLayout.setError(getString(R.string.invalid_phone_number));
            binding.LLPhoneLayout.startAnimation(Validator.shakeError());
            focusView = binding.LLPhoneLayout;
            cancel = true;
        }

        if (phone.length()<11) {
            binding.LLPhoneLayout.setError(getString(R.string.phone_must_Be_11_number));
            binding.LLPhoneLayout.startAnimation(Validator.shakeError());
            focusView = binding.LLPhoneLayout;
            cancel = true;
        }

        //check for is valid
        if (!Utils.isValidEgOrSaIntlNoPlus(phone)) {
            binding.LLPhoneLayout.setError(getString(R.string.invalid_phone_number));
            binding.LLPhoneLayout.startAnimation(Validator.shakeError());
            focusView = binding.LLPhoneLayout;
            cancel = true;
        }
        // focusView is non-null whenever cancel is true, because every branch that sets cancel
        // also sets it.
        if (cancel) {
            // There was an error; focus the field with the error.
            focusView.requestFocus();
        }
        return cancel;
    }


    public void requestCode(View v) {
        if (!isFormHasErrors()) {
            // The number sent is rebuilt from the country code and phoneInput's text.
            String code = binding.ccp.getSelectedCountryCode();
            String number = binding.phoneInput.getText().toString();
            accountViewModel.changePhoneNumber(ChangePhoneNumberActivity.this, code + number, new AccountRepo.ChangePhoneNumberView() {
                @Override
                public void codeSent(String msg, String phoneNumber) {
                    // phoneNumber is the number that was sent, country code included.
                    startActivity(new Intent(ChangePhoneNumberActivity.this, ChangePhoneNumberActivationActivity.class).putExtra("msg", msg).putExtra("phone", phoneNumber));
                    finish();
                }
            });
        }
    }
}
