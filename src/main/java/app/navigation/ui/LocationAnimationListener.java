/*
 * Moves the arrow marker toward a location fix during an animation. Each frame pairs the animated
 * longitude with a latitude read from slot 0 of a shared array, which another listener such as
 * ValueHolderListener has to keep filled. The point is then snapped onto the segment from
 * startCoordinate to the fix, so the marker stays on that segment.
 */
package app.navigation.ui;

import android.animation.ValueAnimator;
import android.location.Location;

import vn.tormerel.types.MFLocationCoordinate;

public class LocationAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final NavigationMapController mapView;
    public final double[] latitudeHolder;
    public final Location location;
    public final MFLocationCoordinate startCoordinate;

    public LocationAnimationListener(NavigationMapController mapView, double[] latitudeHolder, MFLocationCoordinate startCoordinate, Location location) {
        this.mapView = mapView;
        this.latitudeHolder = latitudeHolder;
        this.startCoordinate = startCoordinate;
        this.location = location;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float longitude = (float) animation.getAnimatedValue();
        MFLocationCoordinate currentLocation = new MFLocationCoordinate(latitudeHolder[0], longitude);
        MFLocationCoordinate endCoordinate = new MFLocationCoordinate(location.getLatitude(), location.getLongitude());
        MFLocationCoordinate nearestPoint = NavigationUtils.nearestPointOnSegment(currentLocation, startCoordinate, endCoordinate);

        // arrowMarker must already be set before frames start arriving.
        mapView.arrowMarker.setPosition(nearestPoint);
    }
}
