package com.alraro.farw;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.alraro.farw.calling.CallActivity;
import com.alraro.farw.calling.CallingService;
import com.alraro.farw.calling.rx.RxBus;
import com.alraro.farw.models.eventbus.EventsModel;
import com.alraro.farw.session.SessionHelper;
import com.alraro.farw.ui.activities.RunningTripActivity;
import com.alraro.farw.ui.activities.deliverySection.activites.DeliveryOrderDetailsActivity;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.util.List;

import kotlin.Unit;

/** J55: the rider calls the driver of a running trip or the delivery man of an order. */
public class CallJobsTest extends CallFixture {

    /**
     * tripRuns has driver 7 accept the trip before the screen opens; the call button shows only
     * once the trip arrives by network reply, so the helper waits for it.
     */
    private RunningTripActivity runningTrip() throws Exception {
        tripRuns();
        RunningTripActivity trip = start(RunningTripActivity.class);
        waitUntil(() -> trip.findViewById(R.id.call_btn).isShown());
        return trip;
    }

    /** Clicks the call button and opens the call screen the app starts. */
    private CallActivity call(Activity from, int button) {
        // The call id must equal the backend's latest call for PHONE, which shows the click
        // created a call request; isSender defaults to false, so a missing extra fails the check.
        click(from, button);
        Intent call = nextStarted();
        assertEquals(CallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(backend.calls.lastCallId(PHONE), call.getStringExtra("roomId"));
        assertTrue(call.getBooleanExtra("isSender", false));
        // Opening the screen through start means stopBackend destroys it after the test.
        return start(CallActivity.class, call);
    }

    private void waitForInfo(CallActivity screen, int string) {
        waitUntil(() -> text(screen, R.id.callInfo).equals(app.getString(string)));
    }

    @Test
    public void tripCallRingsIsAnsweredStartsAndEnds() throws Exception {
        CallActivity screen = call(runningTrip(), R.id.call_btn);
        String id = backend.calls.lastCallId(PHONE);
        waitForInfo(screen, R.string.calling);
        // The screen shows the trip as "T-" followed by the backend's live trip id.
        assertEquals("T-" + backend.trips.liveTripId(PHONE), text(screen, R.id.textView4));
        assertEquals(app.getString(R.string.farw_driver), text(screen, R.id.nameTextview));

        backend.calls.ringing(id);
        waitForInfo(screen, R.string.ringing);
        // The first player is kept because the call screen's getter is read again after the answer
        // and may then return another player.
        MediaPlayer firstTone = screen.getOutgoingCallTonePlayer();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(firstTone).getState());
        // the timer counts from the call's creation, by the server's clock; the change reports ringing again
        FirebaseDatabase.getInstance().getReference().child("TripsAudioCallRequests/" + id + "/CreationTime")
                .setValue(LocalDateTime.now().minusSeconds(90).withNano(0).toString());
        // Idling lets the changed CreationTime reach the screen before the answer.
        idle();
        backend.calls.answer(id);
        waitForInfo(screen, R.string.callstarted);
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(screen.getOutgoingCallTonePlayer()).getState());
        assertNotEquals(ShadowMediaPlayer.State.STARTED, shadowOf(firstTone).getState());
        // CreationTime is 90 seconds before now with nanoseconds dropped, so the timer should read
        // 01:30; the pattern allows one second either way for rounding and elapsed time.
        assertTrue(text(screen, R.id.timer).matches("01:(29|30|31)"));
        // Answering makes the screen start CallingService, but Robolectric does not run it, so the
        // test builds the service from that intent.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(CallingService.class.getName(), service.getComponent().getClassName());
        ServiceController<CallingService> running = Robolectric.buildService(CallingService.class, service).create().startCommand(0, 1);
        // Once ActivityManager lists the service, ending the call can stop it.
        serviceRuns();
        // The app's peer must be in the room before the other side joins; the backend's status for
        // the call then reaches 50.
        waitUntil(() -> backend.calls.appPeersIn(id) == 1);
        backend.calls.joinCallRoom(id);
        waitUntil(() -> backend.calls.status(id) == 50);

        AudioManager audio = app.getSystemService(AudioManager.class);
        // the toggles have no click listener of their own, so performClick reports false
        screen.findViewById(R.id.speakerToggle).performClick();
        screen.findViewById(R.id.micToggle).performClick();
        assertTrue(audio.isSpeakerphoneOn() && audio.isMicrophoneMute());
        // Ending the call moves the status to 40, finishes the screen and asks to stop
        // CallingService; destroying the service takes the app's peer out of the room.
        click(screen, R.id.endCall);
        waitUntil(() -> backend.calls.status(id) == 40);
        assertTrue(screen.isFinishing());
        assertEquals(CallingService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        running.destroy();
        waitUntil(() -> backend.calls.appPeersIn(id) == 0);
    }

