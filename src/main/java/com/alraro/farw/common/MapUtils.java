package com.alraro.farw.common;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.PolylineOptions;
import com.alraro.farw.Interactors.TripActionsInterActor;
import com.alraro.farw.R;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Map helpers: address lookup, trip distance and time for the cost estimate, the route line and
 * smooth marker moves.
 */
public class MapUtils {

    // Assumed average city speed for the time estimate: 30 km/h in metres per second.
    private static final double AVERAGE_SPEED_METRES_PER_SECOND = 30 * 1000 / 3600.0;

    /** The first address line at the point; "lat,lng" when none is found. */
    public static String getLocation(Context context, double latitude, double longitude) {
        String fallback = latitude + "," + longitude;
        if (!Geocoder.isPresent()) return fallback;
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses == null || addresses.isEmpty() || addresses.get(0).getMaxAddressLineIndex() < 0) return fallback;
            return addresses.get(0).getAddressLine(0);
        } catch (IOException | IllegalArgumentException e) {
            return fallback;
        }
    }

    /**
     * Distance in metres (straight line) and time in seconds at the average speed between the two
     * points, sent for the cost estimate; the result comes back through the actions.
     */
    public static void getDestinationInfo(Context context, LatLng from, LatLng to, TripActionsInterActor.TripEstimatedCostActions actions) {
        float[] results = new float[1];
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results);
        long meter = Math.round(results[0]);
        long time = Math.round(results[0] / AVERAGE_SPEED_METRES_PER_SECOND);
        TripActionsInterActor.getEstimatedCost(context, String.valueOf(meter), String.valueOf(time), from, to, actions);
    }

    /** Draws the route from start to end and fits the camera to both ends within the map frame. */
    public static void drawRoute(Activity activity, View mapFrame, GoogleMap map, LatLng start, LatLng end) {
        float density = activity.getResources().getDisplayMetrics().density;
        map.addPolyline(new PolylineOptions()
                .add(start, end)
                .width(5 * density)
                .color(ContextCompat.getColor(activity, R.color.colorPrimary)));
        LatLngBounds bounds = new LatLngBounds.Builder().include(start).include(end).build();
        int padding = Math.round(48 * density);
        // Posted so the frame has its size once laid out.
        mapFrame.post(() -> map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, mapFrame.getWidth(), mapFrame.getHeight(), padding)));
    }

    /** Moves the marker from where it is to the new position over one second. */
    public static void animateMarker(LatLng target, Marker marker) {
        LatLng from = marker.getPosition();
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            float fraction = animation.getAnimatedFraction();
            marker.setPosition(new LatLng(
                    from.latitude + (target.latitude - from.latitude) * fraction,
                    from.longitude + (target.longitude - from.longitude) * fraction));
        });
        animator.start();
    }
}
