/*
 * Robolectric tests that drive the rider's trip request from start to finish against the test
 * backend. The rider picks a start and a destination (from GPS, a place search or the map picker),
 * a vehicle, and a coupon or package subscription, and the tests then check the JSON body sent to
 * services/app/Trip/request. The last three tests follow the home screen's driver-search overlay:
 * retries, the no-drivers report, support, cancelling with confirmation, and a retry after the
 * session has ended. pickOnMap drives the map dialog and waits for its background address lookup,
 * and searching() puts the home screen into a running search for those three tests. Every test
 * signs in PHONE before starting a screen.
 */
package com.alraro.farw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alraro.farw.session.SessionHelper;
import com.alraro.farw.ui.Dialogs.LocationMapPickerDialog;
import com.alraro.farw.ui.activities.LocationSelectorActivity;
import com.alraro.farw.ui.activities.LoginActivity;
import com.alraro.farw.ui.activities.MainActivity;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.ExecutorService;


/**
 * Uses RiderTest's backend, PHONE and UI helpers (signIn, here, street, start, waitUntil,
 * clickText, type, row, idle, nextStarted), and each test sets its own location and addresses
 * first.
 */
public class TripRequestTest extends RiderTest {

    /**
     * Reading an okio Buffer consumes it, so the recorded body is cloned first; a later read of
     * the same request still sees the full JSON.
     */
    private JsonObject lastBody(String path) {
        return JsonParser.parseString(backend.lastRequest(path).getBody().clone().readUtf8()).getAsJsonObject();
    }

    @Test
    public void requestTripFromGpsToASearchedPlace() {
        signIn(PHONE);
        // The device is placed at the first point, and street ties an address to each point; the
        // selector then shows the first address as its start hint, as asserted below.
        here(30.0444, 31.2357);
        street(30.0444, 31.2357, "Tahrir Square, Cairo");
        street(30.0626, 31.2467, "Ramses Square, Cairo");
        MainActivity main = start(MainActivity.class);
        // The home screen must have loaded before the car button is tapped, and the WhatsApp view
        // turning visible is taken as that sign.
        waitUntil(() -> main.findViewById(R.id.whatsApp).getVisibility() == View.VISIBLE);
        click(main, R.id.car_btn);
        // Robolectric only records a started intent, so the test checks the intent's target and
        // then starts the selector itself.
        assertEquals(LocationSelectorActivity.class.getName(), nextStarted().getComponent().getClassName());
        LocationSelectorActivity selector = start(LocationSelectorActivity.class);
        assertEquals("Tahrir Square, Cairo", ((TextView) selector.findViewById(R.id.currentLocation)).getHint().toString());
        clickText((View) selector.findViewById(R.id.targetLocationsInput).getParent(), "Map");
        // idle lets the picker dialog be added to the fragment manager before it is looked up by
        // tag.
        idle();
        ((DialogFragment) selector.getSupportFragmentManager().findFragmentByTag("LocationPickerDialog")).dismiss();
        idle(); // closed without a point: typing still suggests places

        type(selector, R.id.targetLocationsInput, "Ramses");
        RecyclerView places = selector.findViewById(R.id.placesRecyclerView);
        // Suggestions arrive asynchronously; picking the first row sets the destination, which the
        // EndLatitude assertion below confirms is Ramses, and that triggers the fare estimate.
        waitUntil(() -> places.getAdapter().getItemCount() > 0);
        row(places, 0).performClick();
        TextView estimate = selector.findViewById(R.id.estimatedTv);
        waitUntil(() -> estimate.getVisibility() == View.VISIBLE);
        // The estimate is checked only for shape: "About", a number with exactly two decimals,
        // then EGP, e.g. "About 42.50 EGP".
        assertTrue(estimate.getText().toString().matches("About \\d+\\.\\d\\d EGP"));

        click(selector, R.id.vanSelect);
        // The coupon is typed with spaces around it; lastBody reads the raw request body, so the
        // trimmed WELCOME10 asserted below must come from the app.
        type(selector, R.id.etCoupon, " WELCOME10 ");
        clickText(selector.getWindow().getDecorView(), "Request trip");
        // The selector finishing after the tap is the sign that the request went through.
        waitUntil(selector::isFinishing);
        JsonObject sent = lastBody("services/app/Trip/request");
        assertEquals("30.0626", sent.get("EndLatitude").getAsString());
        assertEquals("Tahrir Square, Cairo", sent.get("StartAddressOnMap").getAsString());
        // Choosing the van sends vehicleType 1; the map-picker test keeps the default and gets 0.
        assertEquals(1, sent.get("vehicleType").getAsInt());
        assertEquals("WELCOME10", sent.get("couponCode").getAsString());
        assertTrue(sent.has("EstimatedDistanceInMeter"));

        // J24: home shows the search for a captain
        waitUntil(() -> main.findViewById(R.id.searchDriverLayout).getVisibility() == View.VISIBLE);
        // While the search runs the support button stays hidden;
        // endedSearchOffersSupportAndCancelAsksFirst shows it appearing once the search ends.
        assertEquals(View.GONE, main.findViewById(R.id.support_btn).getVisibility());
        // The overlay repeats the chosen start, destination and vehicle name.
        assertEquals("Tahrir Square, Cairo", search(main, R.id.currentLocation).getText().toString());
        assertEquals("Ramses Square, Cairo", search(main, R.id.targetLocationsInput).getText().toString());
        assertEquals("Van", search(main, R.id.vechilTypeTv).getText().toString());
    }

