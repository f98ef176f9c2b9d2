/*
 * Checks the running-order details screen and the accept-order dialog against the test backend.
 * Each test builds an order in a chosen state with orderAt or placeOrder, opens the screen through
 * details, and moves the order on from the backend's side. push hands the data the backend returns
 * to the Firebase messaging service, as a notification would, so that the open screen or a new
 * dialog reacts. Assertions read views, started intents and the stored order.
 */
package com.alraro.farw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alraro.farw.calling.CallActivity;
import com.alraro.farw.fcm.FarwFirebaseMessagingService;
import com.alraro.farw.session.SessionHelper;
import com.alraro.farw.ui.activities.AcceptOrderDialogActivity;
import com.alraro.farw.ui.activities.deliverySection.activites.DeliveryOrderDetailsActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

/** J51 (a running order's details) and J54 (the accept-order dialog a push opens). */
public class DeliveryDetailsTest extends DeliveryBase {

    /**
     * Starts the screen for order id and returns once its header shows "#O-" plus the id, i.e.
     * once the order has loaded.
     */
    private DeliveryOrderDetailsActivity details(String id) {
        DeliveryOrderDetailsActivity screen = start(DeliveryOrderDetailsActivity.class,
                new Intent(app, DeliveryOrderDetailsActivity.class).putExtra("orderId", id));
        waitUntil(() -> text(screen, R.id.textView3).equals("#O-" + id));
        return screen;
    }

    private static int shown(DeliveryOrderDetailsActivity screen, int id) {
        return screen.findViewById(id).getVisibility();
    }

    /**
     * Builds a new FarwFirebaseMessagingService each time and calls onMessageReceived with the
     * data map; "x" only fills the builder's required target. idle then runs what the service
     * posted to the main looper.
     */
    private void push(Map<String, String> data) {
        Robolectric.buildService(FarwFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("x").setData(data).build());
        idle();
    }

