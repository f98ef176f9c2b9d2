package com.google.android.gms.maps.model;

/**
 * Stand-in for the Google Maps SDK's Marker (see LatLng): a marker on a GoogleMap stand-in. The
 * getters beyond the called ones let tests read what is drawn.
 */
public final class Marker {

    private final java.util.List<Marker> owner;
    private LatLng position;
    private float rotation;
    private final BitmapDescriptor icon;
    private final boolean flat;
    private final float anchorU, anchorV;

    /** Made by GoogleMap.addMarker; owner is the map's marker list. */
    public Marker(MarkerOptions options, java.util.List<Marker> owner) {
        this.owner = owner;
        position = options.position;
        icon = options.icon;
        flat = options.flat;
        anchorU = options.anchorU;
        anchorV = options.anchorV;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    /** No caller sets a snippet, so this is always null. */
    public String getSnippet() {
        return null;
    }

    public void remove() {
        owner.remove(this);
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public boolean isFlat() {
        return flat;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }
}
