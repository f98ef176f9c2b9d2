/*
 * Validates a contact form of email, name, phone and message, then hands it to ContactViewModel as
 * a string map. send runs every check instead of stopping at the first, so each faulty field
 * shakes in one pass. Once all checks pass, the fields are emptied right away.
 */
package com.alraro.farw.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alraro.farw.R;
import com.alraro.farw.base.BaseActivity;
import com.alraro.farw.common.Validator;
import com.alraro.farw.databinding.ActivityContactUsBinding;
import com.alraro.farw.viewModels.ContactViewModel;

import java.util.HashMap;

public class ContactUsActivity extends BaseActivity {

    ActivityContactUsBinding binding;
    ContactViewModel contactViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us);
        setUpUi();
        setupContactViewModel();


    }

    private void setUpUi() {
        binding.toolbar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.toolbar.textView3.setText(R.string.contctus);
    }

    private void setupContactViewModel() {
        contactViewModel = new ViewModelProvider(this).get(ContactViewModel.class);
        binding.setViewModel(contactViewModel);
        binding.setLifecycleOwner(this);
    }

    /**
     * Errors on all four fields are cleared before checking, though the checks below only shake
     * and focus fields and set no error text.
     */
    public void send(View view) {
        View focusView = null;
        binding.etEmail.setError(null);
        binding.etName.setError(null);
        binding.contactMsg.setError(null);
        binding.phoneInput.setError(null);

        String email = binding.etEmail.getText().toString();
        String name = binding.etName.getText().toString();
        String phone = binding.phoneInput.getText().toString();
        String message = binding.contactMsg.getText().toString();
        boolean cancel = false;


        // An empty email is also passed to isEmailValid below; either failure gives the same shake
        // and focus.
        if (TextUtils.isEmpty(email)) {
            binding.etEmail.startAnimation(Validator.shakeError());
            focusView = binding.etEmail;
            cancel = true;
        }
        if (!Validator.isEmailValid(email)) {
            binding.etEmail.startAnimation(Validator.shakeError());
            focusView = binding.etEmail;
            cancel = true;
        }
        if (TextUtils.isEmpty(name)) {
            binding.etName.startAnimation(Validator.shakeError());
            focusView = binding.etName;
            cancel = true;
        }

        if (TextUtils.isEmpty(phone)) {
            binding.phoneInput.startAnimation(Validator.shakeError());
            focusView = binding.phoneInput;
            cancel = true;
        }

        if (TextUtils.isEmpty(message)) {
            binding.contactMsg.startAnimation(Validator.shakeError());
            focusView = binding.contactMsg;
            cancel = true;
        }


        // With several bad fields, for instance an empty name and an empty message, both shake and
        // focus lands on the message field.
        if (cancel) {
            // There was an error; focus the last field found with an error.
            focusView.requestFocus();
        } else {

            // These keys are the exact names the form values go out under; renaming one changes
            // what sendMessage receives.
            HashMap<String, String> userInfo = new HashMap<>();
            userInfo.put("Name", name);
            userInfo.put("EmailAddress", email);
            userInfo.put("PhoneNumber", phone);
            userInfo.put("Message", message);

            contactViewModel.sendMessage(this, userInfo);

            //Reset The Edit Texts
            binding.etName.setText("");
            // Because the fields are emptied right after sendMessage is called, a second tap fails
            // the empty checks instead of sending the same message again.
            binding.etEmail.setText("");
            binding.phoneInput.setText("");
            binding.contactMsg.setText("");


        }
    }


}
