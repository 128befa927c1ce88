/*
 * Lets the overlay classes push their changes to the map. Add, remove and cache clearing take the
 * overlay object itself, while the visibility and z-index calls take only the overlay's id, which
 * is -1 until one is assigned.
 */
package vn.tormerel.map.overlays;

/**
 * How an overlay reports its changes to the map that holds it.
 */
public interface LayerOverlayDelegate {
    void addLayerOverlay(MFLayerOverlay layerOverlay);

    void removeLayerOverlay(MFLayerOverlay layerOverlay);

    void clearLayerOverlayCache(MFLayerOverlay layerOverlay);

    void setGroundOverlayVisible(long id, boolean visible);

    void setGroundOverlayZIndex(long id, double zIndex);

    void setTileOverlayVisible(long id, boolean visible);

    void setTileOverlayZIndex(long id, double zIndex);

    void setBuildingOverlayVisible(long id, boolean visible);

    void setPOIOverlayVisible(long id, boolean visible);
}
