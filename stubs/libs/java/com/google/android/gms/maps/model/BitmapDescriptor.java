package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * Stand-in for the Google Maps SDK's BitmapDescriptor (see LatLng): a marker image, kept as the
 * drawable resource id or the bitmap it was made from so tests can tell markers apart.
 */
public final class BitmapDescriptor {

    private final int resourceId;
    private final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    /** For tests: the drawable resource id, 0 for a bitmap. */
    public int getResourceId() {
        return resourceId;
    }

    /** For tests: the bitmap, null for a resource. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
