/*
 * Builds camera updates through static methods. A full position is copied field by field. A
 * coordinate alone, or a coordinate with a zoom, fills the remaining fields with -1. zoomTo gives
 * an update that carries only a zoom.
 */
package vn.tormerel.map.camera;

import vn.tormerel.types.MFLocationCoordinate;

/**
 * Makes {@link MFCameraUpdate}s. What an update does not name (-1) keeps the camera's current value.
 */
public final class MFCameraUpdateFactory {

    /**
     * Private, so the class is only used through its static methods.
     */
    private MFCameraUpdateFactory() {
    }

    public static MFCameraUpdate newCameraPosition(MFCameraPosition cameraPosition) {
        // The four values are read from the given position as they are, so any -1 it already holds
        // carries over into the update.
        return new CameraPositionUpdate(cameraPosition.getTarget(), cameraPosition.getZoom(),
                cameraPosition.getTilt(), cameraPosition.getBearing());
    }

    public static MFCameraUpdate newCoordinate(MFLocationCoordinate coordinate) {
        return new CameraPositionUpdate(coordinate, -1, -1, -1);
    }

    public static MFCameraUpdate newCoordinateZoom(MFLocationCoordinate coordinate, double zoom) {
        return new CameraPositionUpdate(coordinate, zoom, -1, -1);
    }

    public static MFCameraUpdate zoomTo(double zoom) {
        return new CameraZoomUpdate(zoom);
    }
}
