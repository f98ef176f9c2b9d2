package com.alraro.farw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alraro.farw.calling.CallActivity;
import com.alraro.farw.ui.activities.LiveTripActivity;
import com.alraro.farw.ui.activities.LocationSelectorActivity;
import com.alraro.farw.ui.activities.MainActivity;
import com.alraro.farw.ui.activities.RunningTripActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class RunningTripTest extends RiderTest {

    /** The member asks for a trip from Tahrir to Ramses station and captain 7 takes it; the trip id. */
    private int accepted() {
        signIn(PHONE);
        here(30.0444, 31.2357);
        street(30.0626, 31.2467, "Ramses Square, Cairo");
        LocationSelectorActivity selector = start(LocationSelectorActivity.class);
        type(selector, R.id.targetLocationsInput, "Ramses");
        RecyclerView places = selector.findViewById(R.id.placesRecyclerView);
        waitUntil(() -> places.getAdapter().getItemCount() > 0);
        row(places, 0).performClick();
        waitUntil(() -> selector.findViewById(R.id.estimatedTv).getVisibility() == View.VISIBLE);
        clickText(selector.getWindow().getDecorView(), "Request trip");
        waitUntil(selector::isFinishing);
        return backend.trips.acceptTrip(PHONE, 7);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick();
        idle();
    }

    @Test
    public void currentTripOpensRunningTripWithCaptainCarAndRoute() {
        accepted();
        MainActivity main = start(MainActivity.class);
        waitUntil(() -> main.findViewById(R.id.current_trip_btn).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, main.findViewById(R.id.request_trip_dialog).getVisibility());
        click(main, R.id.current_trip_btn);
        assertEquals(RunningTripActivity.class.getName(), nextStarted().getComponent().getClassName());

        RunningTripActivity running = start(RunningTripActivity.class);
        waitUntil(() -> withText(running.getWindow().getDecorView(), "Karim Adel") != null);
        assertEquals(running.getString(R.string.ontheway), text(running, R.id.status_tv));
        assertEquals("Ramses Square, Cairo", text(running, R.id.targetLocationsInput));
        GoogleMap map = mapOf(running, R.id.map);
        waitUntil(() -> !map.getMarkers().isEmpty());
        assertEquals(new LatLng(30.0444, 31.2357), map.getMarkers().get(0).getPosition());
        assertEquals(1, map.getPolylines().size());
        backend.trips.moveDriver(7, 30.0450, 31.2360);
        waitUntil(() -> map.getCameraPosition().target.latitude == 30.0450);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(new LatLng(30.0450, 31.2360), map.getMarkers().get(0).getPosition());

        click(running, R.id.call_captain_button);
        assertEquals("tel:201001112222", nextStarted().getDataString());
    }

    @Test
    public void blockCallAndCancelOnceTheWaitIsOver() {
        int trip = accepted();
        RunningTripActivity running = start(RunningTripActivity.class);
        waitUntil(() -> withText(running.getWindow().getDecorView(), "Karim Adel") != null);
        click(running, R.id.block_btn);
        confirm();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The captain has been blocked"));

        click(running, R.id.call_btn);
        Intent call = nextStarted();
        assertEquals(CallActivity.class.getName(), call.getComponent().getClassName());
        assertTrue(call.getBooleanExtra("isSender", false));
        assertNotNull(call.getExtras().get("roomId"));

        backend.trips.arrive(trip);
        waitUntil(() -> running.getString(R.string.arrived).equals(text(running, R.id.status_tv)));
        assertEquals(View.GONE, running.findViewById(R.id.block_btn).getVisibility());
        assertEquals(View.GONE, running.findViewById(R.id.request_btn).getVisibility());
        assertEquals(View.GONE, running.findViewById(R.id.cancel_btn).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(301));
        assertEquals(View.VISIBLE, running.findViewById(R.id.cancel_btn).getVisibility());
        backend.failNext("services/app/trip/Cancel", 500, "Please try again later");
        click(running, R.id.cancel_btn);
        confirm();
        waitUntil(() -> "Please try again later".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(running.isFinishing());
        click(running, R.id.cancel_btn);
        confirm();
        waitUntil(running::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("a fee of 10.00 EGP"));
    }
}
