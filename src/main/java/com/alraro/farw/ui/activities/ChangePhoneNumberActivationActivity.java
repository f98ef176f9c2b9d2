/*
 * Confirms a phone number change with a one-time code, either typed by the user or filled in from
 * an SMS. The target number arrives in the "phone" extra and the server message in "msg", both set
 * by ChangePhoneNumberActivity. Manual confirm, the SMS observer and the resend action all pass
 * that same number to AccountViewModel. A successful confirmation shows the message and closes the
 * screen.
 */
package com.alraro.farw.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alraro.farw.R;
import com.alraro.farw.base.BaseActivity;
import com.alraro.farw.common.Validator;
import com.alraro.farw.common.smsObserver.SmsListener;
import com.alraro.farw.databinding.ActivityChangePhoneNumberActivationBinding;
import com.alraro.farw.repositories.AccountRepo;
import com.alraro.farw.viewModels.AccountViewModel;

public class ChangePhoneNumberActivationActivity extends BaseActivity {

    ActivityChangePhoneNumberActivationBinding binding;
    AccountViewModel accountViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inherited SMS permission check runs before the layout is inflated.
        checkForSmsReceivePermissions();
        binding = DataBindingUtil.setContentView(this,R.layout.activity_change_phone_number_activation);
        binding.msg.setText(getIntent().getStringExtra("msg"));
        setUpAccountObserver();
        observeSMSsentCode();

    }

   private void setUpAccountObserver() {
        accountViewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        binding.setViewModel(accountViewModel);
    }

    public void confirm(View view) {
        // An empty code only shakes the field; no request is made.
        if (binding.otpView.getText().toString().isEmpty()){
            binding.otpView.startAnimation(Validator.shakeError());
        }else {
            accountViewModel.confirmPhoneNumberChanging(this, binding.otpView.getText().toString(), getIntent().getStringExtra("phone"), new AccountRepo.ConfirmNewPhoneView() {
                @Override
                public void onNewNumberConfirmed(String msg) {
                    Toast.makeText(ChangePhoneNumberActivationActivity.this, msg, Toast.LENGTH_SHORT).show();
                    finish();
                }
            });
        }

    }

    /**
     * Requests a fresh code for the same number; the screen stays open and only the returned
     * message is shown.
     */
    public void didNotReciveCode(View view) {
        accountViewModel.changePhoneNumber(ChangePhoneNumberActivationActivity.this, getIntent().getStringExtra("phone"), new AccountRepo.ChangePhoneNumberView() {
            @Override
            public void codeSent(String msg, String phoneNumber) {
                Toast.makeText(ChangePhoneNumberActivationActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });

    }


    private void observeSMSsentCode() {
        // Each code published by SmsListener is written into the OTP field and submitted at once,
        // without a tap on confirm, for as long as this activity's lifecycle allows the observer
        // to receive it.
        SmsListener.observeSentCode().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String pinCode) {
                binding.otpView.setText(pinCode);
                accountViewModel.confirmPhoneNumberChanging(ChangePhoneNumberActivationActivity.this, binding.otpView.getText().toString(), getIntent().getStringExtra("phone"), new AccountRepo.ConfirmNewPhoneView() {
                    @Override
                    public void onNewNumberConfirmed(String msg) {
                        Toast.makeText(ChangePhoneNumberActivationActivity.this, msg, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });

            }
        });
    }
}