    @Test
    public void orderCallIsDeclinedThenUnanswered() throws Exception {
        String orderId = orderRuns();
        DeliveryOrderDetailsActivity details = start(DeliveryOrderDetailsActivity.class,
                new Intent(app, DeliveryOrderDetailsActivity.class).putExtra("orderId", orderId));
        waitUntil(() -> details.findViewById(R.id.callBtn).isShown());

        CallActivity first = call(details, R.id.callBtn);
        // The label is set after a network reply, hence the wait; orders show "O-" and the order
        // id.
        waitUntil(() -> text(first, R.id.textView4).equals("O-" + orderId));
        assertEquals(app.getString(R.string.farw_delivery), text(first, R.id.nameTextview));
        backend.calls.decline(backend.calls.lastCallId(PHONE));
        waitUntil(first::isFinishing);

        // A second call from the same screen gets a new call id, so lastCallId is read again.
        CallActivity second = call(details, R.id.callBtn);
        waitForInfo(second, R.string.calling);
        backend.calls.timeOut(backend.calls.lastCallId(PHONE));
        waitUntil(second::isFinishing);
        assertEquals(app.getString(R.string.noanswer), text(second, R.id.callInfo));
    }

    @Test
    public void theCallScreenWatchesProximityAndGivesBackTheAudioWhenClosed() {
        // The controller is built here rather than through start, so the test can destroy it and
        // check what is left afterwards.
        ActivityController<CallActivity> screen = Robolectric.buildActivity(CallActivity.class,
                new Intent(app, CallActivity.class).putExtra("roomId", "1").putExtra("isSender", true)).setup();
        ShadowSensorManager sensors = shadowOf(app.getSystemService(SensorManager.class));
        AudioManager audio = app.getSystemService(AudioManager.class);
        // Setup registers the screen for proximity and switches the audio to MODE_IN_CALL;
        // destroying it undoes both.
        assertTrue(sensors.hasListener(screen.get()));
        assertEquals(AudioManager.MODE_IN_CALL, audio.getMode());
        screen.pause().stop().destroy();
        assertFalse(sensors.hasListener(screen.get()));
        assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
    }

    @Test
    public void aSecondListenerForAnEventReplacesTheFirst() {
        // fired[0] counts calls to the first listener and fired[1] calls to the second.
        int[] fired = new int[2];
        RxBus.INSTANCE.listen(EventsModel.CallStartedEvent.class, e -> { fired[0]++; return Unit.INSTANCE; });
        RxBus.INSTANCE.listen(EventsModel.CallStartedEvent.class, e -> { fired[1]++; return Unit.INSTANCE; });
        RxBus.INSTANCE.publish(new EventsModel.CallStartedEvent());
        // RxBus.INSTANCE is shared by every test, so the listener is removed before the assertion;
        // the expected {0, 1} shows only the second listener ran.
        RxBus.INSTANCE.unSubscribe(EventsModel.CallStartedEvent.class);
        assertArrayEquals(new int[]{0, 1}, fired);
    }

    @Test
    public void callsNeedTheMicrophoneAnAcceptedRequestAndIceServers() throws Exception {
        RunningTripActivity trip = runningTrip();
        // With the microphone denied, the click asks for RECORD_AUDIO through the permission
        // screen and places no call.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        click(trip, R.id.call_btn);
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(trip).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).getNextStartedActivity().getAction());
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);

        // The next request to this path fails with status 500, and the app toasts the message the
        // backend returned.
        backend.failNext("services/app/TripAudioCall/Request", 500, "Calls are down");
        click(trip, R.id.call_btn);
        waitUntil(() -> "Calls are down".equals(ShadowToast.getTextOfLatestToast()));
        // After the sign-out, the click toasts "Please sign in again"; across all three clicks no
        // screen started and the backend recorded no call for PHONE.
        backend.signOutEverywhere(PHONE);
        click(trip, R.id.call_btn);
        waitUntil(() -> "Please sign in again".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(backend.calls.lastCallId(PHONE));

        // without ICE servers (session/verify gave none) the call screen closes at once
        SessionHelper.setIceServers(app, List.of());
        // The screen is opened directly with an empty ICE list, so it finishes during setup and
        // toasts cannotcallnow.
        CallActivity screen = start(CallActivity.class, new Intent(app, CallActivity.class).putExtra("roomId", "1").putExtra("isSender", true));
        assertTrue(screen.isFinishing());
        assertEquals(app.getString(R.string.cannotcallnow), ShadowToast.getTextOfLatestToast());
    }
}
