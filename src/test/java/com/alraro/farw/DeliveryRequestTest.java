/*
 * Tests drive the main screen's delivery request against the test backend and check both what the
 * backend recorded and what the screen shows. Each test opens MainActivity through main(), opens
 * the order-type sheet through typeSheet, and taps search.
 * backend.delivery.searchingOrderId(PHONE) turning non-null marks that a request reached the
 * backend, and searching() reads the overlay's visibility for the screen's side. A
 * backend.failNext call before an action makes that call fail, and the test then expects the given
 * message as a toast.
 */
package com.alraro.farw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.alraro.farw.ui.activities.MainActivity;
import com.alraro.farw.ui.activities.deliverySection.activites.DeliveryOrdersActivity;
import com.google.gson.JsonObject;
import com.alraro.farw.session.SessionHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J29 (request a delivery order) and J25 (the search overlay) on the main screen. */
public class DeliveryRequestTest extends DeliveryBase {
    /**
     * Path passed to failNext so that only the first delivery request in the subscription test is
     * refused.
     */
    private static final String REQUEST = "services/app/DeliveryOrder/Request";

    /**
     * Sets the position before start so the screen opens at a known place, and returns only once
     * delivery_btn is VISIBLE, so callers can click it straight away.
     */
    private MainActivity main() {
        here(30.05, 31.23);
        MainActivity main = start(MainActivity.class);
        waitUntil(() -> main.findViewById(R.id.delivery_btn).getVisibility() == View.VISIBLE);
        return main;
    }

    /** Opens the delivery type sheet through the delivery button and "start new". */
    private static Dialog typeSheet(MainActivity main) {
        // The latest dialog is read before tapping startNewBtn and again afterwards, so the dialog
        // returned is the sheet that startNewBtn opened, not the button's own chooser.
        click(main, R.id.delivery_btn);
        tap(ShadowDialog.getLatestDialog(), R.id.startNewBtn);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Tests poll this with waitUntil rather than asserting it once, since the overlay appears only
     * after the request returns.
     */
    private static boolean searching(MainActivity main) {
        return main.findViewById(R.id.searchDeliveryDriverLayout).getVisibility() == View.VISIBLE;
    }

    @Test
    public void requestsAShopOrderWithACoupon() {
        MainActivity main = main();
        here(30.07, 31.25); // the rider has moved since the screen opened
        Dialog type = typeSheet(main);
        // Choosing the shop type is what makes deliverOrderTo 1; the subscription test taps no
        // type and gets 0.
        tap(type, R.id.shop_btn);
        ((TextView) type.findViewById(R.id.et_coupon)).setText(" save15 ");
        tap(type, R.id.search_btn);
        waitUntil(() -> backend.delivery.searchingOrderId(PHONE) != null);
        JsonObject order = backend.delivery.order(backend.delivery.searchingOrderId(PHONE));
        assertEquals(1, order.get("deliverOrderTo").getAsInt());
        // " save15 " was typed, so the coupon is trimmed and upper-cased before it is sent.
        assertEquals("SAVE15", order.get("couponCode").getAsString());
        // 30.07 rather than the 30.05 set in main() shows the order takes the position at the
        // moment of the search.
        assertEquals(30.07, order.get("latitude").getAsDouble(), 1e-6);
        waitUntil(() -> searching(main));
    }

    @Test
    public void packageSubscriptionReplacesTheCouponAndARefusalIsShown() {
        MainActivity main = main();
        backend.failNext(REQUEST, 400, "Delivery orders are not available now");
        tap(typeSheet(main), R.id.search_btn);
        // A refused request shows the server's message and leaves no searching order behind.
        waitUntil(() -> "Delivery orders are not available now".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(backend.delivery.searchingOrderId(PHONE));

        Dialog type = typeSheet(main);
        // The reopened sheet offers the package, with 9 orders left on it.
        assertEquals(View.VISIBLE, type.findViewById(R.id.package_subscription_card).getVisibility());
        assertEquals("9 Orders", ((TextView) type.findViewById(R.id.remaining_trips_textview)).getText().toString());
        ((TextView) type.findViewById(R.id.et_coupon)).setText("SAVE15");
        View box = type.findViewById(R.id.package_subscription_checkbox);
        box.setPressed(true); // a user's tap, which the sheet tells from changes made in code
        box.performClick();
        // Checking the package hides the coupon row at once.
        assertEquals(View.GONE, type.findViewById(R.id.linear_apply_coupon_code).getVisibility());
        tap(type, R.id.search_btn);
        waitUntil(() -> backend.delivery.searchingOrderId(PHONE) != null);
        JsonObject order = backend.delivery.order(backend.delivery.searchingOrderId(PHONE));
        assertTrue(order.get("useSubscription").getAsBoolean());
        assertEquals(0, order.get("deliverOrderTo").getAsInt());
        // SAVE15 was typed before the package was checked, yet the order has no couponCode key at
        // all: the subscription replaces the coupon.
        assertTrue(!order.has("couponCode"));

        click(main, R.id.delivery_btn);
        // The chooser's other button leads to the order list instead of a new request.
        tap(ShadowDialog.getLatestDialog(), R.id.myRequestsBtn);
        assertEquals(DeliveryOrdersActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void searchOverlayRetriesWhileAttemptsRemainThenCancels() {
        MainActivity main = main();
        tap(typeSheet(main), R.id.search_btn);
        waitUntil(() -> searching(main));
        String id = backend.delivery.searchingOrderId(PHONE);
        View overlay = main.findViewById(R.id.deliverySearchLayout);
        TextView research = overlay.findViewById(R.id.researchBtn);
        // The first retry fails with 500; the backend's attempt count does not rise for it.
        backend.failNext("services/app/DeliveryOrder/ReOrder", 500, "Server busy");
        research.performClick();
        waitUntil(() -> "Server busy".equals(ShadowToast.getTextOfLatestToast()));
        // Trace: the first request counts as attempt 1 and the failed retry adds nothing, so
        // clicks two, three and four raise the count to 2, 3 and 4.
        for (int attempt = 2; attempt <= 4; attempt++) {
            assertEquals("Search again", research.getText().toString());
            research.performClick();
            int expected = attempt;
            waitUntil(() -> backend.delivery.attempts(PHONE) == expected);
        }
        // After the fourth attempt the button turns into Report, and further clicks leave the
        // count at 4.
        waitUntil(() -> "Report".equals(research.getText().toString()));
        research.performClick();
        research.performClick(); // past the limit the button does nothing
        idle();
        assertEquals(4, backend.delivery.attempts(PHONE));

        // With the session ended on the server, the first cancel signs the rider out instead of
        // cancelling the order.
        backend.signOutEverywhere(PHONE);
        overlay.findViewById(R.id.cancelBtnBtn).performClick();
        confirm();
        waitUntil(() -> !SessionHelper.isLogin(app));
        // After signing in again the same overlay's cancel goes through, shows the toast and hides
        // the search overlay.
        signIn(PHONE);
        overlay.findViewById(R.id.cancelBtnBtn).performClick();
        confirm();
        waitUntil(() -> "Your order has been cancelled".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> !searching(main));
        assertEquals(1100, backend.delivery.order(id).get("deliveryOrderStatus").getAsInt());
    }
}
