/*
 * Tests the rider's side of a call started by a driver or delivery man. A push built by
 * backend.calls either launches IncomeCallActivity or, when overlays cannot be drawn, posts
 * notification 100 whose buttons are broadcasts to IncomingCallBroadcastReceiver. The backend's
 * call status reads 10 while ringing, 20 after an answer and 30 after a rejection, and the tests
 * wait for these values. Because Robolectric only records started intents, each test takes the
 * intent with nextStarted and starts the screen itself.
 */
package com.alraro.farw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.alraro.farw.calling.CallActivity;
import com.alraro.farw.calling.IncomeCallActivity;
import com.alraro.farw.calling.IncomingCallBroadcastReceiver;
import com.alraro.farw.common.Keys;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowSettings;

import java.util.Map;

/** J56, J57, J62, J63: the driver or delivery man calls the rider. */
public class IncomingCallTest extends CallFixture {

    /**
     * Fetched afresh on each call, so the lambdas in waitUntil see the current set of
     * notifications.
     */
    private ShadowNotificationManager notifications() {
        return shadowOf(app.getSystemService(NotificationManager.class));
    }

    /**
     * isSender is read with a default of true, so the assertion passes only when the extra is
     * present and false.
     */
    private void assertOpensCall(String id) {
        Intent call = nextStarted();
        assertEquals(CallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(id, call.getStringExtra("roomId"));
        assertFalse(call.getBooleanExtra("isSender", true));
    }

    @Test
    public void tripCallPushOpensTheScreenWhichAnswers() throws Exception {
        tripRuns();
        push(backend.calls.ringRiderAboutTrip(PHONE));
        String id = backend.calls.lastCallId(PHONE);
        // The backend already shows the call as ringing before the test has started any screen.
        waitUntil(() -> backend.calls.status(id) == 10);
        Intent open = nextStarted();
        assertEquals(IncomeCallActivity.class.getName(), open.getComponent().getClassName());
        // Robolectric records the start without launching, so the recorded intent is used to start
        // the screen here.
        IncomeCallActivity screen = start(IncomeCallActivity.class, open);
        // Trip calls label the screen T- followed by the live trip id; order calls use O- and the
        // order id.
        waitUntil(() -> text(screen, R.id.textView4).equals("T-" + backend.trips.liveTripId(PHONE)));
        assertEquals(app.getString(R.string.farw_driver), text(screen, R.id.nameTextview));
        // The ringtone plays while the screen waits for an answer.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(screen.getPlayer()).getState());

        // answering needs the microphone: without it the screen asks and answers once it is granted
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        click(screen, R.id.accept);
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, asked.requestedPermissions[0]);
        // Accepting without the microphone leaves the call ringing; only the permission request is
        // made.
        assertEquals(10, backend.calls.status(id));
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Robolectric never calls back after a grant, so the test passes the screen's own request
        // code and permissions back by hand.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        waitUntil(() -> backend.calls.status(id) == 20);
        assertOpensCall(id);
        assertTrue(screen.isFinishing());
        // Answering finishes the screen and stops the ringtone it started.
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(screen.getPlayer()).getState());
    }

    @Test
    public void orderCallScreenRejectsOrClosesWhenUnanswered() throws Exception {
        String orderId = orderRuns();
        push(backend.calls.ringRiderAboutOrder(orderId));
        String id = backend.calls.lastCallId(PHONE);
        Intent open = nextStarted();
        // The order call is launched by action and extras rather than by class.
        assertEquals(Keys.INCOME_CALL_ACTIVITY_ACTION, open.getAction());
        assertEquals("Youssef Nabil", open.getStringExtra("name"));
        // The implicit intent must resolve through the manifest to IncomeCallActivity.
        assertEquals(IncomeCallActivity.class.getName(), app.getPackageManager().resolveActivity(open, 0).activityInfo.name);
        // setClass makes the intent explicit so Robolectric can build the screen from it.
        IncomeCallActivity screen = start(IncomeCallActivity.class, open.setClass(app, IncomeCallActivity.class));
        waitUntil(() -> text(screen, R.id.textView4).equals("O-" + orderId));
        assertEquals(app.getString(R.string.farw_delivery), text(screen, R.id.nameTextview));
        click(screen, R.id.reject);
        // Rejecting sets status 30 and closes the screen.
        waitUntil(() -> backend.calls.status(id) == 30);
        assertTrue(screen.isFinishing());

        push(backend.calls.ringRiderAboutOrder(orderId));
        IncomeCallActivity next = start(IncomeCallActivity.class, nextStarted().setClass(app, IncomeCallActivity.class));
        // The call ends on the backend without any tap, and the open screen still closes and stops
        // its ringtone.
        backend.calls.timeOut(backend.calls.lastCallId(PHONE));
        waitUntil(next::isFinishing);
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(next.getPlayer()).getState());
    }

    @Test
    public void aScreenTurnedOffAndOnLeavesNoWatcherBehind() throws Exception {
        tripRuns();
        push(backend.calls.ringRiderAboutTrip(PHONE));
        String id = backend.calls.lastCallId(PHONE);
        ActivityController<IncomeCallActivity> screen = Robolectric.buildActivity(IncomeCallActivity.class, nextStarted()).setup();
        screen.pause().stop().restart().resume();
        screen.pause().stop().destroy();
        // A write to the call's TripCode node after destroy must not reach textView4; a listener
        // still attached to that node would show T-0 there.
        FirebaseDatabase.getInstance().getReference().child("TripsAudioCallRequests/" + id + "/TripCode").setValue("T-0");
        idle();
        assertNotEquals("T-0", text(screen.get(), R.id.textView4));
    }

    /** Without overlays the call rings as notification 100; a button of it opens the call screen. */
    private IncomeCallActivity viaNotification(String action) throws Exception {
        push(backend.calls.ringRiderAboutTrip(PHONE));
        String id = backend.calls.lastCallId(PHONE);
        waitUntil(() -> notifications().getNotification(100) != null);
        Notification ringing = notifications().getNotification(100);
        assertEquals("IncomingCallChannel", ringing.getChannelId());
        assertEquals("Karim Adel", ringing.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(10, backend.calls.status(id));
        PendingIntent button = PendingIntent.getBroadcast(app, 0, new Intent(action).setClass(app, IncomingCallBroadcastReceiver.class),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        button.send();
        // The sent broadcast is handed to a new receiver; afterwards notification 100 is gone and
        // the call screen is started for the same room.
        assertEquals(action, deliverLastBroadcast(new IncomingCallBroadcastReceiver()).getAction());
        assertNull(notifications().getNotification(100));
        Intent open = nextStarted();
        assertEquals(Keys.INCOME_CALL_ACTIVITY_ACTION, open.getAction());
        assertEquals(id, open.getStringExtra("roomId"));
        return start(IncomeCallActivity.class, open.setClass(app, IncomeCallActivity.class));
    }

    @Test
    public void withoutOverlaysTheNotificationAnswersDeclinesOrOpens() throws Exception {
        // With overlays refused the call rings as a notification instead of opening the screen.
        ShadowSettings.setCanDrawOverlays(false);
        tripRuns();
        viaNotification(Keys.ACTION_ANSWER);
        String answered = backend.calls.lastCallId(PHONE);
        waitUntil(() -> backend.calls.status(answered) == 20);
        assertOpensCall(answered);

        // Each call to viaNotification rings a new call, so lastCallId is read again for each
        // button.
        viaNotification(Keys.ACTION_DECLINE);
        String declined = backend.calls.lastCallId(PHONE);
        waitUntil(() -> backend.calls.status(declined) == 30);

        IncomeCallActivity opened = viaNotification(Keys.ACTION_OPEN_INCOME_CALLING_SCREEN);
        // Opening from the notification shows the screen without playing the ringtone again and
        // leaves the call ringing.
        assertNotEquals(ShadowMediaPlayer.State.STARTED, shadowOf(opened.getPlayer()).getState());
        assertFalse(opened.isFinishing());
        assertEquals(10, backend.calls.status(backend.calls.lastCallId(PHONE)));
    }

    @Test
    public void ringingNotificationGoesWhenTheCallerHangsUp() throws Exception {
        ShadowSettings.setCanDrawOverlays(false);
        tripRuns();
        push(backend.calls.ringRiderAboutTrip(PHONE));
        waitUntil(() -> notifications().getNotification(100) != null);
        // Hanging up from the caller's side removes the ringing notification and starts no screen.
        backend.calls.hangUp(backend.calls.lastCallId(PHONE));
        waitUntil(() -> notifications().getNotification(100) == null);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void pushOfAGoneCallIsAMissedCall() throws Exception {
        tripRuns();
        Map<String, String> ring = backend.calls.ringRiderAboutTrip(PHONE);
        // The call is removed before its push is delivered, so the push refers to a call that no
        // longer exists.
        backend.calls.removeCall(backend.calls.lastCallId(PHONE));
        push(ring);
        // Such a push becomes notification 0, titled as a missed call and naming the caller, and
        // opens no screen.
        waitUntil(() -> notifications().getNotification(0) != null);
        Notification missed = notifications().getNotification(0);
        assertEquals(app.getString(R.string.missedcal), missed.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.youhavee) + " Karim Adel", missed.extras.getString(Notification.EXTRA_TEXT));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