    /** The countdown: hours, minutes and seconds of section_timer. */
    private static String countdown(DeliveryOrderDetailsActivity screen) {
        // Joins the text of every child TextView of section_timer in order, giving a string that
        // starts like "00h : 44m : ", as the pattern below expects.
        ViewGroup timer = screen.findViewById(R.id.section_timer);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < timer.getChildCount(); i++) s.append(((TextView) timer.getChildAt(i)).getText());
        return s.toString();
    }

    /**
     * A newly accepted order shows "Accepted", its price, and the cancel and support buttons; the
     * call and support buttons start intents with tel and whatsapp data. One coupon is refused
     * with a toast. "SAVE15" is applied and shown, then removed after confirming, which leaves
     * discountAmount 0 on the backend. A confirmed cancel finishes the screen and leaves the order
     * at status 1100.
     */
    @Test
    public void acceptedOrderShowsItsDetailsTakesACouponAndIsCancelled() {
        String id = orderAt();
        DeliveryOrderDetailsActivity screen = details(id);
        assertEquals("Accepted", text(screen, R.id.textView4));
        assertEquals("20.0EGP", text(screen, R.id.tv_price));
        assertEquals(View.VISIBLE, shown(screen, R.id.btn_cancel));
        assertEquals(View.VISIBLE, shown(screen, R.id.technicalSupportBtn));

        click(screen, R.id.phoneCallBtn);
        assertEquals("tel:201005556666", shadowOf(app).getNextStartedActivity().getDataString());
        click(screen, R.id.technicalSupportBtn);
        assertEquals("whatsapp://send?phone=201000000102", shadowOf(app).getNextStartedActivity().getDataString());

        assertEquals(View.VISIBLE, shown(screen, R.id.section_apply_discount));
        type(screen, R.id.et_coupon_code, "welcome10"); // for trips only
        click(screen, R.id.tv_apply);
        waitUntil(() -> "The coupon code is not valid".equals(ShadowToast.getTextOfLatestToast()));
        type(screen, R.id.et_coupon_code, "SAVE15");
        click(screen, R.id.tv_apply);
        waitUntil(() -> shown(screen, R.id.section_have_discount) == View.VISIBLE);
        assertEquals("You have got 15.0 EGP from \"SAVE15\"", text(screen, R.id.tv_discount_value));
        click(screen, R.id.btn_remove_discount);
        // Taps yes on the dialog the remove button opened; the apply section only comes back after
        // that.
        confirm();
        waitUntil(() -> shown(screen, R.id.section_apply_discount) == View.VISIBLE);
        assertEquals(0, backend.delivery.order(id).get("discountAmount").getAsInt());

        click(screen, R.id.btn_cancel);
        confirm();
        waitUntil(screen::isFinishing);
        assertEquals(1100, backend.delivery.order(id).get("deliveryOrderStatus").getAsInt());
    }

    /**
     * An order at status 400 shows the timer and no cancel button, and its countdown changes
     * within three simulated seconds. Pushes then set the items cost to 99.5 and the status to
     * 500, which shows "Delivered" and the review button. The binding's progress object stays the
     * same instance for two more seconds, so the countdown has stopped. A five-star review is
     * stored and relabels the button.
     */
    @Test
    public void countdownRunsThenAPushRefreshesToTheRating() {
        String id = orderAt(300, 400);
        DeliveryOrderDetailsActivity screen = details(id);
        assertEquals(View.VISIBLE, shown(screen, R.id.section_timer));
        assertEquals(View.GONE, shown(screen, R.id.btn_cancel));
        // The first argument is the failure message, so a mismatch prints the countdown actually
        // shown.
        assertTrue(countdown(screen), countdown(screen).matches("00h : 4[34]m : .*")); // 45 minutes, less the time the screen took
        String before = countdown(screen);
        // Advances the main looper's clock so the timer's delayed updates run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNotEquals(before, countdown(screen));

        // setItemsCost both changes the order and returns the push data, so one line updates the
        // backend and delivers the notification.
        push(backend.delivery.setItemsCost(id, 99.5)); // the delivery man prices the items
        waitUntil(() -> text(screen, R.id.tv_items_cost).equals("99.5EGP"));
        push(backend.delivery.setOrderStatus(id, 500));
        waitUntil(() -> "Delivered".equals(text(screen, R.id.textView4)));
        assertEquals(View.VISIBLE, shown(screen, R.id.btn_review));
        // Kept to be compared by identity below.
        Object stopped = screen.getBinding().getProgress();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertSame(stopped, screen.getBinding().getProgress()); // no countdown of status 400 goes on
        Dialog review = ShadowDialog.getLatestDialog();
        ((RatingBar) review.findViewById(R.id.rateBar)).setRating(5);
        tap(review, R.id.addReviewBtn);
        waitUntil(() -> text(screen, R.id.btn_review).equals(app.getString(R.string.show_your_review)));
        assertEquals(5, backend.delivery.order(id).get("rate").getAsInt());
    }

    /**
     * No assertions: the test passes as long as creating the screen through setup and taking it
     * down through pause, stop and destroy throws nothing while no member is signed in.
     */
    @Test
    public void detailsOpenedAfterSigningOutOpenAndCloseWithoutACrash() {
        String id = orderAt(); // its notification is tapped after the member signed out
        SessionHelper.logout(app, () -> { });
        Robolectric.buildActivity(DeliveryOrderDetailsActivity.class,
                new Intent(app, DeliveryOrderDetailsActivity.class).putExtra("orderId", id)).setup().pause().stop().destroy();
    }

    /**
     * The call button must start CallActivity with isSender set to true and must still be enabled
     * afterwards.
     */
    @Test
    public void inAppCallOpensTheCallScreen() {
        String id = orderAt();
        DeliveryOrderDetailsActivity screen = details(id);
        assertEquals(View.VISIBLE, shown(screen, R.id.callBtn));
        click(screen, R.id.callBtn);
        Intent call = nextStarted();
        assertEquals(CallActivity.class.getName(), call.getComponent().getClassName());
        assertTrue(call.getBooleanExtra("isSender", false));
        assertTrue(screen.findViewById(R.id.callBtn).isEnabled());
    }

    /**
     * With no details screen open, an accept push starts AcceptOrderDialogActivity. Its message
     * names the order, see details starts the details screen for that id and finishes the dialog,
     * and cancel on a second copy just finishes. With a second order's details already open, the
     * same kind of push updates its status to "Accepted" and starts nothing.
     */
    @Test
    public void acceptedOrderPushOpensTheDialogThenTheDetails() {
        String id = placeOrder();
        push(backend.delivery.acceptOrder(id, DELIVERY_MAN));
        Intent dialog = nextStarted();
        assertEquals(AcceptOrderDialogActivity.class.getName(), dialog.getComponent().getClassName());
        AcceptOrderDialogActivity accepted = start(AcceptOrderDialogActivity.class, dialog);
        assertEquals("Youssef Nabil accepted your order O-" + id, text(accepted, R.id.message));
        click(accepted, R.id.seeDetailsButton);
        Intent next = nextStarted();
        assertEquals(DeliveryOrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("orderId"));
        assertTrue(accepted.isFinishing());

        AcceptOrderDialogActivity again = start(AcceptOrderDialogActivity.class, dialog);
        click(again, R.id.cancelButton);
        assertTrue(again.isFinishing());

        // with the order's details in front, the push refreshes them instead
        String second = placeOrder();
        DeliveryOrderDetailsActivity screen = details(second);
        assertEquals("Looking for a delivery man", text(screen, R.id.textView4));
        push(backend.delivery.acceptOrder(second, DELIVERY_MAN));
        waitUntil(() -> "Accepted".equals(text(screen, R.id.textView4)));
        // Null means the second push started no activity at all.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
