// Stand-in for the Google Maps SDK (play-services-maps; the served release needs AndroidX, which
// this support-library app cannot host): a map renderer that draws nothing and records what it is told.
// The markers on the map and every camera move are kept; getMarkers and getCameraUpdates are
// stand-in hooks for tests.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    private final List<Marker> markers = new ArrayList<>();
    private final List<CameraUpdate> cameraUpdates = new ArrayList<>();

    GoogleMap() {
    }

    public void clear() {
        markers.clear();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void animateCamera(CameraUpdate update) {
        cameraUpdates.add(update);
    }

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public List<CameraUpdate> getCameraUpdates() {
        return new ArrayList<>(cameraUpdates);
    }
}
