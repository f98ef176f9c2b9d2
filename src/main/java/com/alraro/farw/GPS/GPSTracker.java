package com.alraro.farw.GPS;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.alraro.farw.R;

/**
 * The device position from the last known GPS or network location, and the prompt that sends the
 * user to the location settings when both are off.
 */
public class GPSTracker {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final Context context;
    private final LocationManager locationManager;
    private Location location;
    private AlertDialog settingsAlert;

    public GPSTracker(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        refreshLocation();
    }

    /** True when GPS or network location is on; the position is read again then. */
    public boolean canGetLocation() {
        boolean enabled = false;
        for (String provider : PROVIDERS) enabled |= locationManager.isProviderEnabled(provider);
        if (enabled) refreshLocation();
        return enabled;
    }

    // Keeps the newest last-known fix of the enabled providers; needs the location permission.
    private void refreshLocation() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        for (String provider : PROVIDERS) {
            if (!locationManager.isProviderEnabled(provider)) continue;
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null && (location == null || last.getTime() >= location.getTime())) location = last;
        }
    }

    /** The newest fix at each read; 0 until a position is known. */
    public double getLatitude() {
        refreshLocation();
        return location == null ? 0 : location.getLatitude();
    }

    public double getLongitude() {
        refreshLocation();
        return location == null ? 0 : location.getLongitude();
    }

    /** Asks to turn location on; shown once at a time. */
    public void showSettingsAlert() {
        if (settingsAlert != null && settingsAlert.isShowing()) return;
        settingsAlert = new AlertDialog.Builder(context)
                .setTitle(R.string.gps_settings_title)
                .setMessage(R.string.gps_settings_message)
                .setPositiveButton(R.string.settings, (dialog, which) ->
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel())
                .show();
    }

    public void hideSettingsAlert() {
        if (settingsAlert != null && settingsAlert.isShowing()) settingsAlert.dismiss();
    }
}
