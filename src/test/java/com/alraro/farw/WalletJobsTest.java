/*
 * Robolectric tests of the wallet screens against the test backend: the wallet summary and its
 * balance colour, the paged transaction lists, topping up with a scanned charge card, the cards
 * that are refused, the camera permission prompt on Android 9, and the discount limit. Static
 * helpers find shown TextViews by their text anywhere in a view tree or in the latest dialog, so
 * buttons and labels are reached by their words. A charge card reaches the transactions screen
 * either as a faked scanner result (scanned) or as a QR frame fed to a real ScannerActivity's
 * camera (showQr). settle() runs the looper for a while where a test must show that nothing
 * changes.
 */
package com.alraro.farw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alraro.farw.ui.activities.AllWalletTransactions;
import com.alraro.farw.ui.activities.DiscountActivity;
import com.alraro.farw.ui.activities.LoginActivity;
import com.alraro.farw.ui.activities.MyWalletActivity;
import com.alraro.farw.ui.activities.MyWalletTransactionsActivity;
import com.alraro.farw.ui.activities.OnlineChargeActivity;
import com.alraro.farw.ui.activities.ScannerActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * AppTest supplies signIn, start, nextStarted, waitUntil, idle, app, backend and PHONE.
 */
public class WalletJobsTest extends AppTest {

    /** The shown text views under a view, in layout order. */
    static List<TextView> texts(View v) {
        // Walks depth-first in layout order. isShown also needs every ancestor to be visible, so
        // texts inside a hidden group are left out even though the group is still walked; buttons
        // are TextViews, so they are found too.
        List<TextView> out = new ArrayList<>();
        if (v instanceof TextView && v.isShown()) out.add((TextView) v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** The first shown text view whose text contains part, or null. */
    static TextView withText(View root, String part) {
        // The first match wins, so a part that several views contain picks the earliest in layout
        // order; a caller that clicks the result fails with a NullPointerException when nothing
        // matches.
        for (TextView t : texts(root)) if (t.getText().toString().contains(part)) return t;
        return null;
    }

    static TextView withText(Activity a, String part) {
        return withText(a.getWindow().getDecorView(), part);
    }

    /** Whether the latest dialog shows a text containing part. */
    static boolean dialogSays(String part) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives false rather than an error when no dialog was ever shown or the latest one has
        // closed.
        return dialog != null && dialog.isShowing() && withText(dialog.getWindow().getDecorView(), part) != null;
    }

    /** Runs the main looper for half a second, for replies that must change nothing. */
    static void settle() throws InterruptedException {
        // 25 rounds of idle plus a 20 ms sleep, about half a second, give late background replies
        // time to arrive and be run.
        for (int i = 0; i < 25; i++) {
            idle();
            Thread.sleep(20);
        }
    }

    /** Hands the transactions screen what the scanner would return for a QR text. */
    void scanned(MyWalletTransactionsActivity wallet, String code) {
        // Opens the charge sheet and taps Scan, then answers the recorded scanner intent with
        // RESULT_OK and the QR text in the extra "code"; idle delivers that result.
        assertTrue(withText(wallet, "Charge wallet").performClick());
        clickInDialog(R.id.scanQr);
        Intent scan = nextStarted();
        shadowOf(wallet).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("code", code));
        idle();
    }

