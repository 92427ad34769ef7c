// Stand-in for the Google Maps SDK (play-services-maps; the served release needs AndroidX, which
// this support-library app cannot host): a map renderer that draws nothing and records what it is told.
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng position;
    private final BitmapDescriptor icon;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.icon = options.getIcon();
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
