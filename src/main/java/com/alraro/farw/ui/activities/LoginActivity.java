/*
 * Signs a user in with a phone number and a password, and opens the other account screens.
 * onCreate binds the layout to an AccountViewModel and observes its login LiveData. It also
 * requests app settings twice: once to store a notification sound path, and once to show or hide a
 * contact button. The login handler validates the form with isFormHasErrors. Only when validation
 * passes does it send a LoginRequest through loginCall. The UserSession that comes back through
 * the observer is saved, and MainActivity replaces this task. The other handlers open sign-up,
 * password recovery, or an external package or its store page.
 */
package com.alraro.farw.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alraro.farw.Interactors.SettingsInterActors;
import com.alraro.farw.R;
import com.alraro.farw.base.BaseActivity;
import com.alraro.farw.common.NoLeadingZeroTextWatcher;
import com.alraro.farw.common.Utils;
import com.alraro.farw.common.Validator;
import com.alraro.farw.databinding.ActivityLoginBinding;
import com.alraro.farw.models.request.LoginRequest;
import com.alraro.farw.models.response.SettingsModel;
import com.alraro.farw.session.SessionHelper;
import com.alraro.farw.session.UserSession;
import com.alraro.farw.viewModels.AccountViewModel;

public class LoginActivity extends BaseActivity {

    ActivityLoginBinding binding;
    AccountViewModel accountViewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before any binding field is used. The ViewModel and the
        // lifecycle owner are set on the binding so that layout expressions follow LiveData
        // changes.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        accountViewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        binding.setViewModel(accountViewModel);
        binding.setLifecycleOwner(this);

        setUpActionsSound();

        // The watcher is attached before any input arrives, so it sees every edit to the phone
        // field.
        binding.phoneInput.addTextChangedListener(new NoLeadingZeroTextWatcher(binding.phoneInput));
        // Each UserSession that login() emits is stored through SessionHelper before MainActivity
        // starts. finishAffinity then closes this activity and every activity below it in the
        // task, so back does not return to the login screen.
        accountViewModel.login().observe(this, new Observer<UserSession>() {
            @Override
            public void onChanged(UserSession userSession) {
                SessionHelper.setUserSession(LoginActivity.this, userSession);
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                ActivityCompat.finishAffinity(LoginActivity.this);
            }
        });
        setUpWhatsAppContact();

