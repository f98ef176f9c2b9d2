package com.alraro.farw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.alraro.farw.ui.activities.deliverySection.activites.DeliveryCompletedOrderDetailsActivity;
import com.alraro.farw.ui.activities.deliverySection.activites.DeliveryOrderDetailsActivity;
import com.alraro.farw.ui.activities.deliverySection.activites.DeliveryOrdersActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J50 (the member's orders) and J53 (a completed order's summary and rating). */
public class DeliveryOrdersTest extends DeliveryBase {
    private static final String RUNNING = "services/app/DeliveryOrder/GetMemberRunngingOrders";

    @Test
    public void runningAndCompletedTabsOpenDetailsAndCancel() {
        String onTheWay = orderAt(400), waiting = placeOrder();
        DeliveryOrdersActivity screen = start(DeliveryOrdersActivity.class);
        RecyclerView running = screen.findViewById(R.id.runningRecyclerView);
        waitUntil(() -> count(running) == 2);
        // newest first; an order on the way can't be cancelled
        assertEquals(View.VISIBLE, row(running, 0).findViewById(R.id.btnCancel).getVisibility());
        assertEquals(View.GONE, row(running, 1).findViewById(R.id.btnCancel).getVisibility());
        row(running, 1).findViewById(R.id.btnDetails).performClick();
        Intent details = nextStarted();
        assertEquals(DeliveryOrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(onTheWay, details.getStringExtra("orderId"));

        row(running, 0).findViewById(R.id.btnCancel).performClick();
        confirm();
        waitUntil(() -> count(running) == 1);
        assertEquals(1100, backend.delivery.order(waiting).get("deliveryOrderStatus").getAsInt());
        assertEquals("Your order has been cancelled", ShadowToast.getTextOfLatestToast());

        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        RecyclerView completed = screen.findViewById(R.id.completeRecyclerView);
        waitUntil(() -> count(completed) == 2); // the cancelled one and the seeded O-401
        assertEquals(View.VISIBLE, screen.findViewById(R.id.swipeComplete).getVisibility());
        row(completed, 1).findViewById(R.id.btnDetails).performClick();
        Intent summary = nextStarted();
        assertEquals(DeliveryCompletedOrderDetailsActivity.class.getName(), summary.getComponent().getClassName());
        assertEquals("401", summary.getStringExtra("orderId"));
    }

    @Test
    public void aFailedLoadShowsTheErrorAndARefreshLoadsAgain() {
        backend.failNext(RUNNING, 500, "Server busy");
        DeliveryOrdersActivity screen = start(DeliveryOrdersActivity.class);
        waitUntil(() -> "Server busy".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, count(screen.findViewById(R.id.runningRecyclerView)));
        orderAt();
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        tabs.getTabAt(0).select(); // tapping the shown tab again reloads it
        waitUntil(() -> count(screen.findViewById(R.id.runningRecyclerView)) == 1);
        assertEquals(View.GONE, screen.findViewById(R.id.runningEmpty).getVisibility());
    }

    @Test
    public void completedOrderShowsItsSummaryAndTakesARating() {
        String id = orderAt(300, 500);
        DeliveryCompletedOrderDetailsActivity screen = start(DeliveryCompletedOrderDetailsActivity.class,
                new Intent(app, DeliveryCompletedOrderDetailsActivity.class).putExtra("orderId", id));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("#O-" + id, text(screen, R.id.textView3));
        assertEquals("Delivered", text(screen, R.id.textView4));
        assertEquals("20.0 EGP", text(screen, R.id.tvDeliveryCost));
        assertEquals("20.0 EGP", text(screen, R.id.tvCashPaidAmount));

        // the review dialog opened by itself: a low rating needs a note
        android.app.Dialog review = ShadowDialog.getLatestDialog();
        ((RatingBar) review.findViewById(R.id.rateBar)).setRating(2);
        tap(review, R.id.addReviewBtn);
        assertEquals(app.getString(R.string.pleaseproviedresion), ShadowToast.getTextOfLatestToast());
        ((android.widget.TextView) review.findViewById(R.id.reviewTxtInput)).setText("Late");
        tap(review, R.id.addReviewBtn);
        waitUntil(() -> backend.delivery.order(id).has("rate"));
        waitUntil(() -> text(screen, R.id.btnReview).equals(app.getString(R.string.show_your_review)));
        assertEquals(2, backend.delivery.order(id).get("rate").getAsInt());
        click(screen, R.id.btnReview);
        assertEquals("Late", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvReviewText));
    }
}
