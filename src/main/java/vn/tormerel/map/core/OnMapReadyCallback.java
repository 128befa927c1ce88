package vn.tormerel.map.core;

/**
 * Called by {@link MFMapView#getMapAsync(OnMapReadyCallback)} once the map is ready.
 */
public interface OnMapReadyCallback {
    void onMapReady(Map4D map4D);
}
