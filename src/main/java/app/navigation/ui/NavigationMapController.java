/*
 * Moves the map and the navigation arrow as fixes arrive. updateLocation derives a heading from
 * the previous and current fix and, in tracking mode, runs a one-second camera animation through
 * CameraAnimationListener. animateMarker adds the arrow marker on the first fix and slides it on
 * later ones, while setMode and showRouteOverview switch between tracking and a camera fitted to
 * the whole route. lastCoordinate, lastLocation, bearing, arrowMarker and the two AnimatorSets are
 * shared across these calls, and a running animation is cancelled before a new one replaces it.
 */
package app.navigation.ui;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.location.Location;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

import vn.tormerel.map.annotations.MFBitmapDescriptor;
import vn.tormerel.map.annotations.MFBitmapDescriptorFactory;
import vn.tormerel.map.annotations.MFMarker;
import vn.tormerel.map.annotations.MFMarkerOptions;
import vn.tormerel.map.annotations.MFPolyline;
import vn.tormerel.map.camera.MFCameraPosition;
import vn.tormerel.map.camera.MFCameraUpdateFactory;
import vn.tormerel.map.core.MFCoordinateBounds;
import vn.tormerel.map.core.MFMapView;
import vn.tormerel.map.core.Map4D;
import vn.tormerel.navigation.R;
import vn.tormerel.services.direction.MFRoute;
import vn.tormerel.types.MFLocationCoordinate;

public class NavigationMapController {

    public static final int MODE_TRACKING = 0;
    public static final int MODE_ROUTE_OVERVIEW = 1;
    public Context context;
    public Map4D map;

    /**
     * Previous fix as a coordinate; null until the first updateLocation, whose only effect is to
     * set it.
     */
    public MFLocationCoordinate lastCoordinate;
    public Location lastLocation;
    /**
     * Last computed heading in degrees; it keeps its old value when no heading can be computed.
     */
    public double bearing = 0d;

    public MFMarker startMarker;
    public MFMarker endMarker;
    public MFMarker arrowMarker;
    public MFMarker waypointMarker;

    public MFRoute route;
    public List<MFPolyline> polylines = new ArrayList<>();
    public List<MFMarker> markers = new ArrayList<>();
    public int mode = MODE_TRACKING;

    public NavigationMapController(Context context, MFMapView mapView, Map4D map) {
        this.context = context; this.map = map;
        map.setOnCameraMoveListener(new CameraMoveHandler(this));
    }

    public final void clearPolylines() {
        for (MFPolyline polyline : polylines) {
            polyline.remove();
        }
        polylines.clear();
    }

    public void updateLocation(Location location) {

        if (location==null) return;

        MFLocationCoordinate prevPosition = lastCoordinate;
        MFLocationCoordinate currentPosition = new MFLocationCoordinate(location.getLatitude(), location.getLongitude());

        if (prevPosition!=null) {
            double prevBearing = bearing;
            MFLocationCoordinate orientationVector = new MFLocationCoordinate(currentPosition.getLatitude() - prevPosition.getLatitude(), currentPosition.getLongitude() - prevPosition.getLongitude());
            double direction = 1.0;
            // With north as (1, 0) in latitude/longitude order, the dot product is just the
            // latitude change and lengthProduct is the length of the movement vector, zero when
            // the fix did not move.
            MFLocationCoordinate northVector = new MFLocationCoordinate(1, 0);

            double dotProd = northVector.getLongitude() * orientationVector.getLongitude() + northVector.getLatitude() * orientationVector.getLatitude();
            double lengthProduct = Math.sqrt(orientationVector.getLongitude() * orientationVector.getLongitude() + orientationVector.getLatitude() * orientationVector.getLatitude())
                    * Math.sqrt(northVector.getLongitude() * northVector.getLongitude() + northVector.getLatitude() * northVector.getLatitude());

            // 999999 marks a heading that cannot be computed (no movement)
            double angle;
            if (Double.compare(lengthProduct, 0) == 0) {
                angle = 999999;
            } else {
                // rawAngle is the 0 to 180 degree angle from north; when longitude grew it becomes
                // -(360 - rawAngle). Due east gives rawAngle 90 and angle -270, which is 90 modulo
                // 360; due west gives -90, which is 270.
                double rawAngle = Math.acos(dotProd / lengthProduct) * 180 / 3.14159;
                angle = -(currentPosition.getLongitude() >= prevPosition.getLongitude() ? 180 - rawAngle + 180 : rawAngle);
            }

            Boolean failed = Double.compare(Math.abs(angle), 999999) == 0;

            // Below 1 m/s the computed heading is replaced by the fix's own bearing, provided the
            // fix has one, did not come from dummyProvider and actually moved.
            if (location.getSpeed() < 1.0f && location.hasBearing() && !location.getProvider().equalsIgnoreCase("dummyProvider") && !failed) {
                angle = location.getBearing();
            }

            if (!failed)
                bearing = angle;

            if (mode == MODE_TRACKING) {

                double endBearing = bearing;
                if (bearingAnimator.isRunning())
                    bearingAnimator.cancel();

                // The camera animation starts from the arrow marker's current position when the
                // marker exists, else from the previous fix.
                MFLocationCoordinate position = arrowMarker != null ? arrowMarker.getPosition() : prevPosition;

                double startBearing = prevBearing;
                double deltaBearing = endBearing - startBearing;
                // rotate the short way round
                if (Math.abs(deltaBearing) > 180) {
                    // Example: from 350 to 10 the delta is -340, so direction becomes 1, the delta
                    // 20 and endBearing 370; from 10 to 350 the result is -10.
                    direction = -deltaBearing / Math.abs(deltaBearing);
                    deltaBearing = 360 - Math.abs(deltaBearing);
                }

                endBearing = startBearing + (deltaBearing * direction);

                // A new set for each fix: a linear 0-to-1 value over 1000 ms that the listener
                // uses to blend bearing and position.
                bearingAnimator = new AnimatorSet();
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                valueAnimator.addUpdateListener(new CameraAnimationListener(this, startBearing, endBearing, position, currentPosition));
                bearingAnimator.setInterpolator(new LinearInterpolator());
                bearingAnimator.setDuration(1000);
                bearingAnimator.play(valueAnimator);
                bearingAnimator.start();
            }
        }

        // Stored whether or not an animation ran, so the next heading is measured from this fix.
        lastCoordinate = currentPosition;

    }

