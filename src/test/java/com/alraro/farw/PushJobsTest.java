/*
 * Tests how the app's FCM service reacts to backend pushes, by building the service with
 * Robolectric and calling onMessageReceived with data maps the fake backend builds. Each test
 * inspects the outcome through shadows. The posted notification (read by id 0) and the
 * PendingIntent a tap would fire are read this way, and so are the sound on the service's static
 * MediaPlayer, any started activity, and the latest dialog. The service also holds static state
 * shared across tests (the player and orderDetailsRefresher), so setUp resets the refresher and
 * registers media info for each sound before each test.
 */
package com.alraro.farw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Settings;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alraro.farw.common.Keys;
import com.alraro.farw.fcm.FarwFirebaseMessagingService;
import com.alraro.farw.session.SessionHelper;
import com.alraro.farw.ui.activities.AcceptOrderDialogActivity;
import com.alraro.farw.ui.activities.LoginActivity;
import com.alraro.farw.ui.activities.MySubscriptionActivity;
import com.alraro.farw.ui.activities.MyTripsActivity;
import com.alraro.farw.ui.activities.deliverySection.activites.DeliveryOrderDetailsActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/** J61, J34, J64: the pushes the backend sends, handed to the app's messaging service as FCM would. */
public class PushJobsTest extends AppTest {
    /**
     * Endpoints whose recorded requests the tests read.
     */
    private static final String DETAILS = "services/app/DeliveryOrder/GetOrderDetails";
    private static final String RATE = "services/app/Trip/Rate";
    private FarwFirebaseMessagingService service;
    private Uri arrivedSound;

    @Before
    public void setUpService() {
        // create() runs the service's onCreate; a new service is built for each test.
        service = Robolectric.buildService(FarwFirebaseMessagingService.class).create().get();
        // The arrived sound's uri is built with the service's own helper, so it matches the data
        // source the service plays.
        arrivedSound = service.getUriFromRawFile(app, R.raw.arrived_sound);
        // ShadowMediaPlayer needs media info for every data source it is given, here a 500 ms
        // duration and no preparation delay.
        for (Uri sound : new Uri[]{Settings.System.DEFAULT_NOTIFICATION_URI, arrivedSound})
            ShadowMediaPlayer.addMediaInfo(sound(sound), new ShadowMediaPlayer.MediaInfo(500, 0));
        // The refresher is static, so a value left by an earlier test or loop pass could otherwise
        // pass the next check.
        FarwFirebaseMessagingService.orderDetailsRefresher.setValue(null);
    }

    private void deliver(Map<String, String> data) {
        // Only the data map carries the push; idle then runs whatever the service posted to the
        // main looper.
        service.onMessageReceived(new RemoteMessage.Builder("x").setData(data).build());
        idle();
    }

    private Notification shown() {
        // Returns the notification posted with id 0, or null if there is none.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
    }

