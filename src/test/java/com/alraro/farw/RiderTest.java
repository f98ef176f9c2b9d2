/*
 * Base class for the main-screen and trip tests, adding device-side helpers to AppTest. The
 * Streets shadow replaces Geocoder for every subclass: street() records addresses in a static
 * list, getFromLocation returns those within 500 m, and forgetStreets empties the list before each
 * test. Other helpers set the last GPS fix or turn location off. The rest find and click views by
 * their text, lay out a list to get a row, and fetch a map fragment's GoogleMap.
 */
package com.alraro.farw;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;


import org.junit.Before;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Helpers of the main-screen and trip tests: a device position, and Picasso's provider. */
@Config(shadows = RiderTest.Streets.class)
public abstract class RiderTest extends AppTest {

    /** The device's geocoder: the address line of the nearest street put here, within 500 m. */
    @Implements(Geocoder.class)
    public static class Streets {
        /**
         * Static because Robolectric creates the shadow instances; every access synchronizes on
         * the list.
         */
        static final List<Address> known = new ArrayList<>();

        @Implementation
        protected static boolean isPresent() {
            // Reports a geocoder as present on the device.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            List<Address> found = new ArrayList<>();
            float[] meters = new float[1];
            synchronized (known) {
                for (Address a : known) {
                    Location.distanceBetween(lat, lng, a.getLatitude(), a.getLongitude(), meters);
                    // Addresses are returned in the order they were added; each must be strictly
                    // closer than 500 m, and the list stops growing at max, so with max 1 only the
                    // first nearby street is returned.
                    if (meters[0] < 500 && found.size() < max) found.add(a);
                }
            }
            return found;
        }
    }

    protected static void street(double lat, double lng, String line) {
        Address a = new Address(Locale.getDefault());
        a.setLatitude(lat);
        a.setLongitude(lng);
        a.setAddressLine(0, line);
        synchronized (Streets.known) {
            Streets.known.add(a);
        }
    }

    @Before
    public void forgetStreets() {
        synchronized (Streets.known) {
            Streets.known.clear();
        }
    }

    /** The device's last GPS fix. */
    protected void here(double lat, double lng) {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        // Stamped with the current time, and GPS is enabled so the fix is the one the location
        // manager reports.
        l.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    /** Location is turned off on the device. */
    protected void locationOff() {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Both GPS and network providers are disabled.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
    }

    /** Clicks the view under root that shows this text (for views with an onClick but no id). */
    protected static void clickText(View root, String text) {
        View view = withText(root, text);
        assertNotNull("no view shows " + text, view);
        assertTrue(view.performClick());
        // Runs the work the click posted before the caller checks its effect.
        idle();
    }

    /** The view under root that shows this text, or null. */
    protected static View withText(View view, String text) {
        // The search is depth first in child order, so the first matching view wins, and the text
        // must match exactly.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** A row of a list, laid out. */
    protected static View row(RecyclerView list, int position) {
        // A RecyclerView creates its rows only after measure and layout, here on a 1080x1920 area;
        // a position that does not fit has no view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The map of a screen's map fragment. */
    protected static GoogleMap mapOf(FragmentActivity activity, int fragmentId) {
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(fragmentId)).getMapAsync(m -> map[0] = m);
        idle();
        // Null if the callback did not run during idle.
        return map[0];
    }
}
