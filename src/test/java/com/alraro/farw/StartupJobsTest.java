/*
 * Exercises the startup jobs: reading the server address from Firebase, the splash screen's
 * overlay and location gates, session-verify outcomes, the no-network screen, review and logout
 * events, and the notification-settings prompt. Time-based steps advance the main looper with
 * `idleSeconds`. `name` lets one assertion compare either explicit or implicit intents.
 * `dialogSaying` picks out the current dialog by its message, and `setOnline` swaps the reported
 * network state and can broadcast the change.
 */
package com.alraro.farw;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alraro.farw.data.ServiceBuilder;
import com.alraro.farw.models.eventbus.LogoutEvent;
import com.alraro.farw.models.eventbus.ReviewEvent;
import com.alraro.farw.session.SessionHelper;
import com.alraro.farw.ui.NoNetworkAlertActivity;
import com.alraro.farw.ui.SplashActivity;
import com.alraro.farw.ui.activities.LoginActivity;
import com.alraro.farw.ui.activities.MainActivity;
import com.alraro.farw.ui.activities.SelectLanguageActivity;
import com.google.firebase.database.FirebaseDatabase;

import farw.backend.Backend;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** J1-J4: App, splash, BaseActivity's receivers and events, the no-network screen. */
public class StartupJobsTest extends AppTest {

    private static void idleSeconds(int seconds) {
        // Runs posts that are delayed up to the given number of seconds on virtual time, so the
        // splash delays pass without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String name(Intent intent) {
        // Implicit intents such as permission requests have no component, so their action is
        // returned instead.
        return intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    /** The shown MyCustomDialog with this message, or null. */
    private static Dialog dialogSaying(String message) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only the latest dialog is checked, and it must hold a messageTv view; an older dialog
        // with the same message behind a newer one gives null.
        return d != null && d.isShowing() && message.contentEquals(((TextView) d.findViewById(R.id.messageTv)).getText()) ? d : null;
    }

