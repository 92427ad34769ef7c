// Stand-in for the Google Maps SDK (play-services-maps; the served release needs AndroidX, which
// this support-library app cannot host): a map renderer that draws nothing and records what it is told.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
