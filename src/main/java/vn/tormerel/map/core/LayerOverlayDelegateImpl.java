/*
 * Implements LayerOverlayDelegate by passing every call unchanged to the one LayerOverlayManager
 * given at construction. Add, remove and cache clearing take the overlay object, while the
 * visibility and z-index setters take only an id; the manager decides whether a call has any
 * effect.
 */
package vn.tormerel.map.core;

import vn.tormerel.map.overlays.LayerOverlayDelegate;
import vn.tormerel.map.overlays.MFLayerOverlay;

public class LayerOverlayDelegateImpl implements LayerOverlayDelegate {
    private final LayerOverlayManager layerOverlayManager;

    /**
     * Constructs and instance of the LayerOverlayDelegateImpl class
     *
     * @param layerOverlayManager the LayerOverlayManager class which manages an overlay's collection
     */
    LayerOverlayDelegateImpl(LayerOverlayManager layerOverlayManager) {
        this.layerOverlayManager = layerOverlayManager;
    }

    @Override
    public void addLayerOverlay(MFLayerOverlay layerOverlay) {
        layerOverlayManager.addOverlay(layerOverlay);
    }

    @Override
    public void removeLayerOverlay(MFLayerOverlay layerOverlay) {
        layerOverlayManager.removeOverlay(layerOverlay);
    }

    @Override
    public void clearLayerOverlayCache(MFLayerOverlay layerOverlay) {
        layerOverlayManager.clearOverlayCache(layerOverlay);
    }

    /**
     * The manager ignores ids it has not registered, so these calls do nothing for removed or
     * never-added overlays.
     */
    @Override
    public void setGroundOverlayVisible(long id, boolean visible) {
        layerOverlayManager.setGroundOverlayVisible(id, visible);
    }

    @Override
    public void setGroundOverlayZIndex(long id, double zIndex) {
        layerOverlayManager.setGroundOverlayZIndex(id, zIndex);
    }

    @Override
    public void setTileOverlayVisible(long id, boolean visible) {
        layerOverlayManager.setTileOverlayVisible(id, visible);
    }

    @Override
    public void setTileOverlayZIndex(long id, double zIndex) {
        layerOverlayManager.setTileOverlayZIndex(id, zIndex);
    }

    @Override
    public void setBuildingOverlayVisible(long id, boolean visible) {
        layerOverlayManager.setBuildingOverlayVisible(id, visible);
    }

    @Override
    public void setPOIOverlayVisible(long id, boolean visible) {
        layerOverlayManager.setPOIOverlayVisible(id, visible);
    }
}