    private static Intent tap(Notification n) {
        // The intent saved in the notification's PendingIntent, i.e. what tapping it would launch.
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    private String activityFor(Intent intent) {
        // Resolves through the package manager, so implicit intents are also mapped to the
        // activity that would open.
        return app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
    }

    /** The sound the shared player is playing, or null. */
    private static DataSource playing() {
        ShadowMediaPlayer player = shadowOf(FarwFirebaseMessagingService.player);
        // Only a player in the STARTED state counts as playing; any other state gives null.
        return player.getState() == ShadowMediaPlayer.State.STARTED ? player.getDataSource() : null;
    }

    private DataSource sound(Uri uri) {
        return DataSource.toDataSource(app, uri);
    }

    /** A server handing out a picture, as the push's imageUrl points at. */
    private MockWebServer pictureServer() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        MockWebServer server = new MockWebServer();
        // Every request, whatever its path, gets the same 4x4 PNG.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(new Buffer().write(png.toByteArray()));
            }
        });
        server.start();
        return server;
    }

    private Dialog reviewPush() {
        // A push of type "6" for trip 902 is the review push, which must show a dialog right away.
        deliver(backend.pushOf("6", "902", "Karim Adel"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void reviewPushOpensTheReviewDialogAndRatesTheTrip() {
        signIn(PHONE);
        start(MyTripsActivity.class);
        Dialog dialog = reviewPush();
        ((RatingBar) dialog.findViewById(R.id.rateBar)).setRating(5);
        assertTrue(dialog.findViewById(R.id.addReviewBtn).performClick());
        // Polls the fake backend until the trip's rating is stored.
        waitUntil(() -> backend.trips.trip(902).get("rate").getAsDouble() == 5);
        // The trip id is sent as a string.
        assertTrue(backend.lastRequest(RATE).getBody().readUtf8().contains("\"id\":\"902\""));
        // The dialog closes after a successful rating.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aLowRatingNeedsANoteAndATripIsRatedOnce() {
        signIn(PHONE);
        start(MyTripsActivity.class);
        Dialog dialog = reviewPush();
        ((RatingBar) dialog.findViewById(R.id.rateBar)).setRating(2);
        dialog.findViewById(R.id.addReviewBtn).performClick();
        // A rating of 2 without a note is refused locally: toast, dialog still open, no request
        // sent.
        assertEquals(app.getString(R.string.pleaseproviedresion), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(backend.lastRequest(RATE));
        ((TextView) dialog.findViewById(R.id.reviewTxtInput)).setText("Late pick-up");
        dialog.findViewById(R.id.addReviewBtn).performClick();
        waitUntil(() -> backend.trips.trip(902).get("rate").getAsDouble() == 2);
        // Once a note is given, the low rating is sent together with that note.
        assertEquals("Late pick-up", backend.trips.trip(902).get("notes").getAsString());

        dialog = reviewPush();
        ((RatingBar) dialog.findViewById(R.id.rateBar)).setRating(4);
        dialog.findViewById(R.id.addReviewBtn).performClick();
        // A second review of the same trip is refused by the backend, and its message is shown as
        // a toast.
        waitUntil(() -> "You have already rated this trip".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void reviewWithARevokedSessionSignsOut() {
        signIn(PHONE);
        start(MyTripsActivity.class);
        Dialog dialog = reviewPush();
        // The session is revoked after the dialog opens, so the rating call is what discovers it.
        backend.signOutEverywhere(PHONE);
        ((RatingBar) dialog.findViewById(R.id.rateBar)).setRating(5);
        dialog.findViewById(R.id.addReviewBtn).performClick();
        waitUntil(() -> !SessionHelper.isLogin(app));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void newTokenIsSentWithTheNextRequest() {
        // The token arrives before sign-in and is still attached to a later request.
        service.onNewToken("fcm-token-7");
        signIn(PHONE);
        start(MyTripsActivity.class);
        waitUntil(() -> backend.lastRequest("services/app/Trip/GetMyTrips") != null);
        assertEquals("fcm-token-7", backend.lastRequest("services/app/Trip/GetMyTrips").getHeader("RegistrationToken"));
    }

    @Test
    public void newOrderPushOpensTheAcceptDialogThenRefreshesTheOrderInFront() {
        signIn(PHONE);
        start(MyTripsActivity.class);
        // A type "500" push for order 401 opens the accept dialog when no details screen is
        // showing it.
        Map<String, String> push = backend.pushOf("500", "401", "Youssef Nabil", "O-401");
        deliver(push);
        Intent dialogIntent = nextStarted();
        assertEquals(AcceptOrderDialogActivity.class.getName(), dialogIntent.getComponent().getClassName());
        Activity dialog = start(AcceptOrderDialogActivity.class, dialogIntent);
        // The dialog shows the push body as its message.
        assertEquals(push.get("body"), ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        click(dialog, R.id.seeDetailsButton);

        Intent details = nextStarted();
        // "See details" opens the order details screen for the pushed order id.
        assertEquals("401", details.getStringExtra("orderId"));
        start(DeliveryOrderDetailsActivity.class, details);
        waitUntil(() -> backend.lastRequest(DETAILS) != null);
        RecordedRequest first = backend.lastRequest(DETAILS);
        deliver(push);
        // While that order's details are in front, the same push triggers a new details request
        // instead of another dialog.
        waitUntil(() -> backend.lastRequest(DETAILS) != first);
        // No activity is started for the repeated push.
        assertNull(shadowOf(app).getNextStartedActivity());

        // An operator's note about the order shown in front makes no notification.
        deliver(backend.delivery.notifyAboutOrder("401", "Your order is late"));
        assertNull(shown());
    }

    @Test
    public void orderPushesRefreshSoundAndNotifyWithATapOpeningTheOrder() {
        signIn(PHONE);
        start(MyTripsActivity.class);
        // Each pass resets the refresher, so the value checked belongs to this pass's push alone.
        for (String type : new String[]{"600", "700", "750", "800", "810", "1000"}) {
            FarwFirebaseMessagingService.orderDetailsRefresher.setValue(null);
            Map<String, String> push = backend.pushOf(type, "401", "O-401", "50.00");
            deliver(push);
            // The type is the assertion message, so a failure names it; every type sets the
            // refresher to the order id except "1000", which leaves it null.
            assertEquals(type, type.equals("1000") ? null : "401", FarwFirebaseMessagingService.orderDetailsRefresher.getValue());
            // Only type "750" plays the arrived sound; the others play the default notification
            // sound.
            assertEquals(type, sound(type.equals("750") ? arrivedSound : Settings.System.DEFAULT_NOTIFICATION_URI), playing());
            Notification n = shown();
            assertEquals(push.get("title"), n.extras.getString(Notification.EXTRA_TITLE));
            assertEquals(push.get("body"), n.extras.getString(Notification.EXTRA_TEXT));
            assertEquals(DeliveryOrderDetailsActivity.class.getName(), activityFor(tap(n)));
            // Tapping any of these notifications opens the details of order 401.
            assertEquals("401", tap(n).getStringExtra("orderId"));
        }
        // With no details screen in front, an operator's note about the order is posted as a
        // notification.
        deliver(backend.delivery.notifyAboutOrder("401", "Your order is late"));
        assertEquals("Your order is late", shown().extras.getString(Notification.EXTRA_TEXT));
        // a second order's notification, before the first is tapped, opens the second order
        deliver(backend.pushOf("600", "402", "O-402", "50.00"));
        // The notification now points at order 402, even though the first was never tapped.
        assertEquals("402", tap(shown()).getStringExtra("orderId"));
    }

    @Test
    public void forcedLogoutNotifiesClearsTheSessionAndOpensLogin() {
        signIn(PHONE);
        Activity screen = start(MyTripsActivity.class);
        // A forced logout clears the session, finishes the screen in front, and opens login.
        deliver(backend.forceLogout(PHONE));
        assertFalse(SessionHelper.isLogin(app));
        assertTrue(screen.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("Signed out", shown().extras.getString(Notification.EXTRA_TITLE));
        // The "Signed out" notification's tap also opens login.
        assertEquals(LoginActivity.class.getName(), activityFor(tap(shown())));
    }

    @Test
    public void subscriptionPushOpensMySubscription() {
        signIn(PHONE);
        // A subscription push plays the default sound and opens the screen directly instead of
        // posting a notification.
        deliver(backend.wallet.subscribe(PHONE, "Monthly 20"));
        assertEquals(sound(Settings.System.DEFAULT_NOTIFICATION_URI), playing());
        assertNull(shown());
        Intent intent = nextStarted();
        assertEquals(MySubscriptionActivity.class.getName(), activityFor(intent));
        // setClass gives the intent an explicit component matching the activity being started.
        Activity screen = start(MySubscriptionActivity.class, intent.setClass(app, MySubscriptionActivity.class));
        TextView name = screen.findViewById(R.id.package_name_textview);
        // Polls until the package name loaded from the backend is shown.
        waitUntil(() -> "Monthly 20".contentEquals(name.getText()));
    }

    @Test
    public void callPushesGoToTheCallCode() {
        signIn(PHONE);
        // A type "2000" push about a call gives a missed-call notification, posted asynchronously,
        // hence the poll.
        deliver(backend.pushOf("2000", "gone-call", "Karim Adel"));
        waitUntil(() -> shown() != null);
        assertEquals(app.getString(R.string.missedcal), shown().extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.youhavee) + " Karim Adel", shown().extras.getString(Notification.EXTRA_TEXT));

        Map<String, String> ring = backend.calls.ringRiderAboutOrder("401");
        deliver(ring);
        Intent call = nextStarted();
        // The ring push starts the incoming-call action, carrying the room id and the caller's
        // name from the push.
        assertEquals(Keys.INCOME_CALL_ACTIVITY_ACTION, call.getAction());
        assertEquals(ring.get("entityId"), call.getStringExtra("roomId"));
        assertEquals(ring.get("title"), call.getStringExtra("name"));
        // Waits until the fake backend reports status 10 for that room.
        waitUntil(() -> backend.calls.status(ring.get("entityId")) == 10);
    }

    @Test
    public void otherPushesShowAPlainNotification() throws Exception {
        signIn(PHONE);
        // The body arrives as HTML; the notification must show only its text.
        Map<String, String> offer = backend.notices.notify(PHONE, "Weekend offer", "<p>Deliveries cost less</p>");
        MockWebServer pictures = pictureServer();
        offer.put("imageUrl", pictures.url("/offer.png").toString());
        deliver(offer);
        // The server is shut down right after delivery, so the picture must already have been
        // fetched inside deliver.
        pictures.shutdown();
        assertNotNull(shown().extras.getParcelable(Notification.EXTRA_PICTURE));
        assertEquals("Weekend offer", shown().extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Deliveries cost less", shown().extras.getString(Notification.EXTRA_TEXT));
        // A tap on a plain notification launches an ACTION_MAIN intent.
        assertEquals(Intent.ACTION_MAIN, tap(shown()).getAction());
        assertEquals(sound(Settings.System.DEFAULT_NOTIFICATION_URI), playing());

        // "No captain found": a notification whose tap opens nothing.
        deliver(backend.pushOf("5", null));
        // This push posts a notification titled "No captain found".
        assertEquals("No captain found", shown().extras.getString(Notification.EXTRA_TITLE));
        // Its tap intent has neither an action nor a component.
        assertNull(tap(shown()).getAction());
        assertNull(tap(shown()).getComponent());
    }
}
