package vn.tormerel.map.camera;

import vn.tormerel.map.core.Map4D;

/**
 * Changes only the zoom; the camera stays on its current target.
 */
final class CameraZoomUpdate implements MFCameraUpdate {
    private final double zoom;

    CameraZoomUpdate(double zoom) {
        this.zoom = zoom;
    }

    double getZoom() {
        return zoom;
    }

    /**
     * The target is the map's current one, so animateCamera can measure how far it is.
     */
    @Override
    public MFCameraPosition getCameraPosition(Map4D map) {
        return new MFCameraPosition.Builder(this).target(map.getCameraPosition().getTarget()).build();
    }
}