    /** Opens a map picker by its "Map" link, drags the map to a point and selects it. */
    private void pickOnMap(LocationSelectorActivity selector, int link, double lat, double lng) throws Exception {
        // The Map link sits beside the field, so it is searched for in the field's parent.
        clickText((View) selector.findViewById(link).getParent(), "Map");
        DialogFragment picker = (DialogFragment) selector.getSupportFragmentManager().findFragmentByTag("LocationPickerDialog");
        // Lets the dialog show and attach its map fragment before the child fragment manager is
        // queried.
        idle();
        ((SupportMapFragment) picker.getChildFragmentManager().findFragmentById(R.id.mapFragment))
                .getMapAsync(map -> map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(lat, lng))));
        // Runs the getMapAsync callback, so the camera really moves to the new point before its
        // address is looked up.
        idle();
        // the address lookup runs on the picker's own thread, then reports on the main looper
        Field lookups = LocationMapPickerDialog.class.getDeclaredField("executor");
        // The field is private, so reflection reads it. Blocking on an empty task's future waits
        // for the lookup queued before it when the executor runs tasks in order, and the idle()
        // after it delivers the result posted to the main looper.
        lookups.setAccessible(true);
        ((ExecutorService) lookups.get(picker)).submit(() -> { }).get();
        idle();
        // Select is pressed only after the address has arrived, so the point comes back with its
        // street name.
        picker.getDialog().findViewById(R.id.btnSelect).performClick();
        idle();
    }

    @Test
    public void mapPickerGivesStartAndDestinationWithTheirAddresses() throws Exception {
        signIn(PHONE);
        here(30.0444, 31.2357);
        street(30.0444, 31.2357, "Tahrir Square, Cairo");
        street(30.0500, 31.2400, "Garden City, Cairo");
        street(30.0626, 31.2467, "Ramses Square, Cairo");
        // This first instance is recreated below, and the test goes on with the new instance.
        LocationSelectorActivity turning = start(LocationSelectorActivity.class);
        clickText((View) turning.findViewById(R.id.currentLocation).getParent(), "Map");
        turning.recreate(); // the phone turns with a picker open: the picker, whose listener went with the old screen, closes
        idle();
        // After recreate the old reference points at a destroyed activity; the live one is read
        // from SessionHelper.mCurrentActivity.
        LocationSelectorActivity selector = (LocationSelectorActivity) SessionHelper.mCurrentActivity;
        // No picker may remain after the turn, so each pickOnMap below opens a fresh one.
        assertNull(selector.getSupportFragmentManager().findFragmentByTag("LocationPickerDialog"));
        pickOnMap(selector, R.id.currentLocation, 30.0500, 31.2400);
        assertEquals("Garden City, Cairo", ((TextView) selector.findViewById(R.id.currentLocation)).getText().toString());
        pickOnMap(selector, R.id.targetLocationsInput, 30.0626, 31.2467);
        assertEquals("Ramses Square, Cairo", ((TextView) selector.findViewById(R.id.targetLocationsInput)).getText().toString());
        TextView estimate = selector.findViewById(R.id.estimatedTv);
        waitUntil(() -> estimate.getVisibility() == View.VISIBLE);
        clickText(selector.getWindow().getDecorView(), "Request trip");
        waitUntil(selector::isFinishing);
        JsonObject sent = lastBody("services/app/Trip/request");
        // The 30.0500 picked on the map goes out as a JSON number, whose text form is 30.05.
        assertEquals("30.05", sent.get("StartLatitude").getAsString());
        assertEquals("31.2467", sent.get("EndLongitude").getAsString());
        assertEquals("Garden City, Cairo", sent.get("StartAddressOnMap").getAsString());
        assertEquals("Ramses Square, Cairo", sent.get("EndAddressOnMap").getAsString());
        // No vehicle was chosen in this test, so the default vehicleType 0 is sent.
        assertEquals(0, sent.get("vehicleType").getAsInt());
    }

    @Test
    public void subscriptionTakesThePlaceOfARefusedCoupon() {
        signIn(PHONE);
        here(30.0444, 31.2357);
        LocationSelectorActivity selector = start(LocationSelectorActivity.class);
        // The card shows only after the member's package data has loaded, and then it reports 17
        // remaining trips.
        waitUntil(() -> selector.findViewById(R.id.packageSubscriptionCard).getVisibility() == View.VISIBLE);
        assertEquals("17 trips", ((TextView) selector.findViewById(R.id.remainingTripsTextview)).getText().toString());
        type(selector, R.id.etCoupon, "NOPE");
        clickText(selector.getWindow().getDecorView(), "Request trip");
        // A refused coupon is reported by a toast and the screen stays open, as checked next, so
        // no trip was requested.
        waitUntil(() -> "The coupon code is not valid".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(selector.isFinishing());

        CheckBox box = selector.findViewById(R.id.packageSubscriptionCheckbox);
        box.setPressed(true); // a tap, not a change from code
        box.performClick();
        // Ticking the subscription hides the coupon row and clears the typed code, so NOPE is not
        // sent again.
        assertEquals(View.GONE, selector.findViewById(R.id.linearApplyCouponCode).getVisibility());
        assertEquals("", ((TextView) selector.findViewById(R.id.etCoupon)).getText().toString());
        clickText(selector.getWindow().getDecorView(), "Request trip");
        waitUntil(selector::isFinishing);
        JsonObject sent = lastBody("services/app/Trip/request");
        // No destination was picked in this test, so the body carries the subscription flag but no
        // end coordinates.
        assertTrue(sent.get("useMemberPackageSubscription").getAsBoolean());
        assertFalse(sent.has("EndLatitude"));
    }

    /**
     * Signs in, requests a trip from the selector without choosing a destination, and returns the
     * home screen once its search overlay is visible.
     */
    private MainActivity searching() {
        signIn(PHONE);
        here(30.0444, 31.2357);
        MainActivity main = start(MainActivity.class);
        LocationSelectorActivity selector = start(LocationSelectorActivity.class);
        clickText(selector.getWindow().getDecorView(), "Request trip");
        waitUntil(() -> main.findViewById(R.id.searchDriverLayout).getVisibility() == View.VISIBLE);
        return main;
    }

    /**
     * Looks an id up inside the search overlay only, not across the whole home screen.
     */
    private static TextView search(MainActivity main, int id) {
        return main.findViewById(R.id.searchDriverLayout).findViewById(id);
    }

    @Test
    public void searchRetriesWhileRetriesRemainThenReportsNoDrivers() {
        MainActivity main = searching();
        // Each of the first three ended searches offers "Search again"; tapping it restarts the
        // search and hides the button again.
        for (int retry = 1; retry <= 3; retry++) {
            backend.trips.endSearch(PHONE);
            waitUntil(() -> search(main, R.id.researchBtn).getVisibility() == View.VISIBLE);
            assertEquals("Search again", search(main, R.id.researchBtn).getText().toString());
            search(main, R.id.researchBtn).performClick();
            waitUntil(() -> search(main, R.id.researchBtn).getVisibility() == View.GONE);
        }
        backend.trips.endSearch(PHONE);
        // After three retries, the fourth end shows the no-drivers text and turns the button into
        // Report.
        waitUntil(() -> "Report".contentEquals(search(main, R.id.researchBtn).getText()));
        assertEquals(main.getString(R.string.nodrivers), search(main, R.id.txt).getText().toString());
        search(main, R.id.researchBtn).performClick();
        // Reporting closes the overlay, and the backend records exactly one report, with value 1.
        waitUntil(() -> main.findViewById(R.id.searchDriverLayout).getVisibility() == View.GONE);
        assertEquals(List.of(1), backend.trips.noDriverReports);
    }

    @Test
    public void endedSearchOffersSupportAndCancelAsksFirst() {
        MainActivity main = searching();
        backend.trips.endSearch(PHONE);
        // Once the search has ended, the support button appears and opens a WhatsApp send link.
        waitUntil(() -> main.findViewById(R.id.support_btn).getVisibility() == View.VISIBLE);
        click(main, R.id.support_btn);
        assertEquals("whatsapp://send?phone=201000000104", nextStarted().getDataString());

        search(main, R.id.cancelBtnBtn).performClick();
        // Declining the confirmation leaves the search running and its overlay visible.
        ShadowDialog.getLatestDialog().findViewById(R.id.noBtn).performClick();
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.searchDriverLayout).getVisibility());
        search(main, R.id.cancelBtnBtn).performClick();
        // Confirming sends the cancellation, and both its toast and the overlay's hiding must
        // happen, in either order.
        ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick();
        // the reply's toast and the search node's removal (which hides the overlay) race each other
        waitUntil(() -> "The search has been cancelled".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> main.findViewById(R.id.searchDriverLayout).getVisibility() == View.GONE);
    }

    @Test
    public void retryAfterTheSessionEndedGoesToLogin() {
        MainActivity main = searching();
        backend.trips.endSearch(PHONE);
        waitUntil(() -> search(main, R.id.researchBtn).getVisibility() == View.VISIBLE);
        // signOutEverywhere revokes every token of the member, so the retry's protected call gets
        // a 401.
        backend.signOutEverywhere(PHONE);
        search(main, R.id.researchBtn).performClick();
        // That 401 sends the rider to the login screen.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
