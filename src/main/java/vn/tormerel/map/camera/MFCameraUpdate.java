package vn.tormerel.map.camera;

import vn.tormerel.map.core.Map4D;

/**
 * A change of the camera, made by {@link MFCameraUpdateFactory} and applied with
 * Map4D.moveCamera or Map4D.animateCamera.
 */
public interface MFCameraUpdate {
    /**
     * The camera position this update leads to on the given map. Values the update leaves open
     * stay at the Builder's -1 (null for the target), which keeps the camera's current value.
     */
    MFCameraPosition getCameraPosition(Map4D map);
}
