package com.alraro.farw;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alraro.farw.session.SessionHelper;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Helpers of the delivery tests: the member signed in, orders placed and moved on by the backend's parties. */
abstract class DeliveryBase extends RiderTest {
    protected static final int DELIVERY_MAN = 31;

    @Before
    public void signInMember() {
        signIn(PHONE);
    }

    /** Places a home order as the main screen does (DeliveryRequestTest covers that screen); returns its id. */
    protected String placeOrder() {
        String body = "{\"latitude\":30.05,\"longitude\":31.23,\"addressOnMap\":\"Dokki\",\"deliverOrderTo\":0}";
        Request r = new Request.Builder().url(backend.url() + "api/services/app/DeliveryOrder/Request")
                .header("Authorization", "Bearer " + SessionHelper.userToken(app))
                .post(RequestBody.create(body, MediaType.get("application/json"))).build();
        try (Response res = new OkHttpClient().newCall(r).execute()) {
            if (!res.isSuccessful()) throw new IllegalStateException(res.body().string());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return backend.delivery.searchingOrderId(PHONE);
    }

    /** An order a delivery man took and moved on to the given statuses, in turn. */
    protected String orderAt(int... statuses) {
        String id = placeOrder();
        backend.delivery.acceptOrder(id, DELIVERY_MAN);
        for (int s : statuses) backend.delivery.setOrderStatus(id, s);
        return id;
    }

    protected static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    /** Confirms the question the screen asked last (CustomDialog). */
    protected static void confirm() {
        tap(ShadowDialog.getLatestDialog(), R.id.yesBtn);
    }

    protected static String text(android.app.Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Row i of a list, laid out so its views exist. */
    protected static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(i);
    }

    protected static int count(ViewGroup list) {
        return ((RecyclerView) list).getAdapter().getItemCount();
    }
}
