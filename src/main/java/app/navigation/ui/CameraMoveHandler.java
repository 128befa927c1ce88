/*
 * Keeps the navigation arrow's rotation in step with the camera: every camera move calls
 * updateArrowRotation on the controller, skipped while its arrowMarker is still null.
 */
package app.navigation.ui;

import vn.tormerel.map.core.Map4D;

public class CameraMoveHandler implements Map4D.OnCameraMoveListener {
    public final NavigationMapController mapView;

    public CameraMoveHandler(NavigationMapController mapView) {
        this.mapView = mapView;
    }

    @Override
    public void onCameraMove() {
        if (mapView.arrowMarker != null) {
            mapView.updateArrowRotation();
        }
    }
}
