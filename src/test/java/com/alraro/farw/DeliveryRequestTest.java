package com.alraro.farw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.alraro.farw.ui.activities.MainActivity;
import com.alraro.farw.ui.activities.deliverySection.activites.DeliveryOrdersActivity;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J29 (request a delivery order) and J25 (the search overlay) on the main screen. */
public class DeliveryRequestTest extends AppTest {
    private static final String REQUEST = "services/app/DeliveryOrder/Request";

    private MainActivity main() {
        // Picasso.get() needs its provider, which Robolectric does not create from the manifest
        Robolectric.setupContentProvider(PicassoProvider.class);
        signIn(PHONE);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.05);
        here.setLongitude(31.23);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(here);
        MainActivity main = start(MainActivity.class);
        waitUntil(() -> main.findViewById(R.id.delivery_btn).getVisibility() == View.VISIBLE);
        return main;
    }

    private static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    /** Opens the delivery type sheet through the delivery button and "start new". */
    private static Dialog typeSheet(MainActivity main) {
        click(main, R.id.delivery_btn);
        tap(ShadowDialog.getLatestDialog(), R.id.startNewBtn);
        return ShadowDialog.getLatestDialog();
    }

    private static boolean searching(MainActivity main) {
        return main.findViewById(R.id.searchDeliveryDriverLayout).getVisibility() == View.VISIBLE;
    }

    @Test
    public void requestsAShopOrderWithACoupon() {
        MainActivity main = main();
        Dialog type = typeSheet(main);
        tap(type, R.id.shop_btn);
        ((TextView) type.findViewById(R.id.et_coupon)).setText(" save15 ");
        tap(type, R.id.search_btn);
        waitUntil(() -> backend.delivery.searchingOrderId(PHONE) != null);
        JsonObject order = backend.delivery.order(backend.delivery.searchingOrderId(PHONE));
        assertEquals(1, order.get("deliverOrderTo").getAsInt());
        assertEquals("SAVE15", order.get("couponCode").getAsString());
        assertEquals(30.05, order.get("latitude").getAsDouble(), 1e-6);
        waitUntil(() -> searching(main));
    }

    @Test
    public void packageSubscriptionReplacesTheCouponAndARefusalIsShown() {
        MainActivity main = main();
        backend.failNext(REQUEST, 400, "Delivery orders are not available now");
        tap(typeSheet(main), R.id.search_btn);
        waitUntil(() -> "Delivery orders are not available now".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(backend.delivery.searchingOrderId(PHONE));

        Dialog type = typeSheet(main);
        assertEquals(View.VISIBLE, type.findViewById(R.id.package_subscription_card).getVisibility());
        assertEquals("9 Orders", ((TextView) type.findViewById(R.id.remaining_trips_textview)).getText().toString());
        ((TextView) type.findViewById(R.id.et_coupon)).setText("SAVE15");
        View box = type.findViewById(R.id.package_subscription_checkbox);
        box.setPressed(true); // a user's tap, which the sheet tells from changes made in code
        box.performClick();
        assertEquals(View.GONE, type.findViewById(R.id.linear_apply_coupon_code).getVisibility());
        tap(type, R.id.search_btn);
        waitUntil(() -> backend.delivery.searchingOrderId(PHONE) != null);
        JsonObject order = backend.delivery.order(backend.delivery.searchingOrderId(PHONE));
        assertTrue(order.get("useSubscription").getAsBoolean());
        assertEquals(0, order.get("deliverOrderTo").getAsInt());
        assertTrue(!order.has("couponCode"));

        click(main, R.id.delivery_btn);
        tap(ShadowDialog.getLatestDialog(), R.id.myRequestsBtn);
        assertEquals(DeliveryOrdersActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void searchOverlayRetriesWhileAttemptsRemainThenCancels() {
        MainActivity main = main();
        tap(typeSheet(main), R.id.search_btn);
        waitUntil(() -> searching(main));
        String id = backend.delivery.searchingOrderId(PHONE);
        TextView research = main.findViewById(R.id.deliverySearchLayout).findViewById(R.id.researchBtn);
        for (int attempt = 2; attempt <= 4; attempt++) {
            assertEquals("Search again", research.getText().toString());
            research.performClick();
            int expected = attempt;
            waitUntil(() -> backend.delivery.attempts(PHONE) == expected);
        }
        waitUntil(() -> "Report".equals(research.getText().toString()));
        research.performClick();
        research.performClick(); // past the limit the button does nothing
        idle();
        assertEquals(4, backend.delivery.attempts(PHONE));

        main.findViewById(R.id.deliverySearchLayout).findViewById(R.id.cancelBtnBtn).performClick();
        tap(ShadowDialog.getLatestDialog(), R.id.yesBtn);
        waitUntil(() -> !searching(main));
        assertEquals(1100, backend.delivery.order(id).get("deliveryOrderStatus").getAsInt());
        assertEquals("Your order has been cancelled", ShadowToast.getTextOfLatestToast());
    }
}