    /**
     * The first call adds the arrow at the fix without animation; later calls slide it. location
     * must be non-null.
     */
    public void animateMarker(Location location) {
        MFLocationCoordinate currentPosition = new MFLocationCoordinate(location.getLatitude(), location.getLongitude());

        if (arrowMarker==null) {

            int markerId = R.drawable.ic_navigation_direction_marker;
            MFBitmapDescriptor bitmapDescriptor = MFBitmapDescriptorFactory.fromResource(markerId);

            // set marker options
            MFMarkerOptions markerOptions = new MFMarkerOptions()
                    .position(currentPosition)
                    .icon(bitmapDescriptor)
                    .anchor(0.5f, 0.5f)
                    .zIndex(3);

            // add marker to map
            arrowMarker = map.addMarker(markerOptions);

        } else {
            // Cancelling first keeps an earlier slide from moving the marker while the new one
            // runs.
            if (positionAnimator.isRunning())
                positionAnimator.cancel();

            updateArrowRotation();

            positionAnimator = new AnimatorSet();

            MFLocationCoordinate startPosition = arrowMarker.getPosition();

            ValueAnimator latitudeAnimator = ValueAnimator.ofFloat((float)startPosition.getLatitude(), (float)location.getLatitude());
            // the latitude listener stores the current latitude here for the longitude listener
            final double[] latNow = {0.0};
            latitudeAnimator.addUpdateListener(new ValueHolderListener(this, latNow));
            ValueAnimator longitudeAnimator = ValueAnimator.ofFloat((float)startPosition.getLongitude(), (float)location.getLongitude());
            longitudeAnimator.addUpdateListener(new LocationAnimationListener(this, latNow, startPosition, location));

            positionAnimator.setInterpolator(new LinearInterpolator());
            positionAnimator.setDuration(1000);
            positionAnimator.playTogether(latitudeAnimator, longitudeAnimator);
            positionAnimator.start();
        }
        lastLocation = location;
    }

    /**
     * Returning to tracking replays lastLocation (nothing happens if it is null); when it matches
     * lastCoordinate the movement vector is zero, so bearing is kept. Other modes cancel the
     * bearing animation.
     */
    public void setMode(int mode) {
        this.mode = mode;
        if (mode == MODE_TRACKING)
            updateLocation(lastLocation);
        else
            bearingAnimator.cancel();
    }

    /**
     * Turns 3D off when the target zoom is below 17; it never turns 3D on.
     */
    public final void disable3dBelowZoom(MFCameraPosition cameraPosition) {
        if (map.is3DMode() && cameraPosition.getZoom() < 17)
            map.enable3DMode(false);
    }

    /**
     * Switches to overview first, which cancels the bearing animation. Without a route nothing
     * else happens; with fewer than two coordinates the camera moves to the single one or stays
     * put.
     */
    public void showRouteOverview() {
        setMode(MODE_ROUTE_OVERVIEW);
        if (route!=null) {

            List<MFLocationCoordinate> coordinates = NavigationUtils.getAllCoordinates(route);

            if (coordinates.size() < 2) {
                if (coordinates.size()>0) {
                    MFLocationCoordinate coordinate = coordinates.get(0);
                    map.animateCamera(MFCameraUpdateFactory.newCoordinate(coordinate));
                }

                return;
            }

            MFCoordinateBounds.Builder builder = MFCoordinateBounds.builder();
            for (int i = 0; i < coordinates.size(); i++) {
                builder.include(coordinates.get(i));
            }

            // Paddings are the dimension pixel values divided by density, e.g. 160 px at density
            // 2.0 gives 80; both sides use a fixed 10.
            float density = context.getResources().getDisplayMetrics().density;
            int paddingSide = 10;
            int paddingTop = (int)(context.getResources().getDimension(R.dimen.instructionViewHeight) / density);
            int paddingBottom = (int)(context.getResources().getDimension(R.dimen.summaryBottomHeight) / density);

            MFCameraPosition cameraPosition = map.getCameraPositionForBounds(
                    builder.build(),
                    paddingSide, paddingTop, paddingSide, paddingBottom);

            disable3dBelowZoom(cameraPosition);
            map.animateCamera(MFCameraUpdateFactory.newCameraPosition(cameraPosition));
        }
    }

    public AnimatorSet positionAnimator = new AnimatorSet();

    public AnimatorSet bearingAnimator = new AnimatorSet();

    /**
     * Requires arrowMarker to be set. Tracking draws the arrow unrotated; otherwise its rotation
     * is heading minus camera bearing, e.g. 90 minus 30 gives 60.
     */
    public final void updateArrowRotation() {
        arrowMarker.setRotation(mode == MODE_TRACKING ? 0 : bearing - map.getCameraPosition().getBearing());
    }
}
