/*
 * Registers layer overlays with the native map and routes later calls by the overlay's runtime
 * type: tile, building, ground or POI. Each added overlay is kept in a map keyed by its id.
 * Remove, cache clearing and every id-based setter act only on ids found there, so calls for
 * unregistered or already removed overlays do nothing.
 */
package vn.tormerel.map.core;

import androidx.collection.LongSparseArray;

import vn.tormerel.map.overlays.MFBuildingOverlay;
import vn.tormerel.map.overlays.MFGroundOverlay;
import vn.tormerel.map.overlays.MFLayerOverlay;
import vn.tormerel.map.overlays.MFPOIOverlay;
import vn.tormerel.map.overlays.MFTileOverlay;

class LayerOverlayManager {
    /**
     * Id value that marks an overlay as not registered; removeOverlay resets overlays to it.
     */
    private static final long DEFAULT_ID = -1L;
    private final MapNative mapNative;
    private final LongSparseArray<MFLayerOverlay> layerOverlays;


    /**
     * Constructs an instance of the LayerOverlayManager, used for overlays management
     *
     * @param mapNative the mapNative class, which contains the pointer
     *                  to a C++ object for interacting with native code
     */
    LayerOverlayManager(MapNative mapNative) {
        this.mapNative = mapNative;
        this.layerOverlays = new LongSparseArray<>();
    }

    /**
     * The native add runs before the overlay is stored, and the key is the id read afterwards. An
     * overlay of none of the four types is not sent to the native map but is still stored under
     * its current id.
     */
    void addOverlay(MFLayerOverlay layerOverlay) {
        if (layerOverlay instanceof MFTileOverlay) {
            mapNative.addTileOverlay((MFTileOverlay) layerOverlay);
        } else if (layerOverlay instanceof MFBuildingOverlay) {
            mapNative.addBuildingOverlay((MFBuildingOverlay) layerOverlay);
        } else if (layerOverlay instanceof MFGroundOverlay) {
            mapNative.addGroundOverlay((MFGroundOverlay) layerOverlay);
        } else if (layerOverlay instanceof MFPOIOverlay) {
            mapNative.addPOIOverlay((MFPOIOverlay) layerOverlay);
        }
        layerOverlays.append(layerOverlay.getId(), layerOverlay);
    }

    /**
     * The id check comes first, so a second remove of the same overlay, whose id is now
     * DEFAULT_ID, does nothing.
     */
    void removeOverlay(MFLayerOverlay layerOverlay) {
        long layerOverlayId = layerOverlay.getId();

        if (layerOverlayId != DEFAULT_ID && layerOverlays.indexOfKey(layerOverlayId) >= 0) {
            if (layerOverlay instanceof MFTileOverlay) {
                mapNative.removeTileOverlay(layerOverlayId);
            } else if (layerOverlay instanceof MFBuildingOverlay) {
                mapNative.removeBuildingOverlay(layerOverlayId);
            } else if (layerOverlay instanceof MFGroundOverlay) {
                mapNative.removeGroundOverlay(layerOverlayId);
            } else if (layerOverlay instanceof MFPOIOverlay) {
                mapNative.removePOIOverlay(layerOverlayId);
            }

            layerOverlays.remove(layerOverlayId);

            layerOverlay.setId(DEFAULT_ID);
        }
    }

    /**
     * Only tile, building and POI overlays have a cache call; a registered ground overlay passes
     * the check and nothing happens.
     */
    void clearOverlayCache(MFLayerOverlay layerOverlay) {
        long layerOverlayId = layerOverlay.getId();

        if (layerOverlayId != DEFAULT_ID && layerOverlays.indexOfKey(layerOverlayId) >= 0) {
            if (layerOverlay instanceof MFTileOverlay) {
                mapNative.clearTileOverlayCache(layerOverlayId);
            } else if (layerOverlay instanceof MFBuildingOverlay) {
                mapNative.clearBuildingOverlayCache(layerOverlayId);
            } else if (layerOverlay instanceof MFPOIOverlay) {
                mapNative.clearPOIOverlayCache(layerOverlayId);
            }
        }
    }

    /**
     * These setters check only that the id is registered, not the overlay's type, so the native
     * call receives whatever registered id is given.
     */
    void setGroundOverlayVisible(long layerOverlayId, boolean visible) {
        if (layerOverlayId != DEFAULT_ID && layerOverlays.indexOfKey(layerOverlayId) >= 0) {
            mapNative.setGroundOverlayVisible(layerOverlayId, visible);
        }
    }

    void setGroundOverlayZIndex(long layerOverlayId, double zIndex) {
        if (layerOverlayId != DEFAULT_ID && layerOverlays.indexOfKey(layerOverlayId) >= 0) {
            mapNative.setGroundOverlayZIndex(layerOverlayId, zIndex);
        }
    }

    void setTileOverlayVisible(long layerOverlayId, boolean visible) {
        if (layerOverlayId != DEFAULT_ID && layerOverlays.indexOfKey(layerOverlayId) >= 0) {
            mapNative.setTileOverlayVisible(layerOverlayId, visible);
        }
    }

    void setTileOverlayZIndex(long layerOverlayId, double zIndex) {
        if (layerOverlayId != DEFAULT_ID && layerOverlays.indexOfKey(layerOverlayId) >= 0) {
            mapNative.setTileOverlayZIndex(layerOverlayId, zIndex);
        }
    }

    void setBuildingOverlayVisible(long layerOverlayId, boolean visible) {
        if (layerOverlayId != DEFAULT_ID && layerOverlays.indexOfKey(layerOverlayId) >= 0) {
            mapNative.setBuildingOverlayVisible(layerOverlayId, visible);
        }
    }

    void setPOIOverlayVisible(long layerOverlayId, boolean visible) {
        if (layerOverlayId != DEFAULT_ID && layerOverlays.indexOfKey(layerOverlayId) >= 0) {
            mapNative.setPOIOverlayVisible(layerOverlayId, visible);
        }
    }
}
