/*
 * Drives the rider's running-trip and live-trip screens under Robolectric. Each test first books a
 * trip through the location selector and has captain 7 accept it in `accepted()`. It then starts
 * the trip screen and pushes backend events (driver moves, arrival, trip start and finish, chat
 * replies) to check how the screen reacts. `text` and `confirm` are small shared helpers: one
 * reads a TextView, the other answers the newest confirmation dialog. Timed behaviour is reached
 * by advancing the main looper's virtual clock instead of waiting in real time.
 */
package com.alraro.farw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alraro.farw.calling.CallActivity;
import com.alraro.farw.session.SessionHelper;
import com.alraro.farw.ui.activities.LiveTripActivity;
import com.alraro.farw.ui.activities.LocationSelectorActivity;
import com.alraro.farw.ui.activities.MainActivity;
import com.alraro.farw.ui.activities.RunningTripActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class RunningTripTest extends RiderTest {

    /** The member asks for a trip from Tahrir to Ramses station and captain 7 takes it; the trip id. */
    private int accepted() {
        signIn(PHONE);
        // Puts the device at the pickup point; the first map marker on the running screen is later
        // expected at these same coordinates.
        here(30.0444, 31.2357);
        // Seeds the place that the "Ramses" search should find; its name comes back as the
        // destination text on the running screen.
        street(30.0626, 31.2467, "Ramses Square, Cairo");
        LocationSelectorActivity selector = start(LocationSelectorActivity.class);
        type(selector, R.id.targetLocationsInput, "Ramses");
        RecyclerView places = selector.findViewById(R.id.placesRecyclerView);
        // The places list fills after the typed query is handled, so the first row is clicked only
        // once the adapter holds at least one item.
        waitUntil(() -> places.getAdapter().getItemCount() > 0);
        row(places, 0).performClick();
        // The fare estimate must be visible before the request button is pressed, so the test
        // waits for it instead of clicking at once.
        waitUntil(() -> selector.findViewById(R.id.estimatedTv).getVisibility() == View.VISIBLE);
        clickText(selector.getWindow().getDecorView(), "Request trip");
        // The selector closing is the sign that the request went out, so the trip can be accepted
        // on the backend next.
        waitUntil(selector::isFinishing);
        // Captain id 7 is the one that later moves, arrives and chats in the tests below.
        return backend.trips.acceptTrip(PHONE, 7);
    }

    private static String text(android.app.Activity a, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void confirm() {
        // Presses yes on whichever dialog was shown last, so it must directly follow the click
        // that opens the confirmation; `idle()` then runs the main-thread work that the press
        // queued.
        ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick();
        idle();
    }

    @Test
    public void currentTripOpensRunningTripWithCaptainCarAndRoute() {
        accepted();
        MainActivity main = start(MainActivity.class);
        // The request-trip panel is expected to be INVISIBLE rather than GONE while a trip is
        // running.
        waitUntil(() -> main.findViewById(R.id.current_trip_btn).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, main.findViewById(R.id.request_trip_dialog).getVisibility());
        click(main, R.id.current_trip_btn);
        // The click only records the started intent; the next line launches the screen explicitly.
        assertEquals(RunningTripActivity.class.getName(), nextStarted().getComponent().getClassName());

        RunningTripActivity running = start(RunningTripActivity.class);
        // The captain's name appearing is taken as the sign that the trip details have loaded.
        waitUntil(() -> withText(running.getWindow().getDecorView(), "Karim Adel") != null);
        assertEquals(running.getString(R.string.ontheway), text(running, R.id.status_tv));
        assertEquals("Ramses Square, Cairo", text(running, R.id.targetLocationsInput));
        GoogleMap map = mapOf(running, R.id.map);
        waitUntil(() -> !map.getMarkers().isEmpty());
        assertEquals(new LatLng(30.0444, 31.2357), map.getMarkers().get(0).getPosition());
        // Exactly one route polyline is drawn between the car and the rider.
        assertEquals(1, map.getPolylines().size());
        backend.trips.moveDriver(7, 30.0450, 31.2360);
        // The camera follows the car, so its target reaching latitude 30.0450 shows the move has
        // been received.
        waitUntil(() -> map.getCameraPosition().target.latitude == 30.0450);
        // One second of looper time passes before the marker position is compared with the new
        // point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(new LatLng(30.0450, 31.2360), map.getMarkers().get(0).getPosition());

        click(running, R.id.call_captain_button);
        // The captain button dials the captain's number directly through a tel: URI.
        assertEquals("tel:201001112222", nextStarted().getDataString());
    }

    @Test
    public void blockCallAndCancelOnceTheWaitIsOver() {
        // The trip id is kept so the backend can mark this trip as arrived later.
        int trip = accepted();
        RunningTripActivity running = start(RunningTripActivity.class);
        waitUntil(() -> withText(running.getWindow().getDecorView(), "Karim Adel") != null);
        click(running, R.id.block_btn);
        confirm();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // `startsWith` is used because the toast may carry more text after this phrase.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The captain has been blocked"));

        click(running, R.id.call_btn);
        Intent call = nextStarted();
        assertEquals(CallActivity.class.getName(), call.getComponent().getClassName());
        // The default of false means a missing `isSender` extra fails this check; a room id must
        // also be present.
        assertTrue(call.getBooleanExtra("isSender", false));
        assertNotNull(call.getExtras().get("roomId"));

        backend.trips.arrive(trip);
        waitUntil(() -> running.getString(R.string.arrived).equals(text(running, R.id.status_tv)));
        // Once the car has arrived, the block, request and cancel buttons are all hidden.
        assertEquals(View.GONE, running.findViewById(R.id.block_btn).getVisibility());
        assertEquals(View.GONE, running.findViewById(R.id.request_btn).getVisibility());
        assertEquals(View.GONE, running.findViewById(R.id.cancel_btn).getVisibility());
        // Advancing 301 seconds of virtual time, just past five minutes, brings the cancel button
        // back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(301));
        assertEquals(View.VISIBLE, running.findViewById(R.id.cancel_btn).getVisibility());
        // The next cancel call fails with a 500; the server's message must be shown and the screen
        // must stay open.
        backend.failNext("services/app/trip/Cancel", 500, "Please try again later");
        click(running, R.id.cancel_btn);
        confirm();
        waitUntil(() -> "Please try again later".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(running.isFinishing());
        click(running, R.id.cancel_btn);
        confirm();
        // the reply's toast and the trip node's removal (which closes the screen) race each other
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("a fee of 10.00 EGP"));
        // The screen closing is awaited separately, because the trip node removal may land before
        // or after the toast.
        waitUntil(running::isFinishing);
    }

    @Test
    public void tripChatSendsToTheCaptainAndShowsHisReplies() {
        accepted();
        RunningTripActivity running = start(RunningTripActivity.class);
        waitUntil(() -> withText(running.getWindow().getDecorView(), "Karim Adel") != null);
        click(running, R.id.chat_btn);
        // The chat sheet is found by its fragment tag; the same tag finds it again after the
        // activity is recreated.
        View chat = ((DialogFragment) running.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment")).getView();
        RecyclerView messages = chat.findViewById(R.id.messagesList);
        ((TextView) chat.findViewById(R.id.messageTxtInput)).setText("I am at the gate");
        chat.findViewById(R.id.sendBtn).performClick();
        // The sent message appears in the list, and the input is cleared after sending.
        waitUntil(() -> messages.getAdapter().getItemCount() == 1);
        assertEquals("", ((TextView) chat.findViewById(R.id.messageTxtInput)).getText().toString());
        chat.findViewById(R.id.sendBtn).performClick(); // nothing typed: nothing sent
        // The captain's reply arrives as a second row, below the rider's own message.
        backend.trips.driverSays(7, "Coming in two minutes");
        waitUntil(() -> messages.getAdapter().getItemCount() == 2);
        assertEquals("Coming in two minutes", ((TextView) row(messages, 1).findViewById(R.id.messageTxt)).getText().toString());
        // A one-element array lets the anonymous listener hand the snapshot back, since it can
        // only capture effectively final locals.
        DataSnapshot[] sent = new DataSnapshot[1];
        // Reads the chat node stored under key 7, the id of the accepting captain, straight from
        // Firebase.
        FirebaseDatabase.getInstance().getReference().child("Trips/7/chat").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Takes the first child, which should be the rider's message because it was sent
                // before the captain's reply.
                sent[0] = snapshot.getChildren().iterator().next();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        waitUntil(() -> sent[0] != null);
        assertEquals("I am at the gate", sent[0].child("message").getValue(String.class));
        // `senderType` 1 marks messages that the rider sent.
        assertEquals(1, sent[0].child("senderType").getValue(Integer.class).intValue());

        // A long press on a message copies its text to the clipboard.
        row(messages, 1).findViewById(R.id.messageTxt).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Coming in two minutes", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        running.recreate(); // the phone turns with the chat open: the sheet comes back and still sends to the captain
        idle();
        // `running` now refers to the destroyed instance, so the recreated activity is taken from
        // `SessionHelper.mCurrentActivity` instead.
        View again = ((DialogFragment) ((RunningTripActivity) SessionHelper.mCurrentActivity).getSupportFragmentManager()
                .findFragmentByTag("Bottom Sheet Dialog Fragment")).getView();
        ((TextView) again.findViewById(R.id.messageTxtInput)).setText("Thanks");
        again.findViewById(R.id.sendBtn).performClick();
        // A count of 3 shows that the recreated sheet kept both earlier messages and sent the new
        // one.
        waitUntil(() -> ((RecyclerView) again.findViewById(R.id.messagesList)).getAdapter().getItemCount() == 3);
    }

    @Test
    public void liveTripShowsRouteAndCarSharesTheLinkAndClosesAtTheEnd() {
        int trip = accepted();
        // Arrival is set before the screen starts; starting the trip then makes the running screen
        // close and hand over to the live screen.
        backend.trips.arrive(trip);
        RunningTripActivity running = start(RunningTripActivity.class);
        backend.trips.startTrip(trip);
        waitUntil(running::isFinishing);
        assertEquals(LiveTripActivity.class.getName(), nextStarted().getComponent().getClassName());
        MainActivity main = start(MainActivity.class);
        waitUntil(() -> main.findViewById(R.id.current_trip_btn).getVisibility() == View.VISIBLE);
        click(main, R.id.current_trip_btn);
        // Once the trip is running, the home screen's current-trip button leads to the live screen
        // instead of the running screen.
        assertEquals(LiveTripActivity.class.getName(), nextStarted().getComponent().getClassName());

        LiveTripActivity live = start(LiveTripActivity.class);
        GoogleMap map = mapOf(live, R.id.map);
        waitUntil(() -> !map.getMarkers().isEmpty() && withText(live.getWindow().getDecorView(), "Karim Adel") != null);
        assertEquals(1, map.getPolylines().size());
        assertEquals(live.getString(R.string.runningtrip), text(live, R.id.status_tv));
        backend.trips.moveDriver(7, 30.0530, 31.2420);
        waitUntil(() -> map.getCameraPosition().target.latitude == 30.0530);
        // Still one polyline after the move, so the route is replaced rather than stacked.
        assertEquals(1, map.getPolylines().size());
        // Both coordinates grow from the pickup point, which yields a positive marker rotation.
        assertTrue(map.getMarkers().stream().anyMatch(m -> m.getRotation() > 0)); // heading north-east
        click(live, R.id.share_location_btn);
        // The share button goes through a chooser; the real share intent is nested in EXTRA_INTENT
        // and carries a tracking link ending in the trip id.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://www.example.com/track/" + trip, share.getStringExtra(Intent.EXTRA_TEXT));
        click(live, R.id.whatsApp);
        // The whatsApp button produces a dial intent with a fixed tel: number.
        assertEquals("tel:201000000104", nextStarted().getDataString());

        backend.trips.finishTrip(trip);
        // Finishing the trip on the backend closes the live screen.
        waitUntil(live::isFinishing);
    }
}
