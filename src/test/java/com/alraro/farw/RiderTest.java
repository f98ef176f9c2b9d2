package com.alraro.farw;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.robolectric.Robolectric;

/** Helpers of the main-screen and trip tests: a device position, and Picasso's provider. */
public abstract class RiderTest extends AppTest {

    @Before
    public void installPicasso() {
        // Robolectric doesn't create the manifest's content providers; Picasso.get() needs this one.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.alraro.farw.com.squareup.picasso");
    }

    /** The device's last GPS fix. */
    protected void here(double lat, double lng) {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    /** Location is turned off on the device. */
    protected void locationOff() {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
    }
}