    private void setOnline(boolean online, boolean broadcast) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Reports Wi-Fi as CONNECTED or DISCONNECTED, with `isConnected` following `online`.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(online ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, online));
        // Without the broadcast, receivers would not learn of the change until something queried
        // the network again.
        if (broadcast) app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
    }

    @Test
    public void appFollowsTheServerAddressInFirebase() {
        // A second server is started; the app's base URL is expected to switch to it.
        Backend moved = Backend.start();
        try {
            idle();
            assertEquals(moved.url(), ServiceBuilder.BASIC_URL);
            assertTrue(SplashActivity.baseUrlFinished.getValue());
            start(LoginActivity.class);
            waitUntil(() -> moved.lastRequest("services/app/Setting/GetCommonSettingsForApp") != null);
            // The settings request must reach only the new server and never the first one.
            assertNull(backend.lastRequest("services/app/Setting/GetCommonSettingsForApp"));
        } finally {
            // Stopped in finally so the extra server does not outlive a failed assertion.
            moved.stop();
        }
    }

    @Test
    public void splashWaitsForOverlayAndLocationThenOpensSelectLanguage() {
        ShadowSettings.setCanDrawOverlays(false);
        // With both the overlay and location denied, the splash must pass through both gates in
        // order.
        shadowOf(app).denyPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        SplashActivity splash = start(SplashActivity.class);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent overlay = nextStarted();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        idleSeconds(7);
        // Even after seven seconds, no location permission is requested while the overlay result
        // is still pending.
        assertNull(shadowOf(splash).getLastRequestedPermission());

        // A cancelled overlay result still lets the splash go on to request location, with request
        // code 1500.
        shadowOf(splash).receiveResult(overlay, Activity.RESULT_CANCELED, null);
        waitUntil(() -> shadowOf(splash).getLastRequestedPermission() != null);
        assertEquals(1500, shadowOf(splash).getLastRequestedPermission().requestCode);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", name(nextStarted()));
        splash.onRequestPermissionsResult(1500, new String[0], new int[0]); // interrupted request
        // An empty result must neither navigate away nor crash.
        assertNull(shadowOf(app).getNextStartedActivity());
        splash.onRequestPermissionsResult(1500, new String[]{ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(SelectLanguageActivity.class.getName(), name(nextStarted()));
        // Once the permission is granted, a push token and ICE servers have been stored before the
        // language screen opens.
        assertFalse(SessionHelper.getPushNotificationToken(app).isEmpty());
        assertFalse(SessionHelper.getIceServers(app).isEmpty());
    }

    @Test
    public void verifyErrorOrBlockStopsTheSplashAndAConfirmedWarningGoesOnAfterSixSeconds() {
        signIn(PHONE);
        backend.failNext("services/app/session/verify", 503, "Down for maintenance");
        start(SplashActivity.class);
        idleSeconds(7);
        waitUntil(() -> "Down for maintenance".equals(ShadowToast.getTextOfLatestToast()));
        // A failed verify shows the server's message and stops the splash; nothing else is
        // started.
        assertNull(shadowOf(app).getNextStartedActivity());

        // Status 1 shows a warning. After it is confirmed, navigation comes between five and six
        // seconds later: nothing has started at 5 s, and the main screen has started by 5 + 1 = 6
        // s.
        backend.setSessionStatus(PHONE, 1, "Warning", "Please pay your fees");
        start(SplashActivity.class);
        waitUntil(() -> dialogSaying("Please pay your fees") != null);
        dialogSaying("Please pay your fees").findViewById(R.id.yesBtn).performClick();
        idleSeconds(5);
        assertNull(shadowOf(app).getNextStartedActivity());
        idleSeconds(1);
        assertEquals(MainActivity.class.getName(), name(nextStarted()));

        backend.setSessionStatus(PHONE, 2, "Blocked", "Your account is blocked");
        start(SplashActivity.class);
        idleSeconds(7);
        waitUntil(() -> dialogSaying("Your account is blocked") != null);
        dialogSaying("Your account is blocked").findViewById(R.id.yesBtn).performClick();
        idleSeconds(7);
        // Status 2 blocks the user: even after confirming and waiting seven seconds, no screen
        // follows.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void verifyThatGetsNoReplySaysWhy() {
        signIn(PHONE);
        // Points the app at a local address that is expected to give no reply; the resulting toast
        // must name that address.
        FirebaseDatabase.getInstance().getReference().child("base_url").setValue("http://127.0.0.1:1/");
        start(SplashActivity.class);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("127.0.0.1:1"));
    }

    @Test
    public void losingTheNetworkOpensTheAlertWhichClosesWhenItReturns() {
        start(SelectLanguageActivity.class);
        setOnline(false, true);
        Intent alert = nextStarted();
        assertEquals(NoNetworkAlertActivity.class.getName(), name(alert));
        NoNetworkAlertActivity screen = start(NoNetworkAlertActivity.class, alert);
        click(screen, R.id.try_again_button);
        // While still offline, try-again opens the operator network settings.
        assertEquals(Settings.ACTION_NETWORK_OPERATOR_SETTINGS, name(nextStarted()));
        screen.onBackPressed();
        // Back is ignored while offline, so the alert cannot be dismissed this way.
        assertFalse(screen.isFinishing());
        setOnline(true, true);
        // The online broadcast closes the alert.
        assertTrue(screen.isFinishing());

        NoNetworkAlertActivity again = start(NoNetworkAlertActivity.class);
        click(again, R.id.try_again_button);
        // Opened while already online, try-again simply closes the screen.
        assertTrue(again.isFinishing());
    }

    @Test
    public void reviewEventRatesTheTripAndLogoutEventSignsOut() {
        signIn(PHONE);
        SelectLanguageActivity screen = start(SelectLanguageActivity.class);
        EventBus.getDefault().post(new ReviewEvent("902"));
        idle();
        Dialog review = ShadowDialog.getLatestDialog();
        ((RatingBar) review.findViewById(R.id.rateBar)).setRating(3);
        review.findViewById(R.id.addReviewBtn).performClick();
        // A rating of 3 without a written reason is refused with a toast.
        assertEquals(app.getString(R.string.pleaseproviedresion), ShadowToast.getTextOfLatestToast());
        ((TextView) review.findViewById(R.id.reviewTxtInput)).setText("Late pickup");
        review.findViewById(R.id.addReviewBtn).performClick();
        // With a reason, the rating and the notes are stored on trip 902 on the backend.
        waitUntil(() -> backend.trips.trip(902).get("rate").getAsDouble() == 3);
        assertEquals("Late pickup", backend.trips.trip(902).get("notes").getAsString());

        EventBus.getDefault().post(new LogoutEvent(true));
        idle();
        assertFalse(SessionHelper.isLogin(app));
        assertEquals(LoginActivity.class.getName(), name(nextStarted()));
        // Logging out clears the session, opens login and finishes the current screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void disabledNotificationsOpenTheirSettings() {
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        start(SelectLanguageActivity.class);
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        // With notifications disabled, any screen opens the app's notification settings for this
        // package.
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }
}
