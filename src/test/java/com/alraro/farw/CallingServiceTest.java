package com.alraro.farw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.alraro.farw.calling.CallActivity;
import com.alraro.farw.calling.CallingService;
import com.alraro.farw.calling.IncomeCallActivity;
import com.alraro.farw.calling.RestartCallBroadcast;
import com.alraro.farw.session.SessionHelper;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.webrtc.PeerConnection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** J58, J59, J60: the foreground service that carries an answered call, its signalling and its restart. */
public class CallingServiceTest extends CallFixture {
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private String id;
    private CallActivity call;

    /** Opens a screen whose end the test decides. */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent.setClass(app, type)).setup();
        screens.add(screen);
        idle();
        return screen.get();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) if (!screen.get().isDestroyed()) screen.pause().stop().destroy();
    }

    /** The driver rings, the rider answers: the call screen asks for CallingService. */
    private Intent answeredCall() throws Exception {
        tripRuns();
        push(backend.calls.ringRiderAboutTrip(PHONE));
        id = backend.calls.lastCallId(PHONE);
        click(open(IncomeCallActivity.class, nextStarted()), R.id.accept);
        call = open(CallActivity.class, nextStarted());
        Intent[] service = new Intent[1];
        waitUntil(() -> (service[0] = shadowOf(app).getNextStartedService()) != null);
        assertEquals(id, service[0].getStringExtra("roomId"));
        return service[0];
    }

    private static String type(Map<String, Object> signal) {
        return (String) signal.get("type");
    }

    @Test
    public void serviceCarriesTheCallUntilTheOtherSideLeaves() throws Exception {
        ServiceController<CallingService> service = Robolectric.buildService(CallingService.class, answeredCall()).create().startCommand(0, 1);
        serviceRuns();
        Notification n = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals(2, shadowOf(service.get()).getLastForegroundNotificationId());
        assertEquals("example.permanence", n.getChannelId());
        assertEquals(app.getString(R.string.incallnow), n.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(CallActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(id, tap.getStringExtra("roomId"));
        waitUntil(() -> backend.calls.appPeersIn(id) == 1);
        // the other side joins: the app offers, the other side answers, the call starts
        backend.calls.joinCallRoom(id);
        waitUntil(() -> backend.calls.status(id) == 50);
        waitUntil(() -> PeerConnection.lastCreatedForTests().iceConnectionState() == PeerConnection.IceConnectionState.CONNECTED);
        assertEquals("offer", type(backend.calls.signalsReceived(id).get(0)));
        assertEquals("stun:stun.example.org:3478", PeerConnection.lastCreatedForTests().iceServersForTests().get(0).urls.get(0));

        // the other side leaves: the screen ends the call, the ended node stops the service
        backend.calls.leaveCallRoom(id);
        waitUntil(() -> backend.calls.status(id) == 40);
        waitUntil(call::isFinishing);
        assertEquals(CallingService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(SessionHelper.isInActiveCall(app));
        service.destroy();
        waitUntil(() -> backend.calls.appPeersIn(id) == 0);
    }

    @Test
    public void aKilledServiceComesBackAndHandsOverWhenTheNetworkGoes() throws Exception {
        ServiceController<CallingService> service = Robolectric.buildService(CallingService.class, answeredCall()).create().startCommand(0, 1);
        serviceRuns();
        waitUntil(() -> SessionHelper.isInActiveCall(app));

        // the system kills the service during the call: it comes back for the room, as the answering side
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(List.of());
        service.destroy();
        assertEquals(id, deliverLastBroadcast(new RestartCallBroadcast()).getStringExtra("roomId"));
        Intent again = shadowOf(app).getNextStartedService();
        assertEquals(CallingService.class.getName(), again.getComponent().getClassName());
        assertEquals(id, again.getStringExtra("roomId"));
        assertFalse(again.getBooleanExtra("isSender", true));
        assertEquals(20, backend.calls.status(id));

        // the screens are gone by then (one of them held the app's only network receiver);
        // the other side is already in the room: it offers, the app answers
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        backend.calls.joinCallRoom(id);
        ServiceController<CallingService> back = Robolectric.buildService(CallingService.class, again).create().startCommand(0, 1);
        serviceRuns();
        waitUntil(() -> !backend.calls.signalsReceived(id).isEmpty());
        assertEquals("answer", type(backend.calls.signalsReceived(id).get(0)));
        waitUntil(() -> PeerConnection.lastCreatedForTests().iceConnectionState() == PeerConnection.IceConnectionState.CONNECTED);

        // the network goes: the call is handed to RestartCallBroadcast; the running service keeps it
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        Intent restart = deliverLastBroadcast(new RestartCallBroadcast());
        assertEquals("com.restartcall", restart.getAction());
        assertEquals(id, restart.getStringExtra("roomId"));
        assertNull(shadowOf(app).getNextStartedService());

        // the other side hangs up: the service stops, leaves the room
        backend.calls.hangUp(id);
        waitUntil(() -> shadowOf(app).getNextStoppedService() != null);
        assertFalse(SessionHelper.isInActiveCall(app));
        back.destroy();
        waitUntil(() -> backend.calls.appPeersIn(id) == 0);
    }
}