    /** Clicks a view of the latest dialog (the bottom sheet, a CustomDialog). */
    static void clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails unless the dialog is showing and the view has a click listener, which performClick
        // reports by returning true.
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(id).performClick());
        idle();
    }

    /** Shows the text of a QR code to the scanner's camera as one NV21 preview frame. */
    static void showQr(ScannerActivity scanner, String text) throws ReflectiveOperationException, WriterException {
        // The scanner's camera is private; it is read to get the preview size and to feed a frame
        // to its preview callback.
        Field field = ScannerActivity.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(scanner);
        Camera.Size size = camera.getParameters().getPreviewSize();
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        // NV21 is a full-size luma plane followed by interleaved chroma at quarter resolution,
        // width*height*3/2 bytes; for a 640x480 preview that is 307200 + 153600 = 460800.
        byte[] nv21 = new byte[size.width * size.height * 3 / 2];
        // White luma (255) and neutral chroma (128) give a plain white, colourless frame.
        Arrays.fill(nv21, (byte) 255);
        Arrays.fill(nv21, size.width * size.height, nv21.length, (byte) 128);
        // The 300x300 code is centred, e.g. left 170 and top 90 on 640x480; a preview under 300 on
        // either side makes these negative and the writes go out of bounds.
        int left = (size.width - qr.getWidth()) / 2, top = (size.height - qr.getHeight()) / 2;
        for (int y = 0; y < qr.getHeight(); y++)
            for (int x = 0; x < qr.getWidth(); x++)
                if (qr.get(x, y)) nv21[(top + y) * size.width + left + x] = 0;
        // The assertion right after shows the scanner decodes this frame and finishes within the
        // callback.
        shadowOf(camera).invokePreviewCallback(nv21);
    }

    @Test
    public void myWalletShowsItemsAndColoursTheBalanceBySign() {
        signIn(PHONE);
        MyWalletActivity wallet = start(MyWalletActivity.class);
        RecyclerView items = wallet.findViewById(R.id.walletItemsList);
        waitUntil(() -> items.getAdapter().getItemCount() == 3);
        // The balance reads as the server's value followed by EGP, and at the start it is green.
        TextView balance = withText(wallet, backend.wallet.balance(PHONE) + " EGP");
        assertNotNull(balance);
        assertEquals(ContextCompat.getColor(app, R.color.green), balance.getCurrentTextColor());
        assertNotNull(withText(items, "Online top-ups"));

        // A 1000 debit lowers the balance; a fresh screen has to be started to fetch it, and it is
        // then coloured colorAccent.
        backend.wallet.debit(PHONE, 1000, "Penalty");
        MyWalletActivity again = start(MyWalletActivity.class);
        waitUntil(() -> withText(again, backend.wallet.balance(PHONE) + " EGP") != null);
        assertEquals(ContextCompat.getColor(app, R.color.colorAccent),
                withText(again, backend.wallet.balance(PHONE) + " EGP").getCurrentTextColor());
    }

    @Test
    public void walletTransactionsPageAndTopUpWithAScannedChargeCard() throws Exception {
        signIn(PHONE);
        MyWalletTransactionsActivity wallet = start(MyWalletTransactionsActivity.class);
        RecyclerView list = wallet.findViewById(R.id.transactions_list);
        // The first page holds 20 transactions, and View all fetches the remaining 3 of the
        // member's 23.
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        assertNotNull(withText(wallet, String.valueOf(backend.wallet.balance(PHONE))));
        assertTrue(withText(wallet, "View all").performClick());
        waitUntil(() -> list.getAdapter().getItemCount() == 23);
        // the short last page ends the list: another tap fetches nothing more
        assertTrue(withText(wallet, "View all").performClick());
        // settle leaves time for any stray request, and the count staying at 23 shows none was
        // made.
        settle();
        assertEquals(23, list.getAdapter().getItemCount());

        assertTrue(withText(wallet, "Charge wallet").performClick());
        clickInDialog(R.id.scanQr);
        Intent scan = nextStarted();
        Instrumentation screens = InstrumentationRegistry.getInstrumentation();
        // Robolectric does not pause the wallet when the scanner starts, so the pause and the
        // later resume are driven by hand.
        screens.callActivityOnPause(wallet);
        ScannerActivity scanner = start(ScannerActivity.class, scan);
        // The scanner finishes on its own once it reads the code, and its result is handed back to
        // the wallet.
        showQr(scanner, "FARW-100-7Q2K & 100");
        assertTrue(scanner.isFinishing());
        shadowOf(wallet).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        screens.callActivityOnResume(wallet);
        // back on the screen, the list starts again from its first page
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        // After the list reloads, the confirmation dialog shows the card's amount, 100 EGP.
        assertTrue(dialogSays("100 EGP"));
        double before = backend.wallet.balance(PHONE);
        clickInDialog(R.id.yesBtn);
        waitUntil(() -> dialogSays("has been charged"));
        // Confirming adds exactly the card's 100 to the balance; the 0.001 tolerance absorbs
        // floating-point error.
        assertEquals(before + 100, backend.wallet.balance(PHONE), 0.001);

        // Closes the result dialog; the sheet's other option then opens online charging.
        clickInDialog(R.id.yesBtn);
        assertTrue(withText(wallet, "Charge wallet").performClick());
        clickInDialog(R.id.charge);
        assertEquals(OnlineChargeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void chargeCardsTheServerOrTheScanRefuses() {
        signIn(PHONE);
        MyWalletTransactionsActivity wallet = start(MyWalletTransactionsActivity.class);
        double balance = backend.wallet.balance(PHONE);
        scanned(wallet, "FARW-50-3M8D");  // no amount: the app refuses it without asking the server
        assertTrue(dialogSays("Invalid card number"));
        clickInDialog(R.id.yesBtn);
        // No use request was recorded, so the app refused the card itself.
        assertNull(backend.lastRequest("services/app/BalanceChargeCard/use"));

        // The server refuses this card: a toast reports it and the balance stays as it was.
        scanned(wallet, "FARW-0-NOPE & 80");
        clickInDialog(R.id.yesBtn);
        waitUntil(() -> "This card code is not valid".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(balance, backend.wallet.balance(PHONE), 0.001);

        // With every token revoked, confirming a card gets a 401, so the app goes to login and
        // nothing is charged.
        backend.signOutEverywhere(PHONE);
        scanned(wallet, "FARW-50-3M8D & 50");
        clickInDialog(R.id.yesBtn);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(balance, backend.wallet.balance(PHONE), 0.001);
    }

    @Test
    public void scanAsksForTheCameraOnAndroid9() {
        signIn(PHONE);
        // The camera permission is denied, so the scan has to ask for it.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        MyWalletTransactionsActivity wallet = start(MyWalletTransactionsActivity.class);
        assertTrue(withText(wallet, "Charge wallet").performClick());
        // SDK_INT is changed only around the click and put back to 35 in finally, so a failing
        // click still restores it.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            clickInDialog(R.id.scanQr);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        // Activity.requestPermissions starts an activity with this action, which Robolectric
        // records like any other start.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().getAction());
    }

    @Test
    public void allTransactionsEndOnAnEmptyPageAfterFullOnes() throws InterruptedException {
        signIn(PHONE);
        for (int i = 0; i < 17; i++) backend.wallet.debit(PHONE, 1, "Fee");  // 40: two full pages
        AllWalletTransactions all = start(AllWalletTransactions.class);
        RecyclerView list = all.findViewById(R.id.transactions_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        list.scrollBy(0, 10_000);
        waitUntil(() -> list.getAdapter().getItemCount() == 40);
        list.scrollBy(0, 10_000);
        // The third scroll must ask for the page that skips 40; the body is cloned so the recorded
        // request can still be read later.
        waitUntil(() -> backend.lastRequest("services/app/member/GetWalletTransactions").getBody().clone().readUtf8().contains("\"skip\":40"));
        settle();
        // The empty last page must not raise the empty flag, because earlier pages already filled
        // the list.
        assertEquals(View.GONE, all.findViewById(R.id.empty_flag).getVisibility());
    }

    @Test
    public void allTransactionsLoadTheNextPageWhenScrolledToTheEnd() {
        signIn(PHONE);
        AllWalletTransactions all = start(AllWalletTransactions.class);
        RecyclerView list = all.findViewById(R.id.transactions_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        list.scrollBy(0, 10_000);
        // Scrolling to the end fetches the short second page: 20 + 3 = 23.
        waitUntil(() -> list.getAdapter().getItemCount() == 23);
    }

    @Test
    public void discountsShowWhatIsLeftOfTheMonthlyLimit() {
        signIn(PHONE);
        DiscountActivity discounts = start(DiscountActivity.class);
        TextView limit = discounts.findViewById(R.id.tvDiscountLimit);
        // Waits until the reply has filled in the limit text.
        waitUntil(() -> limit.getText().length() > 0);
        // With 0.0 EGP of trip discounts this month, all 100.0 of the monthly limit remains, so
        // the screen shows 100.0 left and a full bar at 100.
        assertEquals("left of 100.0 EGP", limit.getText().toString());
        assertEquals("100.0", ((TextView) discounts.findViewById(R.id.tvCurrentDiscountUsed)).getText().toString());
        assertEquals(100, ((ProgressBar) discounts.findViewById(R.id.progress)).getProgress());
        assertEquals("0.0 EGP", ((TextView) discounts.findViewById(R.id.tvTripsDiscounts)).getText().toString());
    }
}
