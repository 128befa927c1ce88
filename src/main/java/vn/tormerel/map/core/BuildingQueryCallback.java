package vn.tormerel.map.core;

import vn.tormerel.map.annotations.MFBuilding;

/**
 * Receives the building that a tap hit.
 */
interface BuildingQueryCallback {
    void onBuildingQueryCallback(MFBuilding building);
}
