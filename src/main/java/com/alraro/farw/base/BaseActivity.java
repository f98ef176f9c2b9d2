/*
 * BaseActivity is the shared base screen, and the running screen is tracked in
 * SessionHelper.mCurrentActivity. Each onStart stores this screen there, saves the device id,
 * listens for network changes and may open the notification settings. EventBus events received on
 * the main thread clear the session on logout or show a review dialog for a trip. The register
 * calls in onCreate and onStart are undone in onDestroy. Subclasses call the permission helpers
 * for SMS receiving and drawing over other apps.
 */
package com.alraro.farw.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.alraro.farw.Interactors.TripActionsInterActor;
import com.alraro.farw.R;
import com.alraro.farw.calling.firebaseDB.DbHelper;
import com.alraro.farw.common.NetworkUtils;
import com.alraro.farw.common.Utils;
import com.alraro.farw.models.eventbus.LogoutEvent;
import com.alraro.farw.models.eventbus.ReviewEvent;
import com.alraro.farw.session.SessionHelper;
import com.alraro.farw.ui.Dialogs.ReviewDialog;
import com.alraro.farw.ui.NoNetworkAlertActivity;
import com.alraro.farw.ui.activities.deliverySection.chatting.chattingSocketHelper.ChattingSocketHelper;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class BaseActivity extends Hilt_BaseActivity {

    private static final int REQUEST_CODE_UPDATE = 1202;
    /**
     * Registered as a field initializer so it exists before the activity is started, which the
     * AndroidX result API requires. The result is ignored, so initOverlayPermission checks
     * canDrawOverlays again whenever it is next called.
     */
    private final ActivityResultLauncher<Intent> overlayPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            });
    /**
     * Static, so one flag serves every instance and subclass for the life of the process, while
     * setUpNotification runs on each onStart.
     */
    private static boolean notificationSettingsOpened;
    /**
     * Public and non-private because Hilt assigns it through BaseActivity_MembersInjector during
     * super.onCreate, and it is null before then.
     */
    @Inject
    public DbHelper dbHelper;
    @Inject
    public ChattingSocketHelper chattingSocketHelper;
    @Override
    protected void onStart() {
        super.onStart();
        // Also set in onResume, so the screen in front holds this slot when reviewAction compares
        // against it.
        SessionHelper.mCurrentActivity = this;
        setupInAppUpdate();
        SessionHelper.setRunningTripActivityIsRunning(this, false);
        SessionHelper.saveDeviceId(this, Utils.getDeviceId(this));
        setUpNetworkReceiver();
        setUpNotification();
    }

    private void setUpNetworkReceiver() {
        // Both callbacks return Unit.INSTANCE because the Kotlin function types they implement
        // must return Unit. The first does nothing; the second starts NoNetworkAlertActivity from
        // this screen.
        NetworkUtils.INSTANCE.registerNetworkReceiver(getApplicationContext(), () -> {
            return Unit.INSTANCE;
        }, () -> {
            Intent intent = new Intent(this, NoNetworkAlertActivity.class);
            startActivity(intent);
            return Unit.INSTANCE;
        });
    }

    public void setUpNotification() {
        boolean areNotificationsEnabled = NotificationManagerCompat
                .from(this).areNotificationsEnabled();
        // The app's notification settings screen opens once per run while notifications stay
        // disabled, so returning from it without enabling them does not open it again.
        if (!areNotificationsEnabled && !notificationSettingsOpened) {
            notificationSettingsOpened = true;
            Intent i = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            i.putExtra(Settings.EXTRA_APP_PACKAGE, this.getPackageName());
            startActivity(i);

        } else {

            Log.e("permission", "success");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the portrait request is in place when the window is
        // first set up.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);

        // Pairs with the unregister in onDestroy; without it the logout and review subscribers
        // here would never be called.
        EventBus.getDefault().register(this);

        // Runs before setContentView, so the layout is inflated after the language has been
        // configured.
        SessionHelper.configLanguage(this);

        setContentView(R.layout.base_activity);

    }


    /**
     * Every registered BaseActivity gets the event, so clearSession may run once for each live
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoutAction(LogoutEvent event) {
        if (event.isLogout) {
            SessionHelper.clearSession(this);
        }
    }

    /**
     * EventBus delivers to every registered subscriber, so only the screen in front shows the
     * review dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reviewAction(ReviewEvent event) {
        if (SessionHelper.mCurrentActivity == this)
            showReviewDialog(event.tripId);
    }


    /**
     * A submitted rating and message go to TripActionsInterActor.rateDriver for the trip, and the
     * success or error text it returns is shown as a short toast. Skipping does nothing.
     */
    private void showReviewDialog(String tripId) {
        ReviewDialog reviewDialog = new ReviewDialog(this, new ReviewDialog.ReviewDialogActions() {
            @Override
            public void onReviewSubmitted(float rate, String msg) {
                TripActionsInterActor.rateDriver(BaseActivity.this, rate, msg, tripId + "", new TripActionsInterActor.TripRatingActions() {
                    @Override
                    public void onTripRateSubmitted(String msg) {
                        Toast.makeText(BaseActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onTripRateError(String err) {
                        Toast.makeText(BaseActivity.this, err, Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onSkip() {
            }
        });
        reviewDialog.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SessionHelper.mCurrentActivity = this;
        // Uses a fade for the transition on return, as onPause and onDestroy also do.
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);

    }

    @Override
    protected void onPause() {
        super.onPause();
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);

    }

    @Override
    protected void onDestroy() {
        // Unregistered first, so this instance gets no more events while it is being torn down.
        EventBus.getDefault().unregister(this);
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        NetworkUtils.INSTANCE.unregisterNetworkReceiver(getApplicationContext());
        // Cleared only if this screen still holds the slot. For example, if A opens B, B's onStart
        // stores B, and A's later onDestroy leaves B in place.
        if (SessionHelper.mCurrentActivity == this)
            SessionHelper.mCurrentActivity = null;
        super.onDestroy();
    }

    /**
     * When RECEIVE_SMS is already granted this only logs. Otherwise it asks the user, and the
     * answer comes back through onRequestPermissionsResult with this request code.
     */
    public void checkForSmsReceivePermissions() {
        if (ContextCompat.checkSelfPermission(this.getBaseContext(),
                Manifest.permission.RECEIVE_SMS)
                == PackageManager.PERMISSION_GRANTED) {
            Log.d("jordan", "checkForSmsReceivePermissions: Allowed");

        } else {
            Log.d("jordan", "checkForSmsReceivePermissions: Denied");
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.RECEIVE_SMS},
                    43391);
        }
    }

    /**
     * Does nothing when the app can already draw overlays. Otherwise it shows a dialog that cannot
     * be cancelled. Allow opens the system overlay settings for this package, but only if some
     * activity can handle that intent; Not now just closes the dialog.
     */
    public void initOverlayPermission() {
        if (!Settings.canDrawOverlays(this)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.permission_needed);
            builder.setMessage(R.string.to_show_floating_controls_over_other_apps_allow_display_over_other_apps);
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.allow, (dialog, which) -> {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                if (intent.resolveActivity(getPackageManager()) != null) {
                    overlayPermissionLauncher.launch(intent);
                }
            });
            builder.setNegativeButton(R.string.not_now, (dialog, which) -> dialog.dismiss());
            builder.show();
        }
    }

public void setupInAppUpdate() {
}
}
