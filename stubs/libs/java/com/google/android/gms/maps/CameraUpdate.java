package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Stand-in for the Google Maps SDK's CameraUpdate (see SupportMapFragment): a camera move, worked
 * out against the map's current camera and size when the map applies it.
 */
public final class CameraUpdate {

    private final CameraPosition position;
    private final LatLng target;
    private final Float zoom;
    private final LatLngBounds bounds;
    private final int width, height, padding;

    CameraUpdate(CameraPosition position, LatLng target, Float zoom, LatLngBounds bounds, int width, int height, int padding) {
        this.position = position;
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    CameraPosition apply(CameraPosition current, int mapWidth, int mapHeight) {
        if (position != null) return position;
        if (bounds == null)
            return new CameraPosition(target, zoom != null ? zoom : current.zoom, current.tilt, current.bearing);
        int w = width > 0 ? width : mapWidth, h = height > 0 ? height : mapHeight;
        // Web Mercator at zoom 0 is 256 px wide: the largest zoom at which the bounds fit.
        double dx = (bounds.northeast.longitude - bounds.southwest.longitude) / 360 * 256;
        double dy = (mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude)) * 256;
        double fit = Math.min(dx > 0 ? log2((w - 2.0 * padding) / dx) : 21, dy > 0 ? log2((h - 2.0 * padding) / dy) : 21);
        float z = (float) Math.max(2, Math.min(21, Double.isNaN(fit) ? 2 : fit));
        return new CameraPosition(bounds.getCenter(), z, 0, 0);
    }

    private static double mercatorY(double latitude) {
        double s = Math.sin(Math.toRadians(latitude));
        return Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}
