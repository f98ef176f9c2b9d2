/*
 * Keeps only position, icon, flat, anchor; the SDK class has more.
 */
package com.google.android.gms.maps.model;

/** Stand-in for the Google Maps SDK's MarkerOptions (see LatLng): what GoogleMap.addMarker draws. */
public final class MarkerOptions {

    LatLng position;
    BitmapDescriptor icon;
    boolean flat;
    float anchorU = 0.5f, anchorV = 1f;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        this.flat = flat;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }
}
