// Stand-in for the Google Maps SDK (play-services-maps; the served release needs AndroidX, which
// this support-library app cannot host): a map renderer that draws nothing and records what it is told.
// A camera move: the bounds to fit and the edge padding in pixels.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    public final LatLngBounds bounds;
    public final int padding;

    CameraUpdate(LatLngBounds bounds, int padding) {
        this.bounds = bounds;
        this.padding = padding;
    }
}
