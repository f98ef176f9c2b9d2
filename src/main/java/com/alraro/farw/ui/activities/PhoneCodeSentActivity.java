/*
 * Completes sign-up with a verification code. The intent carries a message, the
 * RegisterationRequest as JSON under "RegisterData", and the phone number. A code arrives either
 * from SmsListener's LiveData or from the user typing it and tapping confirm. In both cases it is
 * set on the request and sent with signUpCall. The signup LiveData then delivers a UserSession,
 * which is saved before PromoCodeActivity replaces this task. didNotReciveCode asks for a new code
 * for the same phone.
 */
package com.alraro.farw.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.alraro.farw.R;
import com.alraro.farw.base.BaseActivity;
import com.alraro.farw.common.Validator;
import com.alraro.farw.common.smsObserver.SmsListener;
import com.alraro.farw.databinding.ActivityPhoneCodeSentBinding;
import com.alraro.farw.models.request.RegisterationRequest;
import com.alraro.farw.repositories.AccountRepo;
import com.alraro.farw.session.SessionHelper;
import com.alraro.farw.session.UserSession;
import com.alraro.farw.viewModels.AccountViewModel;

public class PhoneCodeSentActivity extends BaseActivity {
    ActivityPhoneCodeSentBinding binding;
    AccountViewModel accountViewModel;
    RegisterationRequest registerationRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountViewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_code_sent);
        binding.msg.setText(getIntent().getStringExtra("msg"));
        // Gson rebuilds the request from the extra, so its fields must match the JSON the sender
        // wrote.
        registerationRequest = new Gson().fromJson(getIntent().getStringExtra("RegisterData"), RegisterationRequest.class);
        accountViewModel.signup().observe(this, new Observer<UserSession>() {
            @Override
            public void onChanged(UserSession userSession) {
                SessionHelper.setUserSession(PhoneCodeSentActivity.this, userSession);
                // finishAffinity clears this screen and the earlier ones, so back from
                // PromoCodeActivity does not reach sign-up.
                startActivity(new Intent(PhoneCodeSentActivity.this, PromoCodeActivity.class));
                ActivityCompat.finishAffinity(PhoneCodeSentActivity.this);
            }
        });
        observeSMSsentCode();


        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void observeSMSsentCode() {
        // Observed with this activity as owner, so codes are delivered only while it is started.
        // Each code is written to the OTP field and read back, so the value sent is exactly what
        // the field holds.
        SmsListener.observeSentCode().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String pinCode) {
                binding.otpView.setText(pinCode);
                if (binding.otpView.getText().toString().isEmpty()) {
                    // An empty code only shakes the field; nothing is sent.
                    binding.otpView.startAnimation(Validator.shakeError());
                } else {
                    registerationRequest.setVerificationCode(binding.otpView.getText().toString());
                    accountViewModel.signUpCall(PhoneCodeSentActivity.this, registerationRequest);

                }
            }
        });

    }

    public void didNotReciveCode(View view) {
        // Re-requests a code for the "phone" extra. On success it hides textView5 and shows the
        // returned message as a toast.
        accountViewModel.requestPhoneNumberVerificationCode(this, getIntent().getStringExtra("phone"), new AccountRepo.VerifyPhoneView() {
            @Override
            public void onCodeSent(String msg) {
                binding.textView5.setVisibility(View.GONE);
                Toast.makeText(PhoneCodeSentActivity.this, msg, Toast.LENGTH_SHORT).show();

            }
        });

    }

    /**
     * Button handler that runs the same empty check and submission as the SMS path.
     */
    public void confirm(View view) {
        if (binding.otpView.getText().toString().isEmpty()) {
            binding.otpView.startAnimation(Validator.shakeError());
        } else {
            registerationRequest.setVerificationCode(binding.otpView.getText().toString());
            accountViewModel.signUpCall(this, registerationRequest);

        }
    }
}
