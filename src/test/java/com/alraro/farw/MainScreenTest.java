/*
 * Tests MainActivity's home screen for a signed-in rider: the map marker and camera at the
 * position given to here, the slider and buttons shown according to backend settings, the
 * side-menu items, and the checks the car button makes before opening LocationSelectorActivity.
 * Screens that the code starts are read with nextStarted, dialogs with
 * ShadowDialog.getLatestDialog, and the side menu through the NavigationView's Menu. The map is
 * read from the static MainActivity.map field.
 */
package com.alraro.farw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.alraro.farw.ui.Dialogs.ConnectionLostDialog;
import com.alraro.farw.ui.activities.BlockActivity;
import com.alraro.farw.ui.activities.LocationSelectorActivity;
import com.alraro.farw.ui.activities.DiscountActivity;
import com.alraro.farw.ui.activities.MainActivity;
import com.alraro.farw.ui.activities.MySubscriptionActivity;
import com.alraro.farw.ui.activities.MyTripsActivity;
import com.alraro.farw.ui.activities.MyWalletActivity;
import com.alraro.farw.ui.activities.MyWalletTransactionsActivity;
import com.alraro.farw.ui.activities.NotificationsActivity;
import com.alraro.farw.ui.activities.ShareOnFacebookActivity;
import com.alraro.farw.ui.activities.TermsAndPolicies;
import com.alraro.farw.ui.activities.deliverySection.activites.DeliveryOrdersActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class MainScreenTest extends RiderTest {

    /**
     * Signs in before start so the screen loads the member's data on its first run.
     */
    private MainActivity home() {
        signIn(PHONE);
        return start(MainActivity.class);
    }

    @Test
    public void homeShowsPositionSliderAndSettings() {
        here(30.05, 31.23);
        MainActivity main = home();
        // The slider and whatsApp become visible only after their data loads, and the later
        // assertions need both.
        waitUntil(() -> main.findViewById(R.id.slider_pager).getVisibility() == View.VISIBLE
                && main.findViewById(R.id.whatsApp).getVisibility() == View.VISIBLE);
        assertEquals(30.05, MainActivity.map.getMarkers().get(0).getPosition().latitude, 1e-9);
        assertEquals(31.23, MainActivity.map.getCameraPosition().target.longitude, 1e-9);
        assertEquals(View.VISIBLE, main.findViewById(R.id.pageIndicatorView).getVisibility());
        // The backend serves two slides.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.slider_pager)).getAdapter().getCount());
        for (int id : new int[]{R.id.car_btn, R.id.delivery_btn, R.id.share_on_facebook})
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        // With default settings the wallet-transactions menu item is shown.
        assertTrue(menu(main).findItem(R.id.wallet_transactions_action).isVisible());
        here(30.06, 31.24);
        // The button is found by its text on the whole window, since the test holds no id for it.
        clickText(main.getWindow().getDecorView(), main.getString(R.string.my_location));
        assertEquals(30.06, MainActivity.map.getMarkers().get(0).getPosition().latitude, 1e-9);
        // Moving and tapping my location moves the one marker instead of adding a second.
        assertEquals(1, MainActivity.map.getMarkers().size());

        // J7: a slide opens its link
        waitUntil(() -> main.findViewById(R.id.image) != null);
        click(main, R.id.image);
        assertEquals("https://www.example.com/rides", nextStarted().getDataString());
        click(main, R.id.whatsApp);
        assertEquals("whatsapp://send?phone=201000000104", nextStarted().getDataString());
        click(main, R.id.share_on_facebook);
        assertEquals(ShareOnFacebookActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void settingsTurnFeaturesOffAndNoFixFallsBack() {
        // With these settings off or null, the car, delivery, whatsApp and share buttons all end
        // up GONE and the wallet-transactions item is hidden.
        backend.setSetting("allowTrips", false);
        backend.setSetting("allowDeliveryOrders", false);
        backend.setSetting("tripsCustomerSupportPhoneNumber", null);
        backend.setSetting("showGiftsBox", false);
        backend.setSetting("allowUsingBalanceChargeCards", false);
        locationOff();
        MainActivity main = home();
        // Waiting on the car button alone is enough, as the other views are checked only after it.
        waitUntil(() -> main.findViewById(R.id.car_btn).getVisibility() == View.GONE);
        for (int id : new int[]{R.id.delivery_btn, R.id.whatsApp, R.id.share_on_facebook})
            assertEquals(View.GONE, main.findViewById(id).getVisibility());
        assertFalse(menu(main).findItem(R.id.wallet_transactions_action).isVisible());
        // location off: the fallback point and the prompt to turn location on
        assertEquals(30.0, MainActivity.map.getMarkers().get(0).getPosition().latitude, 1e-9);
        // The prompt to turn location on is the dialog left showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void sideMenuOpensEachScreen() {
        MainActivity main = home();
        waitUntil(() -> main.findViewById(R.id.whatsApp).getVisibility() == View.VISIBLE); // settings loaded
        // Pairs of menu item id and the activity class it must start; the loop performs each item
        // and checks the started component.
        Object[][] items = {{R.id.wallet_transactions_action, MyWalletTransactionsActivity.class},
                {R.id.discount_wallet_action, DiscountActivity.class}, {R.id.my_active_subscription_action, MySubscriptionActivity.class},
                {R.id.blocking_action, BlockActivity.class}, {R.id.notification_action, NotificationsActivity.class},
                {R.id.delivery_orders_action, DeliveryOrdersActivity.class}, {R.id.my_wallet_action, MyWalletActivity.class},
                {R.id.myTrips_action, MyTripsActivity.class}, {R.id.termsAndConditionsFragment, TermsAndPolicies.class}};
        for (Object[] item : items) {
            menu(main).performIdentifierAction((Integer) item[0], 0);
            assertEquals(((Class<?>) item[1]).getName(), nextStarted().getComponent().getClassName());
        }
        menu(main).performIdentifierAction(R.id.contact_action, 0);
        // Contact dials the support number with a tel: link.
        assertEquals("tel:201000000101", nextStarted().getDataString());
        menu(main).performIdentifierAction(R.id.share_action, 0);
        // Share starts a chooser whose wrapped intent is in EXTRA_INTENT; its text ends with the
        // store id of the app.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.alraro.farw"));
        menu(main).performIdentifierAction(R.id.lang_action, 0);
        // The language item restarts the app with CLEAR_TASK and finishes the current main screen.
        assertTrue((nextStarted().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(main.isFinishing());
    }

    @Test
    public void balancePopupShowsTheWalletBalance() {
        MainActivity main = home();
        // The balance handler is called directly with a null view.
        main.openBalance(null);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.messageTv);
        // The popup formats the wallet balance with two decimals followed by EGP, using the
        // default locale, as the code under test does.
        assertEquals(String.format("%.2f EGP", backend.wallet.balance(PHONE)), message.getText().toString());
    }

    private static Menu menu(MainActivity main) {
        return ((NavigationView) main.findViewById(R.id.navigationView)).getMenu();
    }

    @Test
    public void disabledNotificationsOpenTheirSettingsOnceNotOnEachReturn() {
        signIn(PHONE);
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        // The controller is kept so the test can drive the lifecycle by hand.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // On first setup, disabled notifications open the app's notification settings.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, nextStarted().getAction());
        main.pause().stop().restart().resume(); // back from the settings, still disabled
        idle();
        // Coming back while still disabled must not open the settings a second time; null means
        // nothing new was started.
        assertNull(shadowOf(app).getNextStartedActivity());
        main.pause().stop().destroy();
    }

    @Test
    public void carButtonWaitsForNetworkLocationAndPermission() {
        MainActivity main = home();
        waitUntil(() -> main.findViewById(R.id.whatsApp).getVisibility() == View.VISIBLE);
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The online network info is kept so it can be restored after the offline check.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        click(main, R.id.car_btn);
        // With no active network the car button shows the connection-lost dialog and goes no
        // further.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConnectionLostDialog);
        shadowOf(network).setActiveNetworkInfo(online);

        locationOff();
        click(main, R.id.car_btn);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog); // turn location on
        // With location off, the car button asks to turn it on and starts nothing.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        here(30.05, 31.23);
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        shadowOf(app).denyPermissions(location);
        click(main, R.id.car_btn);
        // The location permission is requested with code 1255.
        assertEquals(1255, shadowOf(main).getLastRequestedPermission().requestCode);
        // The permission request itself is recorded as the next started intent, which shows the
        // selector has not been opened yet.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted().getAction()); // not the selector
        shadowOf(app).grantPermissions(location);
        // Robolectric does not deliver the result, so the test calls back with code 1255 and both
        // permissions granted; only then is the selector started.
        main.onRequestPermissionsResult(1255, location, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(LocationSelectorActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
