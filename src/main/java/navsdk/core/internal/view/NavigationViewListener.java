/*
 * Covers camera control, route drawing, markers, overview mode, the recenter button, muting and
 * the summary sheet state, so callers never need the concrete view.
 */
package navsdk.core.internal.view;

import android.location.Location;

import vn.tormerel.map.camera.MFCameraPosition;
import vn.tormerel.services.direction.MFDirectionOptions;
import vn.tormerel.services.direction.MFRoute;
import vn.tormerel.types.MFLocationCoordinate;

/**
 * What the presenter's listeners and observers ask of the view; NavigationView implements it.
 */
public interface NavigationViewListener {
    void change3DMode(boolean enable);

    void addMarker(MFLocationCoordinate coordinate);

    void drawRoute(MFRoute route, MFDirectionOptions directionOptions);

    /**
     * True shows the whole route. False makes the camera follow the arrow again.
     */
    void enableOverviewMode(boolean shouldOverview);

    void hideRecenterBtn();

    boolean isRecenterButtonVisible();

    void onMuteButtonToggle();

    /**
     * A summary row click sends the camera to the step's first coordinate at street zoom.
     */
    void onStepItemClick(MFCameraPosition cameraPosition);

    void resetCameraPosition();

    void resumeCamera(Location location);

    void setSummaryBehaviorState(int state);

    void startCamera(MFRoute route);

    void updateCameraRouteOverview();

    /**
     * RouteProgressObserver calls this with the location of each progress event.
     */
    void updateNavigationMap(Location location);

    void updateWayNameVisibility(boolean wayNameVisible);
}
