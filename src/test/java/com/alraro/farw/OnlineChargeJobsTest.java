/*
 * Tests the online wallet charge from the amount screen through the gateway page to the result
 * screen, against the fake backend. The helpers run in a fixed order: openCharge sets the charge
 * screen, and pay sets toPay from the intent that screen starts. reach then needs both, because it
 * hands the payment screen's result back to the charge screen against toPay. follow stands in for
 * the browser: it reads a gateway page and returns where the chosen link redirects, so the test
 * can feed that URL to the web view.
 */
package com.alraro.farw;

import static com.alraro.farw.WalletJobsTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alraro.farw.ui.activities.OnlineChargeActivity;
import com.alraro.farw.ui.activities.PaymentActivity;
import com.alraro.farw.ui.activities.PaymentResultActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OnlineChargeJobsTest extends AppTest {
    /**
     * The charge endpoint, used to look up the last request the fake backend recorded for it.
     */
    private static final String CHARGE = "services/app/OnlinePaymentRequest/RequestWalletCharge";
    /**
     * Replaced by each openCharge call (or set directly); reach delivers results to whichever
     * screen is stored here.
     */
    private OnlineChargeActivity charge;
    private Intent toPay;

    /** Opens the charge screen and waits for the payment configs (the saved card listed). */
    private RecyclerView openCharge() {
        charge = start(OnlineChargeActivity.class);
        RecyclerView cards = charge.findViewById(R.id.cards_list);
        // Polls until exactly one card is listed, which only happens once the payment configs have
        // loaded.
        waitUntil(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 1);
        return cards;
    }

    /** Types an amount, pays, and opens the payment screen the app starts. */
    private PaymentActivity pay(String amount) {
        type(charge, R.id.amount_input, amount);
        click(charge, R.id.pay_btn);
        // Kept in toPay because reach must hand the payment result back against this same request
        // intent.
        toPay = nextStarted();
        return start(PaymentActivity.class, toPay);
    }

    /** The browser on the gateway page: follows the link of this id and returns where the gateway redirects. */
    private static String follow(String page, String linkId) throws IOException {
        // Redirects are turned off so the gateway's target can be read from the Location header
        // instead of being fetched.
        OkHttpClient http = new OkHttpClient.Builder().followRedirects(false).build();
        String html;
        try (Response r = http.newCall(new Request.Builder().url(page).build()).execute()) {
            html = r.body().string();
        }
        // Captures the href of the anchor with this id; it only matches when the href attribute
        // directly follows the id attribute, separated by one space, and assertTrue fails the test
        // if there is no such link.
        Matcher link = Pattern.compile("id=\"" + linkId + "\" href=\"([^\"]+)\"").matcher(html);
        assertTrue(link.find());
        try (Response r = http.newCall(new Request.Builder().url(link.group(1)).build()).execute()) {
            // This is the URL the web view would be sent to next; it is null when the response is
            // not a redirect.
            return r.header("Location");
        }
    }

    /** The web view reaches a URL; returns the result screen the charge screen then opens. */
    private PaymentResultActivity reach(PaymentActivity payment, String url) {
        WebView web = payment.findViewById(R.id.web_form);
        // The app's WebViewClient must claim the URL (return true) and finish the payment screen
        // rather than load the URL itself.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url));
        assertTrue(payment.isFinishing());
        // Robolectric does not route results between activities, so the payment screen's code and
        // intent are delivered to the charge screen by hand.
        shadowOf(charge).receiveResult(toPay, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        return start(PaymentResultActivity.class, nextStarted());
    }

    private static String pageOf(PaymentActivity payment) {
        // The shadow reports the last URL passed to loadUrl.
        return shadowOf((WebView) payment.findViewById(R.id.web_form)).getLastLoadedUrl();
    }

    @Test
    public void onlineChargeWithASavedCardIsPaidOnTheGatewayPage() throws IOException {
        signIn(PHONE);
        double before = backend.wallet.balance(PHONE);
        RecyclerView cards = openCharge();
        type(charge, R.id.amount_input, "100");
        // The taxed amount updates as the user types: 100 typed shows 96.50, which is 3.50 less.
        assertEquals("96.50", ((TextView) charge.findViewById(R.id.taxed_amount_tv)).getText().toString());
        // Runs pending main-looper work so the card list is laid out before its first row is
        // tapped.
        idle();
        assertTrue(cards.findViewHolderForAdapterPosition(0).itemView.performClick());
        PaymentActivity payment = pay("100");
        // clone() reads the recorded body without draining the buffer, so later reads still see
        // it.
        assertTrue(backend.lastRequest(CHARGE).getBody().clone().readUtf8().contains("\"CardId\":\"card-1\""));
        // the user leaves the page midway (to approve in another app) and comes back to it
        String page = pageOf(payment);
        ((WebView) payment.findViewById(R.id.web_form)).loadUrl(page + "/approve");
        // Drives the payment screen through pause, stop, restart, start and resume; the following
        // assertion checks the page the user left to is kept rather than reloaded.
        Instrumentation screens = InstrumentationRegistry.getInstrumentation();
        screens.callActivityOnPause(payment);
        screens.callActivityOnStop(payment);
        screens.callActivityOnRestart(payment);
        screens.callActivityOnStart(payment);
        screens.callActivityOnResume(payment);
        assertEquals(page + "/approve", pageOf(payment));

        // The gateway's "pay" link redirects to the success URL, which the web view then reaches.
        PaymentResultActivity result = reach(payment, follow(page, "pay"));
        assertTrue(result.findViewById(R.id.sucessView).isShown());
        assertNotNull(withText(result, "charged with 96.5 EGP"));
        // The wallet grows by the taxed 96.5, not by the typed 100.
        assertEquals(before + 96.5, backend.wallet.balance(PHONE), 0.001);
    }

    @Test
    public void chargeBelowTheMinimumRefusedCancelledOrStillPending() throws IOException {
        signIn(PHONE);
        double before = backend.wallet.balance(PHONE);
        openCharge();
        // Both an empty amount and 5 are refused locally with the minimum message, and no charge
        // request is sent.
        type(charge, R.id.amount_input, "");
        click(charge, R.id.pay_btn);
        assertEquals("The minimum amount is 10.0", ShadowToast.getTextOfLatestToast());
        type(charge, R.id.amount_input, "5");
        click(charge, R.id.pay_btn);
        assertEquals("The minimum amount is 10.0", ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastRequest(CHARGE));

        // Only the next charge call fails with 500; its message is shown as a toast, and the
        // screen stays open for a retry.
        backend.failNext(CHARGE, 500, "The gateway is down");
        type(charge, R.id.amount_input, "50");
        click(charge, R.id.pay_btn);
        waitUntil(() -> "The gateway is down".equals(ShadowToast.getTextOfLatestToast()));

        PaymentActivity payment = pay("50");
        // No card was selected on this screen, so the request carries no CardId.
        assertFalse(backend.lastRequest(CHARGE).getBody().clone().readUtf8().contains("CardId"));
        PaymentResultActivity result = reach(payment, follow(pageOf(payment), "cancel"));
        assertTrue(result.findViewById(R.id.errorView).isShown());
        assertFalse(result.findViewById(R.id.sucessView).isShown());

        // A fresh charge screen replaces the field, so the next reach reports to it.
        openCharge();
        payment = pay("20");
        String page = pageOf(payment);
        // The page's own "/done" URL, not reached through a gateway redirect, leads to the pending
        // view.
        result = reach(payment, page + "/done");
        assertTrue(result.findViewById(R.id.pendingView).isShown());
        // No charge in this test succeeded, so the balance is unchanged.
        assertEquals(before, backend.wallet.balance(PHONE), 0.001);
    }

    @Test
    public void payWithoutThePaymentConfigsSendsNothing() {
        signIn(PHONE);
        backend.failNext("services/app/OnlinePaymentRequest/GetPaymentConfigs", 500, "Payments are down");
        // Started directly, because openCharge would wait for a card that never loads.
        charge = start(OnlineChargeActivity.class);
        waitUntil(() -> "Payments are down".equals(ShadowToast.getTextOfLatestToast()));
        type(charge, R.id.amount_input, "50");
        click(charge, R.id.pay_btn);
        // Without configs, tapping pay sends no charge request.
        assertNull(backend.lastRequest(CHARGE));
    }
}
