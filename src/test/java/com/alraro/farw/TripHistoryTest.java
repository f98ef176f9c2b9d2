/*
 * Covers the rider's trip history. It checks the list of past trips and a trip's detail screen
 * with its map and review. It also checks blocking a captain and unblocking them from the block
 * list, a review requested by a push message, and showing a stored delivery review. `details`
 * opens a trip by its string id, and `text` reads a TextView inside any given root view.
 */
package com.alraro.farw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alraro.farw.ui.activities.BlockActivity;
import com.alraro.farw.ui.activities.LoginActivity;
import com.alraro.farw.ui.activities.MainActivity;
import com.alraro.farw.ui.activities.MyTripsActivity;
import com.alraro.farw.ui.activities.TripDetailsActivity;
import com.alraro.farw.ui.activities.deliverySection.activites.DeliveryCompletedOrderDetailsActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.firebase.messaging.RemoteMessage;
import com.alraro.farw.fcm.FarwFirebaseMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class TripHistoryTest extends RiderTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private TripDetailsActivity details(String id) {
        // The id is passed as a String extra named "id", the same form a list row sends when
        // clicked.
        return start(TripDetailsActivity.class, new Intent(app, TripDetailsActivity.class).putExtra("id", id));
    }

    @Test
    public void myTripsListsPastTripsAndOpensOne() {
        signIn(PHONE);
        MyTripsActivity trips = start(MyTripsActivity.class);
        RecyclerView list = trips.findViewById(R.id.myTripsList);
        // Two past trips are listed, newest first, so trip 902 is in row 0.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        View newest = row(list, 0);
        assertEquals("T-902", text(newest, R.id.trip_code_tv));
        assertEquals("Garden City", text(newest, R.id.currentLocation));
        assertEquals("Giza Zoo", text(newest, R.id.targetLocationsInput));
        // Prices are shown with one decimal place followed by the currency.
        assertEquals("41.0 EGP", text(newest, R.id.price_tv));
        newest.performClick();
        Intent open = nextStarted();
        assertEquals(TripDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("902", open.getStringExtra("id"));
    }

    @Test
    public void detailsShowThePathAndBlockTheCaptainWhomTheBlockListUnblocks() {
        signIn(PHONE);
        TripDetailsActivity trip = details("901");
        // The trip code is shown with a leading '#'.
        waitUntil(() -> "#T-901".equals(text(trip.getWindow().getDecorView(), R.id.textView3)));
        // The pickup text is read inside tripLocLayout rather than from the whole window.
        assertEquals("Tahrir Square", text(trip.findViewById(R.id.tripLocLayout), R.id.currentLocation));
        assertEquals("28.5 EGP", text(trip.getWindow().getDecorView(), R.id.cost_tv));
        assertEquals(5, ((RatingBar) trip.findViewById(R.id.rate)).getRating(), 0);
        GoogleMap map = mapOf(trip, R.id.map);
        // The stored path has three points, and there are two markers.
        assertEquals(3, map.getPolylines().get(0).getPoints().size());
        assertEquals(2, map.getMarkers().size());
        assertEquals(null, ShadowDialog.getLatestDialog()); // rated already: no review asked

        click(trip, R.id.block_btn);
        ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // Blocking from the details screen gives the same toast as blocking from the running trip.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The captain has been blocked"));

        BlockActivity blocked = start(BlockActivity.class);
        RecyclerView list = blocked.findViewById(R.id.myBlockListRecycler);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // The captain blocked above is now the only entry in the block list.
        assertTrue(withText(row(list, 0), "Karim Adel") != null);
        row(list, 0).findViewById(R.id.unlockBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick();
        // Unblocking after confirmation removes the row and shows its own toast.
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("The captain has been unblocked", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unratedFinishedTripAsksForAReviewWithAReasonWhenLow() {
        signIn(PHONE);
        TripDetailsActivity trip = details("902");
        // Trip 902 has no rating, so the review dialog opens by itself.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog review = ShadowDialog.getLatestDialog();
        ((RatingBar) review.findViewById(R.id.rateBar)).setRating(2);
        review.findViewById(R.id.addReviewBtn).performClick();
        assertEquals(trip.getString(R.string.pleaseproviedresion), ShadowToast.getTextOfLatestToast());
        // A low rating without a reason is refused and the dialog stays open.
        assertTrue(review.isShowing());
        ((TextView) review.findViewById(R.id.reviewTxtInput)).setText("The car was late");
        review.findViewById(R.id.addReviewBtn).performClick();
        // With a reason, the dialog closes, and the screen reloads showing the rating and a
        // visible note.
        assertFalse(review.isShowing());
        waitUntil(() -> ((RatingBar) trip.findViewById(R.id.rate)).getRating() == 2);
        assertEquals("The car was late", text(trip.getWindow().getDecorView(), R.id.note));
        assertEquals(View.VISIBLE, trip.findViewById(R.id.note).getVisibility());
        GoogleMap map = mapOf(trip, R.id.map); // reloaded: the path is drawn once
        // After the reload the map still holds a single three-point route and two markers.
        assertEquals(1, map.getPolylines().size());
        assertEquals(3, map.getPolylines().get(0).getPoints().size());
        assertEquals(2, map.getMarkers().size());
        assertEquals(review, ShadowDialog.getLatestDialog()); // rated: not asked again
    }

    @Test
    public void reviewPushAsksOnTheScreenShowingAndSignedOutRatingGoesToLogin() {
        signIn(PHONE);
        MainActivity main = start(MainActivity.class);
        start(MyTripsActivity.class); // in front of home: only it asks
        // The messaging service is built directly, and a message is handed to it as if a push had
        // arrived.
        FarwFirebaseMessagingService fcm = Robolectric.buildService(FarwFirebaseMessagingService.class).create().get();
        fcm.onMessageReceived(new RemoteMessage.Builder("x").setData(backend.pushOf("6", "902", "Mahmoud Samir")).build());
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        // Only one review dialog is shown even though two screens are open.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        Dialog review = ShadowDialog.getLatestDialog();
        ((RatingBar) review.findViewById(R.id.rateBar)).setRating(5);
        review.findViewById(R.id.addReviewBtn).performClick();
        // A rating of 5 needs no reason and is sent straight away.
        waitUntil(() -> "Thank you for your review".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, backend.trips.trip(902).get("rate").getAsDouble(), 0);

        fcm.onMessageReceived(new RemoteMessage.Builder("x").setData(backend.pushOf("6", "902", "Mahmoud Samir")).build());
        // The same push again opens a fresh dialog; the user is then signed out on the server
        // before submitting it.
        waitUntil(() -> ShadowDialog.getLatestDialog() != review);
        backend.signOutEverywhere(PHONE);
        ((RatingBar) ShadowDialog.getLatestDialog().findViewById(R.id.rateBar)).setRating(4);
        ShadowDialog.getLatestDialog().findViewById(R.id.addReviewBtn).performClick();
        // Submitting while signed out leads to the login screen.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void reviewDataDialogShowsAGivenReview() {
        signIn(PHONE);
        DeliveryCompletedOrderDetailsActivity order = start(DeliveryCompletedOrderDetailsActivity.class,
                new Intent(app, DeliveryCompletedOrderDetailsActivity.class).putExtra("orderId", "401"));
        // Order 401 already has a review, so its button switches to the show-review text.
        waitUntil(() -> order.getString(R.string.show_your_review).equals(text(order.getWindow().getDecorView(), R.id.btnReview)));
        click(order, R.id.btnReview);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals(4, ((RatingBar) shown.findViewById(R.id.rateBar)).getRating(), 0);
        // The dialog shows the stored rating of 4 and its text.
        assertEquals("Quick", text(shown.getWindow().getDecorView(), R.id.tvReviewText));
    }
}
