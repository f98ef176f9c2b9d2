/*
 * Collects the current password, a new password and its repetition, checks them locally and sends
 * a ChangePasswordRequest through AccountViewModel. changePassword stops at the first failed
 * check, so one kind of problem is shown per tap. On success the returned UserSession replaces the
 * stored session via SessionHelper before the screen closes. Unlike its sibling screens it extends
 * AppCompatActivity directly.
 */
package com.alraro.farw.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alraro.farw.R;
import com.alraro.farw.common.Validator;
import com.alraro.farw.databinding.ActivityChangePasswordBinding;
import com.alraro.farw.models.request.ChangePasswordRequest;
import com.alraro.farw.repositories.AccountRepo;
import com.alraro.farw.session.SessionHelper;
import com.alraro.farw.session.UserSession;
import com.alraro.farw.viewModels.AccountViewModel;

public class ChangePasswordActivity extends AppCompatActivity {

    ActivityChangePasswordBinding binding;
    AccountViewModel accountViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_change_password);
        setUpAccountObserver();

        binding.toolbar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.toolbar.textView3.setText(R.string.changepass);
    }

    private void setUpAccountObserver() {
        accountViewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        binding.setViewModel(accountViewModel);
        binding.setLifecycleOwner(this);
    }

    public void changePassword(View view) {
        // Errors are cleared first so a message left by a previous tap does not linger after the
        // user corrects the field.
        binding.LLPasswordLayout.setErrorEnabled(false);
        binding.LLRePasswordLayout.setErrorEnabled(false);
        binding.LLOldPasswordLayout.setErrorEnabled(false);
        String newPassword = binding.LLPasswordLayout.getEditText().getText().toString();
        String reNewPassword = binding.LLRePasswordLayout.getEditText().getText().toString();
        String oldPassword = binding.LLOldPasswordLayout.getEditText().getText().toString();

        // Empty checks run in a fixed order (new, repeat, then old) and return at the first empty
        // one, so with all three empty only the new-password field shakes.
        if (TextUtils.isEmpty(newPassword)) {
            binding.LLPasswordLayout.startAnimation(Validator.shakeError());
            return;
        }


        if (TextUtils.isEmpty(reNewPassword)) {
            binding.LLRePasswordLayout.startAnimation(Validator.shakeError());
            return;
        }


        if (TextUtils.isEmpty(oldPassword)) {
            binding.LLOldPasswordLayout.startAnimation(Validator.shakeError());
            return;
        }


        // Matching is checked before strength: "abc123" against "abc124" marks both fields with
        // the mismatch error and never reaches isPasswordValid. Only the new password is tested
        // for strength, since the repetition equals it by this point.
        if (!newPassword.equals(reNewPassword)) {
            binding.LLPasswordLayout.setError(getString(R.string.passwords_not_matches));
            binding.LLRePasswordLayout.setError(getString(R.string.passwords_not_matches));
            binding.LLPasswordLayout.startAnimation(Validator.shakeError());
            binding.LLRePasswordLayout.startAnimation(Validator.shakeError());
           return;
        }else if(!Validator.isPasswordValid(newPassword)){
            Toast.makeText(this,getString(R.string.invalid_password), Toast.LENGTH_SHORT).show();
            binding.LLPasswordLayout.startAnimation(Validator.shakeError());
            binding.LLRePasswordLayout.startAnimation(Validator.shakeError());
            return;
        }

        // The repetition is not sent; only the old and new passwords go into the request.
        ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest();
        changePasswordRequest.setCurrentPassword(oldPassword);
        changePasswordRequest.setNewPassword(newPassword);

        accountViewModel.changePassword(this, changePasswordRequest, new AccountRepo.PasswordChangeingAction() {
            @Override
            public void onPasswordChanged(UserSession userSession) {
                // The session returned with the change is stored before finish, so later screens
                // read that one rather than the previous session.
                SessionHelper.setUserSession(ChangePasswordActivity.this,userSession);
                finish();
            }
        });
    }
}