        /**
         * check for permission of Draw over apps
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Skipped below API level 23, which is Build.VERSION_CODES.M.
            initOverlayPermission();
        }


    }


    /**
     * Settings arrive in a callback, so the button keeps its layout state until then. It is shown,
     * with a click handler, only when a support phone number is present, and hidden otherwise. The
     * number is read from settingsModel again at click time.
     */
    private void setUpWhatsAppContact() {
        SettingsInterActors.callAppSettings(this, new SettingsInterActors.SettingsActions() {
            @Override
            public void onGetSettings(SettingsModel settingsModel) {
                if (settingsModel.getTripsCustomerSupportPhoneNumber() != null) {
                    binding.whatsBtn.setVisibility(View.VISIBLE);
                    binding.whatsBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Utils.sendWhatsApp(LoginActivity.this, settingsModel.getTripsCustomerSupportPhoneNumber());
                        }
                    });
                } else {
                    binding.whatsBtn.setVisibility(View.GONE);

                }
            }
        });
    }

    /**
     * When the audio path is null nothing is written, so any sound path saved earlier stays in
     * session storage.
     */
    private void setUpActionsSound() {
        SettingsInterActors.callAppSettings(this, new SettingsInterActors.SettingsActions() {
            @Override
            public void onGetSettings(SettingsModel settingsModel) {
                if (settingsModel.getTripNotifyAudioFilePath() != null)
                    SessionHelper.saveNotificationActionsSound(LoginActivity.this, settingsModel.getTripNotifyAudioFilePath());
            }
        });
    }

    /**
     * Returns true when the form is invalid, and marks at most one field. The checks stop at the
     * first failure, in the order phone then password. Old errors are cleared first, so a
     * corrected field loses its message. The phone value is the selected country code joined to
     * the typed digits; for example, code "20" and input "1001234567" give "201001234567", which
     * isValidEgOrSaIntlNoPlus then checks.
     */
    private boolean isFormHasErrors() {
        View focusView = null;
        boolean hasErrors = false;

        binding.LLPhoneLayout.setError(null);
        binding.LLPasswordLayout.setError(null);

        String phone = binding.ccp.getSelectedCountryCode() + binding.LLPhoneLayout.getEditText().getText().toString();
        String password = binding.LLPasswordLayout.getEditText().getText().toString();


        if (TextUtils.isEmpty(phone)) {
            binding.LLPhoneLayout.setError(getString(R.string.invalid_phone_number));
            binding.LLPhoneLayout.startAnimation(Validator.shakeError());
            focusView = binding.LLPhoneLayout;
            hasErrors = true;
        } else if (!Utils.isValidEgOrSaIntlNoPlus(phone)) {
            binding.LLPhoneLayout.setError(getString(R.string.invalid_phone_number));
            binding.LLPhoneLayout.startAnimation(Validator.shakeError());
            focusView = binding.LLPhoneLayout;
            hasErrors = true;
        } else if (TextUtils.isEmpty(password) || !Validator.isPasswordValid(password)) {
            binding.LLPasswordLayout.startAnimation(Validator.shakeError());
            binding.LLPasswordLayout.setError(getString(R.string.invalid_password));
            focusView = binding.LLPasswordLayout;
            hasErrors = true;
        }

        // Every branch that sets hasErrors also sets focusView, so focus moves to the failing
        // layout.
        if (hasErrors)
            focusView.requestFocus();

        return hasErrors;
    }

    /**
     * Click handler bound from the layout. Phone and password are rebuilt exactly as in
     * isFormHasErrors, so the request carries the validated values. The result arrives later
     * through the login() observer.
     */
    public void login(View view) {
        if (!isFormHasErrors()) {
            String phone = binding.ccp.getSelectedCountryCode() + binding.LLPhoneLayout.getEditText().getText().toString();
            String password = binding.LLPasswordLayout.getEditText().getText().toString();


            LoginRequest loginRequest = new LoginRequest();

            loginRequest.setUsernameOrEmailAddress(phone);
            loginRequest.setPassword(password);
            accountViewModel.loginCall(this, loginRequest);
        }

    }

    /**
     * finish removes the login screen, so back from sign-up does not return here.
     */
    public void signUp(View view) {
        startActivity(new Intent(this, SignUpActivity.class));
        finish();
    }

    /**
     * Unlike signUp, this keeps the login screen on the stack.
     */
    public void forgetPassword(View view) {
        startActivity(new Intent(this, ForgetPasswordActivity.class));
    }

    public void registerAsDriver(View view) {
        openAppOrPlayStore(this);
    }

    public void openAppOrPlayStore(Context context) {
        String appPackageName = "com.alraro.farwDriver";  // Driver app package name

        // The package manager comes from the given context, so the method works from any Context,
        // not only this activity.
        PackageManager packageManager = context.getPackageManager();
        try {
            // Create the Intent to launch the app by its package name
            Intent intent = packageManager.getLaunchIntentForPackage(appPackageName);

            // If the intent is not null, the app is installed, so launch it
            if (intent != null) {
                context.startActivity(intent);
            } else {
                // If the app is not installed, open the Play Store
                openPlayStore(context);
            }

        } catch (Exception e) {
            // If launching the app fails, open the Play Store
            openPlayStore(context);
        }
    }

    public void openPlayStore(Context context) {
        String appPackageName = "com.alraro.farwDriver";  // Driver app package name

        // Intent to open Play Store
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName);
        // The system chooses which installed app handles this https link.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }


}
