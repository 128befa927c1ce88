/*
 * Carries a fixed target, zoom, tilt and bearing and turns them into a camera position. The parts
 * are set once in the constructor and only read after that.
 */
package vn.tormerel.map.camera;

import vn.tormerel.map.core.Map4D;
import vn.tormerel.types.MFLocationCoordinate;

/**
 * Moves the camera to a target, and to the zoom, tilt and bearing given (-1 keeps the current one).
 */
final class CameraPositionUpdate implements MFCameraUpdate {
    private final MFLocationCoordinate target;
    private final double zoom;
    private final double tilt;
    private final double bearing;

    CameraPositionUpdate(MFLocationCoordinate target, double zoom, double tilt, double bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    MFLocationCoordinate getTarget() {
        return target;
    }

    double getZoom() {
        return zoom;
    }

    double getTilt() {
        return tilt;
    }

    double getBearing() {
        return bearing;
    }

    @Override
    public MFCameraPosition getCameraPosition(Map4D map) {
        return new MFCameraPosition.Builder(this).build();
    }
}
