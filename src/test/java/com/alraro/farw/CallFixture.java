package com.alraro.farw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import com.alraro.farw.calling.CallingService;
import com.alraro.farw.calling.models.IceServers;
import com.alraro.farw.fcm.FarwFirebaseMessagingService;
import com.alraro.farw.session.SessionHelper;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** What the call tests share: a signed-in member with ICE servers, a running trip or order to call about. */
public abstract class CallFixture extends AppTest {

    @Before
    public void readyToCall() {
        // every sound (ringtone, tones) plays as on a device
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        signIn(PHONE);
        IceServers ice = new IceServers();
        ice.setUrls("stun:stun.example.org:3478");
        SessionHelper.setIceServers(app, List.of(ice));
    }

    /** Posts to the backend as the signed-in app would (to set up a trip or an order). */
    protected void api(String path, String json) throws Exception {
        Request r = new Request.Builder().url(backend.url() + "api/services/app/" + path)
                .header("Authorization", "Bearer " + SessionHelper.userToken(app))
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        new OkHttpClient().newCall(r).execute().close();
    }

    /** The member's trip, taken by driver 7. */
    protected void tripRuns() throws Exception {
        api("Trip/request", "{\"StartLatitude\":30.04,\"StartLongitude\":31.23,\"StartAddressOnMap\":\"Tahrir\"}");
        backend.trips.acceptTrip(PHONE, 7);
    }

    /** The member's order, taken by delivery man 31; returns its id. */
    protected String orderRuns() throws Exception {
        api("DeliveryOrder/Request", "{\"addressOnMap\":\"Zamalek\",\"latitude\":30.06,\"longitude\":31.22}");
        String orderId = backend.delivery.searchingOrderId(PHONE);
        backend.delivery.acceptOrder(orderId, 31);
        return orderId;
    }

    /** What ActivityManager lists, which CallingService.stopCallingService checks. */
    protected void serviceRuns() {
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, CallingService.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(List.of(info));
    }

    /** The push reaches the app as FCM hands it over. */
    protected void push(Map<String, String> data) {
        Robolectric.buildService(FarwFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("x").setData(data).build());
        idle();
    }

    /**
     * Robolectric hands broadcasts only to receivers registered at run time, not to the manifest's;
     * the app's last broadcast goes to the manifest receiver it names, as the system would hand it over.
     */
    protected Intent deliverLastBroadcast(BroadcastReceiver receiver) {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent last = sent.get(sent.size() - 1);
        assertEquals(receiver.getClass().getName(), last.getComponent().getClassName());
        receiver.onReceive(app, last);
        idle();
        return last;
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
