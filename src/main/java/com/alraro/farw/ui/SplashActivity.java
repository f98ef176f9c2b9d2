/*
 * Gates app startup on four conditions, each held in a LiveData flag: a six-second splash delay,
 * the overlay permission step, a base-URL-ready signal and device session verification. Every flag
 * change posts to check, whose observer moves on only when all four are true. A true base-URL
 * signal fetches an FCM token if none is stored, then verifies the session through a view model. A
 * normal status marks verification done. A warning waits for the dialog's OK, and a block leaves
 * it unset. After that the location permission is checked, and the user is sent to MainActivity if
 * logged in, otherwise to language selection.
 */
package com.alraro.farw.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.iid.FirebaseInstanceId;
import com.alraro.farw.R;
import com.alraro.farw.base.BaseActivity;
import com.alraro.farw.common.Utils;
import com.alraro.farw.databinding.ActivitySplashBinding;
import com.alraro.farw.session.SessionHelper;
import com.alraro.farw.ui.Dialogs.MyCustomDialog;
import com.alraro.farw.ui.activities.MainActivity;
import com.alraro.farw.ui.activities.SelectLanguageActivity;
import com.alraro.farw.viewModels.RegisterDeviceViewModel;
import com.alraro.farw.viewModels.RegisteredDeviceVerifyDtoViewModel;

