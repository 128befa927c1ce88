/*
 * Drives a camera follow animation. Each frame blends bearing, latitude and longitude linearly
 * between the fixed start and end values by the animator's fraction, and builds a zoom 18, tilt 40
 * camera at that blend. It then asks the map projection which coordinate lies at a probe point in
 * the lower part of the screen under that camera, and pushes the target the same distance to the
 * other side of the blended coordinate before calling moveCamera. The controller's map, projection
 * and context are read fresh every frame, and the context must be an Activity or the cast throws
 * ClassCastException.
 */
package app.navigation.ui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Point;
import android.util.DisplayMetrics;

import vn.tormerel.map.camera.MFCameraPosition;
import vn.tormerel.map.camera.MFCameraUpdateFactory;
import vn.tormerel.map.core.MFProjection;
import vn.tormerel.types.MFLocationCoordinate;

public class CameraAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final NavigationMapController mapView;
    /**
     * Start and end values stay fixed for the listener's life; only the animated fraction changes
     * between frames.
     */
    public final double startBearing;
    public final double endBearing;
    public final MFLocationCoordinate startCoordinate;
    public final MFLocationCoordinate endCoordinate;

    public CameraAnimationListener(NavigationMapController mapView, double startBearing, double endBearing, MFLocationCoordinate startCoordinate, MFLocationCoordinate endCoordinate) {
        this.mapView = mapView;
        this.startBearing = startBearing;
        this.endBearing = endBearing;
        this.startCoordinate = startCoordinate;
        this.endCoordinate = endCoordinate;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must yield Float values, as ValueAnimator.ofFloat does, or this cast throws
        // ClassCastException; fraction 0 gives the start values and 1 the end values.
        float value = (float) animation.getAnimatedValue();

        // Plain linear blend: start 30, end 90 at fraction 0.25 gives 45.
        double bearing = (endBearing - startBearing) * value + startBearing;
        double latitude = startCoordinate.getLatitude() + (endCoordinate.getLatitude() - startCoordinate.getLatitude()) * value;
        double longitude = startCoordinate.getLongitude() + (endCoordinate.getLongitude() - startCoordinate.getLongitude()) * value;
        MFLocationCoordinate currentCoordinate = new MFLocationCoordinate(latitude, longitude);

        MFCameraPosition cameraPosition = new MFCameraPosition.Builder()
                .target(currentCoordinate)
                .zoom(18)
                .tilt(40)
                .bearing(bearing)
                .build();
        MFProjection projection = mapView.map.getProjection();
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) mapView.context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Pixels are turned into dp using density. For 1080x1920 at 3.0 that gives 360x640,
        // so the probe point is (180, 422).
        float density = metrics.density;
        // The probe point is half the dp width across and 66 percent of the dp height down, each
        // truncated to int.
        int visibleMapHeightInDip = (int) (metrics.heightPixels / density);
        int visibleMapWidthInDip = (int) (metrics.widthPixels / density);
        // The lookup uses the camera built above, so it reflects this frame's blended target and
        // bearing rather than the camera currently on the map.
        MFLocationCoordinate center = projection.coordinateForPoint(new Point(visibleMapWidthInDip / 2, (int) (visibleMapHeightInDip * 0.66)), cameraPosition);
        // Mirroring example: a blend at latitude 10.000 with the probe point mapping to 9.998
        // gives latOffset 0.002 and a new target latitude of 10.002; longitude is handled the same
        // way.
        double latOffset = currentCoordinate.getLatitude() - center.getLatitude();
        double lngOffset = currentCoordinate.getLongitude() - center.getLongitude();
        MFLocationCoordinate centerCoordinate = new MFLocationCoordinate(
                currentCoordinate.getLatitude() + latOffset,
                currentCoordinate.getLongitude() + lngOffset
        );
        MFCameraPosition newCameraPosition = new MFCameraPosition.Builder()
                .target(centerCoordinate)
                .zoom(18)
                .tilt(40)
                .bearing(bearing)
                .build();

        // A full camera position, with bearing and tilt, is sent only when the blended bearing
        // differs from the map's current bearing by more than 0.001; otherwise only the target and
        // zoom 18 are passed.
        if (Math.abs(bearing - mapView.map.getCameraPosition().getBearing()) > 0.001) {
            mapView.map.moveCamera(MFCameraUpdateFactory.newCameraPosition(newCameraPosition));
        } else {
            mapView.map.moveCamera(MFCameraUpdateFactory.newCoordinateZoom(centerCoordinate, newCameraPosition.getZoom()));
        }
    }
}
