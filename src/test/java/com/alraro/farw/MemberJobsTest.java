/*
 * Tests the member screens against the test backend: the subscription summary, the notification
 * list with its per-row popup menu, toasts for server errors, the move to login when the session
 * has ended, the terms text, and the gift-box claim. row, menuOf and choose drive one row of a
 * RecyclerView: they scroll it into place, open its popup from the more button, and pick an item.
 * Dialog checks and taps use the helpers imported from WalletJobsTest.
 */
package com.alraro.farw;

import static com.alraro.farw.WalletJobsTest.clickInDialog;
import static com.alraro.farw.WalletJobsTest.dialogSays;
import static com.alraro.farw.WalletJobsTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alraro.farw.ui.activities.LoginActivity;
import com.alraro.farw.ui.activities.MySubscriptionActivity;
import com.alraro.farw.ui.activities.MyWalletActivity;
import com.alraro.farw.ui.activities.NotificationsActivity;
import com.alraro.farw.ui.activities.ShareOnFacebookActivity;
import com.alraro.farw.ui.activities.TermsAndPolicies;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

public class MemberJobsTest extends AppTest {

    /**
     * Reads a TextView's text as a plain String.
     */
    private static String textOf(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void mySubscriptionWithAndWithoutAnActivePackage() {
        signIn(PHONE);
        MySubscriptionActivity mine = start(MySubscriptionActivity.class);
        // The summary container is shown only after the subscription loads.
        waitUntil(() -> mine.findViewById(R.id.containerLinearLayout).isShown());
        assertEquals("Monthly 20", textOf(mine.getWindow().getDecorView(), R.id.package_name_textview));
        // Progress and count are shown separately: 3 of 20 trips and 1 of 10 orders.
        assertEquals("3", textOf(mine.getWindow().getDecorView(), R.id.trips_progress_textview));
        assertEquals("20", textOf(mine.getWindow().getDecorView(), R.id.trips_count_textview));
        assertEquals("1", textOf(mine.getWindow().getDecorView(), R.id.orders_progress_textview));
        assertEquals("10", textOf(mine.getWindow().getDecorView(), R.id.orders_count_textview));
        // The validity date is only checked for being filled in.
        assertFalse(textOf(mine.getWindow().getDecorView(), R.id.valid_date_textview).isEmpty());

        backend.wallet.unsubscribe(PHONE);
        // A new screen is started so that it loads again after the unsubscribe.
        MySubscriptionActivity none = start(MySubscriptionActivity.class);
        waitUntil(() -> none.findViewById(R.id.no_active_subscription_linearLayout).isShown());
        assertFalse(none.findViewById(R.id.containerLinearLayout).isShown());
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position that is not bound, so the list
     * scrolls and idles first to get the position laid out.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static PopupMenu menuOf(RecyclerView list, int position) {
        // performClick returns true only when a click listener is set, so the assert also checks
        // the more button is wired.
        assertTrue(row(list, position).findViewById(R.id.moreBtn).performClick());
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    private static void choose(PopupMenu menu, int item) {
        // The item's listener is called directly instead of tapping the popup, and idle runs the
        // work this posts.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        idle();
    }

    @Test
    public void notificationsAreMarkedReadAndDeletedFromTheirMenu() {
        signIn(PHONE);
        NotificationsActivity screen = start(NotificationsActivity.class);
        RecyclerView list = screen.findViewById(R.id.notifications_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("Your wallet", textOf(row(list, 0), R.id.notificationTitleTv));
        assertEquals("You can top up your wallet online.", textOf(row(list, 0), R.id.notificationTv).trim());
        // Read rows use the primary color as background, so row 0 starts out unread.
        int read = ContextCompat.getColor(app, R.color.colorPrimary);
        assertTrue(read != ((ColorDrawable) row(list, 0).findViewById(R.id.notificationItem).getBackground()).getColor());

        PopupMenu menu = menuOf(list, 0);
        assertTrue(menu.getMenu().findItem(R.id.mark_as_read_action).isVisible());
        choose(menu, R.id.mark_as_read_action);
        waitUntil(() -> read == ((ColorDrawable) row(list, 0).findViewById(R.id.notificationItem).getBackground()).getColor());
        // Once a row is read, its menu no longer offers mark as read.
        assertFalse(menuOf(list, 0).getMenu().findItem(R.id.mark_as_read_action).isVisible());

        // Deleting asks for confirmation, and the list shrinks to 2 only after yes.
        choose(menuOf(list, 2), R.id.delete_action);
        assertTrue(dialogSays("Are you sure?"));
        clickInDialog(R.id.yesBtn);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // The third row is the one removed, so Weekend offer remains at position 1.
        assertEquals("Weekend offer", textOf(row(list, 1), R.id.notificationTitleTv));
    }

    @Test
    public void notificationAndWalletCallsReportServerErrorsAndAnExpiredSession() {
        signIn(PHONE);
        backend.failNext("services/app/SystemNotification/GetCurrentUserNotifications", 500, "Notifications are down");
        NotificationsActivity failed = start(NotificationsActivity.class);
        waitUntil(() -> "Notifications are down".equals(ShadowToast.getTextOfLatestToast()));
        // A failed load also stops the spinner on that screen.
        waitUntil(() -> !spinning(failed.getWindow().getDecorView()));
        NotificationsActivity screen = start(NotificationsActivity.class);
        RecyclerView list = screen.findViewById(R.id.notifications_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        backend.failNext("services/app/SystemNotification/SetNotificationAsRead", 500, "Try again later");
        choose(menuOf(list, 0), R.id.mark_as_read_action);
        waitUntil(() -> "Try again later".equals(ShadowToast.getTextOfLatestToast()));
        // A failed mark as read leaves the row unread, so the item stays in its menu.
        assertTrue(menuOf(list, 0).getMenu().findItem(R.id.mark_as_read_action).isVisible());

        backend.signOutEverywhere(PHONE);
        choose(menuOf(list, 0), R.id.delete_action);
        clickInDialog(R.id.yesBtn);
        // With the session ended on the server, a delete opens login and leaves all 3 rows in
        // place.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(3, list.getAdapter().getItemCount());

        signIn(PHONE);
        // A 401 on the wallet fetch also leads to login.
        backend.failNext("services/app/member/getMyWallet", 401, "Please sign in again");
        start(MyWalletActivity.class);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void termsAndPoliciesShowTheServersText() {
        // The terms screen is opened without signing in.
        TermsAndPolicies terms = start(TermsAndPolicies.class);
        waitUntil(() -> withText(terms, "Trips and deliveries are paid in cash or from the wallet.") != null);
        // The found view holds the whole text, which starts with its heading.
        assertTrue(withText(terms, "Trips and deliveries").getText().toString().startsWith("Terms and policies"));
    }

    @Test
    public void sharingTheGiftBoxOnFacebookClaimsThePrize() {
        signIn(PHONE);
        double before = backend.wallet.balance(PHONE);
        ShareOnFacebookActivity gift = start(ShareOnFacebookActivity.class);
        waitUntil(() -> withText(gift, "20 EGP in your wallet") != null);
        click(gift, R.id.shareNowBtn);
        waitUntil(() -> dialogSays("Thank you Sara Adel!"));
        // clone lets the recorded body be read without consuming it.
        String claimed = backend.lastRequest("services/app/member/ClaimPrize").getBody().clone().readUtf8();
        // The claim sends the Facebook id and the first_name field.
        assertTrue(claimed, claimed.contains("100000000000001") && claimed.contains("first_name"));
        assertEquals(before + 20, backend.wallet.balance(PHONE), 0.001);
        clickInDialog(R.id.yesBtn);
        // Yes in the thank-you dialog closes the gift screen.
        assertTrue(gift.isFinishing());

        ShareOnFacebookActivity again = start(ShareOnFacebookActivity.class);
        waitUntil(() -> withText(again, "20 EGP in your wallet") != null);
        click(again, R.id.shareNowBtn);
        // A second claim is refused with a toast and leaves the balance unchanged.
        waitUntil(() -> "You have already claimed this prize".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 20, backend.wallet.balance(PHONE), 0.001);
    }
}