public class SplashActivity extends BaseActivity {
    ActivitySplashBinding binding;
    RegisterDeviceViewModel registerDeviceViewModel;
    RegisteredDeviceVerifyDtoViewModel registeredDeviceVerifyDtoViewModel;
    /**
     * Static and public, so a value can be posted to it without this instance. This class only
     * observes it, and a new observer receives a value already set.
     */
    public static MutableLiveData<Boolean> baseUrlFinished = new MutableLiveData<>();
    MutableLiveData<Boolean> splashFinished = new MutableLiveData<>();
    MutableLiveData<Boolean> verifyFinished = new MutableLiveData<>();
    /**
     * Its value is ignored; posting to it only re-runs the all-flags test.
     */
    MutableLiveData<Boolean> check = new MutableLiveData<>();
    MutableLiveData<Boolean> allowingOverlayAlerts = new MutableLiveData<>();

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        setUpUi();
        // Must run after setUpUi. postValue keeps only the latest pending value, so a true posted
        // here replaces the false posted in setUpUi. In the reverse order, the false would
        // overwrite it.
        checkOverlayAlerts();
    }

    private void checkOverlayAlerts() {
        if (!Utils.canDrawOverlays(this)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
            builder.setTitle(R.string.app_name);
            // Not cancellable, so the only way forward is the button that opens settings.
            builder.setCancelable(false);
            builder.setMessage(getString(R.string.turn_on_overlay_dialog));
            builder.setPositiveButton(getString(R.string.turn_on), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                    // The overlay settings screen reports back to onActivityResult with this same
                    // request code 5469.
                    startActivityForResult(intent, 5469);
                }
            });


            builder.create();
            builder.show();

        } else {
            allowingOverlayAlerts.postValue(true);
        }

    }

    private void setUpUi() {
        // Each local flag starts as false, so the combined test has a value to read before its
        // step finishes.
        splashFinished.postValue(false);
        verifyFinished.postValue(false);
        allowingOverlayAlerts.postValue(false);
        // The Handler uses this thread's looper. After 6000 ms the minimum splash time counts as
        // done.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                splashFinished.postValue(true);
            }
        }, 6000);
        // Any change, including the initial false postings, triggers a re-check. The gate observer
        // alone decides whether to proceed.
        verifyFinished.observe(this, value -> check.postValue(true));
        splashFinished.observe(this, value -> check.postValue(true));
        baseUrlFinished.observe(this, value -> {
            // Only a true value starts the token fetch and verification, and it also counts toward
            // the gate.
            if (value) {
                initFirebaseToken();
                check.postValue(true);
            }
        });
        allowingOverlayAlerts.observe(this, value -> check.postValue(true));
        // Proceed only once every startup step has finished
        check.observe(this, value -> {
            // For example, when the 6 s timer fires while verification is still pending, nothing
            // happens. The later verifyFinished post runs this test again and then proceeds.
            if (verifyFinished.getValue() && allowingOverlayAlerts.getValue() && splashFinished.getValue() && baseUrlFinished.getValue()) {
                checkLocationPermission();
            }

        });
    }

    private void initFirebaseToken() {
        // A stored token skips the Firebase call and goes straight to verification.
        if (TextUtils.isEmpty(SessionHelper.getPushNotificationToken(this))) {
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnCompleteListener(task -> {
                        // On failure the session is still verified, without a stored token.
                        if (!task.isSuccessful()) {
                            Log.e("addOnCompleteListener", "Failed", task.getException());
                            verifySession();
                            return;
                        }
                        // Get new Instance ID token
                        String token = task.getResult().getToken();
                        // Log
                        Log.e("FCM", "Current token received");
                        // Saved in the notifications preferences file, which logout does not
                        // clear.
                        SessionHelper.savePushNotificationToken(this, token);
                        verifySession();
                    });
        } else {
            verifySession();
        }

    }

    private void verifySession() {
        // The provider is scoped to this activity, so repeated calls return the same view model
        // instance.
        registeredDeviceVerifyDtoViewModel = new ViewModelProvider(this).get(RegisteredDeviceVerifyDtoViewModel.class);
        registeredDeviceVerifyDtoViewModel.verifyRepo(this);
        registeredDeviceVerifyDtoViewModel.verify().observe(this, registeredDeviceVerifyDto -> {
            // A null result posts nothing, so verifyFinished stays false and the gate stays
            // closed.
            if (registeredDeviceVerifyDto != null) {
                // Status 1 is a warning. Verification completes only if WarningClickAction gets an
                // OK dismiss.
                if (registeredDeviceVerifyDto.getSessionStatus() == 1) {
                    Utils.showWarningDialog(this, registeredDeviceVerifyDto.getMessage(), new WarningClickAction(this));
                } else if (registeredDeviceVerifyDto.getSessionStatus() == 2) {
                    // Status 2 shows the block dialog with an empty handler. verifyFinished is
                    // never set, so startup stops here.
                    Utils.showBlockDialog(this, registeredDeviceVerifyDto.getMessage(), new MyCustomDialog.ClickAction() {
                        @Override
                        public void onButtonClick(boolean isOkDismiss) {

                        }
                    });

                } else {
                    // Only a non-empty list replaces the stored ICE servers; otherwise the earlier
                    // list is kept.
                    if (registeredDeviceVerifyDto.getIceServers() != null && !registeredDeviceVerifyDto.getIceServers().isEmpty()) {
                        SessionHelper.setIceServers(this, registeredDeviceVerifyDto.getIceServers());
                    }
                    verifyFinished.postValue(true);
                }
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a granted fine-location request (code 1500) navigates onward. A denial, or an
        // interrupted request with empty results, leaves the user on the splash screen.
        if (requestCode == 1500 && grantResults.length > 0 && permissions[0].equals(Manifest.permission.ACCESS_FINE_LOCATION) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // The same routing as in checkLocationPermission, applied once the permission is
            // granted.
            if (SessionHelper.isLogin(this)) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                startActivity(new Intent(this, SelectLanguageActivity.class));
                finish();
            }
        }
    }

    void checkLocationPermission() {
        // Requests permission only when neither fine nor coarse location is granted, so coarse
        // alone is enough to go on.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1500);
        } else {

            if (SessionHelper.isLogin(this)) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                startActivity(new Intent(this, SelectLanguageActivity.class));
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the overlay settings screen counts as that step handled, whatever
        // resultCode holds.
        if (requestCode == 5469) {
            allowingOverlayAlerts.postValue(true);
        }
    }
}
