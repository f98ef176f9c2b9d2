package com.alraro.farw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.alraro.farw.ui.activities.MainActivity;
import com.google.gson.JsonObject;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class DeliveryRequestTest extends AppTest {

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

    @Test
    public void requestsAShopOrderWithACoupon() {
        MainActivity main = main();
        click(main, R.id.delivery_btn);
        tap(ShadowDialog.getLatestDialog(), R.id.startNewBtn);
        Dialog type = ShadowDialog.getLatestDialog();
        tap(type, R.id.shop_btn);
        ((TextView) type.findViewById(R.id.et_coupon)).setText(" save15 ");
        tap(type, R.id.search_btn);
        waitUntil(() -> backend.delivery.searchingOrderId(PHONE) != null);
        JsonObject order = backend.delivery.order(backend.delivery.searchingOrderId(PHONE));
        assertEquals(1, order.get("deliverOrderTo").getAsInt());
        assertEquals("SAVE15", order.get("couponCode").getAsString());
        assertEquals(30.05, order.get("latitude").getAsDouble(), 1e-6);
        waitUntil(() -> main.findViewById(R.id.searchDeliveryDriverLayout).getVisibility() == View.VISIBLE);
    }
}
