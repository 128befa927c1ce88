/*
 * Shows a user-location marker on the map, a bottom-right button that flies the camera to the
 * latest fix, and turns that marker with the compass heading. A nested GPS tracker registers one
 * Android location listener with both the network and GPS providers, caches the latest fix, and
 * forwards each fix to a callback that moves the marker. Compass readings drive a 500 ms linear
 * animation whose values, minus the camera bearing, set the marker rotation. The map reference and
 * the marker are injected through setters after construction, so both may still be null when
 * callbacks fire, and the callbacks that touch the marker check it first.
 */
package vn.tormerel.map.core;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import vn.tormerel.map.R;
import vn.tormerel.map.annotations.MFMarker;
import vn.tormerel.map.camera.MFCameraPosition;
import vn.tormerel.map.core.location.CompassEngine;
import vn.tormerel.map.core.location.CompassListener;
import vn.tormerel.map.core.location.LocationComponentCompassEngine;
import vn.tormerel.types.MFLocationCoordinate;

/**
 * Implements the delegate so the map can turn location tracking and the button on and off; the
 * only child view this layer adds is the button.
 */
class MyLocationLayer extends FrameLayout implements MyLocationLayerDelegate {
    private GPSTracker gpsTracker;
    private MFMarker myLocationMarker;
    private ImageButton myLocationButton;

    private CompassEngine compassEngine;
    /**
     * Bearing the last animation ended at, kept in [0, 360); -1 means no animation has run yet, so
     * the first reading is used as the starting bearing.
     */
    private float previousCompassBearing = -1f;
    /**
     * Most recent accepted heading; readings within 1 degree of it are dropped.
     */
    private float lastCompassBearing = 0f;

    private final static int DEFAULT_MARGIN_BOTTOM = 30;
    private final static int DEFAULT_MARGIN_RIGHT = 30;
    private final static int DEFAULT_MARGIN_LEFT = 0;
    private final static int DEFAULT_MARGIN_TOP = 0;
    /**
     * Request code sent with the fine-location permission request.
     */
    private final static int ACCESS_FINE_LOCATION_CODE = 19;

    /**
     * A new set replaces this one for each accepted heading; while it runs, new headings only
     * update lastCompassBearing.
     */
    private AnimatorSet compassAnimatorSet = new AnimatorSet();

    private Map4D.OnMyLocationButtonClickListener myLocationButtonClickListener;
    private MapNative mapNative;
    /**
     * State requested through setMyLocationEnabled; startGPSTracker resumes updates only while it
     * is true.
     */
    private boolean myLocationEnabled;

    public MyLocationLayer(@NonNull Context context) {
        super(context);
        initialize();
    }

    public MyLocationLayer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public MyLocationLayer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public MFMarker getMyLocationMarker() {
        return myLocationMarker;
    }

    public void setMapNative(MapNative mapNative) {
        this.mapNative = mapNative;
    }

    public void setMyLocationMarker(MFMarker myLocationMarker) {
        this.myLocationMarker = myLocationMarker;
    }

    /**
     * Removes location updates, clears the tracker's fix callback and detaches the compass
     * listener; startUseGpsTracker reinstalls the fix callback, but only startGPSTracker adds the
     * compass listener again.
     */
    public void stopUseGpsTracker() {
        gpsTracker.stopUsingGPS();
        compassEngine.removeCompassListener(compassListener);
    }

    /**
     * Builds the button with 30 px right and bottom margins (raw pixels, not dp), creates the
     * tracker, and subscribes to the compass.
     */
    private void initialize() {
        Context context = getContext();
        myLocationButton = new ImageButton(context);
        myLocationButton.setBackgroundResource(R.drawable.ic_my_location_xml);
        FrameLayout.LayoutParams btnPosition = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        btnPosition.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        btnPosition.setMargins(DEFAULT_MARGIN_LEFT, DEFAULT_MARGIN_TOP, DEFAULT_MARGIN_RIGHT, DEFAULT_MARGIN_BOTTOM);
        myLocationButton.setLayoutParams(btnPosition);

        // The GPSTracker constructor already calls initLocation, so updates start here if
        // permission is granted, and the callback set on the next line receives them.
        gpsTracker = new GPSTracker(context);
        gpsTracker.setOnLocationChangedListener(getOnLocationChangedListener());

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (windowManager != null && sensorManager != null) {
            compassEngine = new LocationComponentCompassEngine(windowManager, sensorManager);
        }

        compassEngine.addCompassListener(compassListener);
        // setOnMyLocationButtonClickListener replaces this click handler with one that asks the
        // external listener first.
        myLocationButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                myLocationButtonClicked();
            }
        });

        addView(myLocationButton);
    }

    /**
     * Each call returns a new callback that moves the marker to the fix's latitude and longitude;
     * fixes that arrive before a marker is set are dropped here, though the tracker still caches
     * them.
     */
    OnLocationChangedListener getOnLocationChangedListener() {
        return new OnLocationChangedListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (myLocationMarker!= null) {
                    myLocationMarker.setPosition(new MFLocationCoordinate(location.getLatitude(), location.getLongitude()));
                }
            }
        };
    }

    /**
     * Returns true when fine location is granted or when the API level is below 23, where no
     * runtime grant exists. When the permission is missing it asks for it and returns false, so
     * callers skip starting updates. The view's context must be an Activity for the cast to
     * succeed.
     */
    private boolean getLocationPermission() {
        boolean initStatus = true;
        if (Build.VERSION.SDK_INT >= 23) {
            if (getContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                initStatus = false;
            }

            if (!initStatus) {
                ActivityCompat.requestPermissions((Activity) getContext(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, ACCESS_FINE_LOCATION_CODE);
            }
        }
        return initStatus;
    }

    /**
     * Reinstalls the fix callback if stopUsingGPS cleared it, then refreshes the location manager
     * and starts updates. initLocation already calls startLocationUpdate, so the second call does
     * nothing once updates are registered.
     */
    private void startUseGpsTracker() {
        if (gpsTracker.onLocationChangedListener == null) {
            gpsTracker.setOnLocationChangedListener(getOnLocationChangedListener());
        }
        gpsTracker.initLocation(getContext());
        gpsTracker.startLocationUpdate();
    }

    private void showMyLocationMarker() {
        if (myLocationMarker != null && !myLocationMarker.isVisible()) {
            myLocationMarker.setVisible(true);
        }
    }

    private void hideMyLocationMarker() {
        if (myLocationMarker != null && myLocationMarker.isVisible()) {
            myLocationMarker.setVisible(false);
        }
    }

    /**
     * Acts only when a marker exists and is visible, so a tap does nothing while location is
     * disabled and the marker is hidden. isLocationRequested blocks re-entry and is cleared at the
     * end of the same call.
     */
    private void myLocationButtonClicked() {
        if (myLocationMarker == null || myLocationMarker.isVisible() == false) {
            return;
        }

        if(getLocationPermission()) {
            if (!gpsTracker.isLocationRequested()) {
                gpsTracker.setLocationRequested(true);
                // Makes sure updates are registered; registering also refreshes the cached fix
                // from the providers' last known locations.
                if (!gpsTracker.isUpdateRequested()) {
                    gpsTracker.startLocationUpdate();
                }

                Location lastKnownLocation = gpsTracker.getLastKnownLocation();
                if (lastKnownLocation != null)
                {
                    if (myLocationMarker != null && !myLocationMarker.isVisible()) {
                        myLocationMarker.setVisible(true);
                    }
                    MFLocationCoordinate coordinate = new MFLocationCoordinate(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude());
                    // Centres the camera on the cached fix at zoom 17.
                    MFCameraPosition cameraPosition = new MFCameraPosition.Builder().target(coordinate).zoom(17f).build();
                    mapNative.onCameraMoveStarted(2);
                    mapNative.flyTo(cameraPosition);

                    // Replays the cached fix through the tracker callback so the marker moves to
                    // it as well.
                    gpsTracker.requestGetLastKnownLocation();
                }

                gpsTracker.setLocationRequested(false);
            }
        }
    }

    /**
     * Gets the location manager again and tries to start updates; used before startUseGpsTracker
     * when location is enabled.
     */
    void initGPSTracker() {
        gpsTracker.initLocation(getContext());
    }

    // MARK: MyLocationLayerDelegate Implementation
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        // Both enabling and disabling make the layer visible. isMyLocationEnabled reports
        // myLocationEnabled, not this visibility.
        if (getVisibility() != VISIBLE) {
            this.setVisibility(VISIBLE);
        }

        // If permission is missing when enabling, only the request is made; updates and the marker
        // stay off until this method is called again.
        if (myLocationEnabled) {
            if (getLocationPermission()) {
                initGPSTracker();
                startUseGpsTracker();
                showMyLocationMarker();
            }
        } else {
            stopUseGpsTracker();
            hideMyLocationMarker();
        }
    }

    /**
     * Resumes compass and location updates after stopUseGpsTracker, but only while location is
     * enabled.
     */
    void startGPSTracker() {
        if (myLocationEnabled) {
            compassEngine.addCompassListener(compassListener);
            startUseGpsTracker();
        }
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        if (getVisibility() != VISIBLE) {
            this.setVisibility(VISIBLE);
        }

        // Only the button's visibility changes, and isMyLocationButtonEnabled reads it back, so
        // GONE means disabled.
        myLocationButton.setVisibility(enabled ? VISIBLE : GONE);
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButton.getVisibility() == VISIBLE;
    }

    /**
     * If the listener's onMyLocationButtonClick returns true, it consumes the tap; if it returns
     * false or there is no listener, the default fly-to behaviour runs.
     */
    public void setOnMyLocationButtonClickListener(Map4D.OnMyLocationButtonClickListener listener) {
        myLocationButtonClickListener = listener;

        // Set listener to layer myLocationButton
        myLocationButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myLocationButtonClickListener != null) {
                    if (!myLocationButtonClickListener.onMyLocationButtonClick()) {
                        myLocationButtonClicked();
                    }
                } else {
                    myLocationButtonClicked();
                }
            }
        });
    }

    /**
     * Returns the tracker's cached fix, or null until a fix arrives or a provider reports a last
     * known location.
     */
    public Location getMyLocation() {
        if (gpsTracker.getLastKnownLocation() != null) {
            return gpsTracker.getLastKnownLocation();
        }
        return null;
    }

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    /**
     * Drops changes under 1 degree, takes the first reading as the starting bearing, and ignores
     * readings while an animation runs, so the marker catches up to the newest heading only when a
     * later reading arrives.
     */
    private CompassListener compassListener = new CompassListener() {
        @Override
        public void onCompassChanged(float userHeading) {
            if (Math.abs(userHeading - lastCompassBearing) < 1.0)
            {
                return;
            }
            lastCompassBearing = userHeading;

            if (previousCompassBearing < 0f)
            {
                previousCompassBearing = userHeading;
            }

            if (compassAnimatorSet.isRunning()) {
                return;
            }

            float direction;
            float headingDelta;
            float currentBearing;
            float nextBearing;
            // Example: previous 350 and heading 10 give a delta of -340; direction becomes 1 and
            // delta 20, so the next bearing is 370, which the final wrap turns into 10. For
            // previous 10 and heading 350, the delta is 340, direction -1 and delta 20, so the
            // next bearing is -10.
            headingDelta = userHeading - previousCompassBearing;
            direction = 1.f;

            // Take the shorter way round when the change crosses 0/360 degrees
            if (Math.abs(headingDelta) > 180) {
                direction = -headingDelta / Math.abs(headingDelta);
                headingDelta = 360 - Math.abs(headingDelta);
            }
            nextBearing = previousCompassBearing + direction * headingDelta;

            currentBearing = previousCompassBearing;

            compassAnimatorSet = new AnimatorSet();
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(currentBearing, nextBearing);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float value = (float) valueAnimator.getAnimatedValue();
                    // Rotate the marker
                    if (mapNative != null && !mapNative.isDestroyed() && myLocationMarker!= null) {
                        // The camera bearing is read on every frame, so the rotation follows
                        // camera turns that happen during the animation.
                        double cameraBearing = mapNative.getCameraPosition().getBearing();
                        myLocationMarker.setRotation(value - cameraBearing);
                    }
                }
            });

            compassAnimatorSet.setInterpolator(new LinearInterpolator());
            compassAnimatorSet.setDuration(500);
            compassAnimatorSet.play(valueAnimator);
            compassAnimatorSet.start();

            // Wraps the bearing into [0, 360), e.g. 370 becomes 10 and -10 becomes 350, so the
            // check above never treats it as having no starting bearing.
            previousCompassBearing = (nextBearing % 360 + 360) % 360;
        }

        // Accuracy changes are ignored.
        @Override
        public void onCompassAccuracyChange(int status) {
        }
    };

    /**
     * Holds the context weakly, so once the context is collected startLocationUpdate returns
     * without registering. The same listener instance is registered with both providers and
     * removed in stopUsingGPS.
     */
    private static final class GPSTracker {

        /**
         * Minimum interval between updates; with a distance of 0 m, time alone limits the rate.
         */
        private static final int TIME_REQUEST_UPDATE_LOCATION = 5000; // milliseconds
        private static final int DISTANCE_REQUEST_UPDATE_LOCATION = 0; //meter

        private final WeakReference<Context> contextWeakReference;

        // Declaring a Location Manager
        protected LocationManager locationManager;
        /**
         * Set only while a button tap is being handled, to block re-entry.
         */
        private boolean isLocationRequested = false;
        /**
         * True once both providers are registered; it blocks another registration until
         * stopUsingGPS clears it.
         */
        private boolean isUpdateRequested = false;

        @Nullable
        private Location lastKnownLocation;

        @Nullable
        private OnLocationChangedListener onLocationChangedListener;

        public GPSTracker(Context context) {
            this.contextWeakReference = new WeakReference<>(context);
            initLocation(context);
        }

        public void setLocationRequested(boolean locationRequested) {
            isLocationRequested = locationRequested;
        }

        public Location getLastKnownLocation() {
            return lastKnownLocation;
        }

        public boolean isLocationRequested() {
            return isLocationRequested;
        }

        public void setOnLocationChangedListener(@NonNull OnLocationChangedListener onLocationChangedListener) {
            this.onLocationChangedListener = onLocationChangedListener;
        }

        public void setlastKnownLocation(@NonNull Location location) {
            this.lastKnownLocation = location;
        }

        public boolean isUpdateRequested() {
            return isUpdateRequested;
        }

        /**
         * Each fix replaces the cached location before it is forwarded, so getLastKnownLocation
         * matches the last callback. Provider status callbacks are ignored.
         */
        LocationListener getLocationListener() {
            return new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    setlastKnownLocation(location);
                    if (onLocationChangedListener != null) {
                        onLocationChangedListener.onLocationChanged(location);
                    }
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {

                }

                @Override
                public void onProviderEnabled(String provider) {

                }

                @Override
                public void onProviderDisabled(String provider) {

                }
            };
        }

        /**
         * Does nothing when no fix is cached.
         */
        public void requestGetLastKnownLocation() {
            if (lastKnownLocation != null) {
                onLocationChangedListener.onLocationChanged(lastKnownLocation);
            }

        }

        LocationListener locationListener;

        /**
         * Needs a live context, a location manager and, on API 23 and above, fine-location
         * permission; without them it returns without registering.
         */
        public void startLocationUpdate() {
            Context context = contextWeakReference.get();
            if (context == null) {
                return;
            }

            if (locationManager == null) {
                locationManager = (LocationManager) context.getApplicationContext()
                        .getSystemService(Context.LOCATION_SERVICE);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                if (context.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    return;
                }

            }

            // Registration happens at most once between calls to stopUsingGPS.
            if (locationManager != null && !isUpdateRequested) {
                // Request Update of location from the provider .
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                        TIME_REQUEST_UPDATE_LOCATION, DISTANCE_REQUEST_UPDATE_LOCATION, locationListener);

                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                        TIME_REQUEST_UPDATE_LOCATION, DISTANCE_REQUEST_UPDATE_LOCATION, locationListener);


                isUpdateRequested = true;
                // The network provider's last fix is preferred, and the GPS provider's is used
                // only when the network one is null.
                lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (lastKnownLocation == null) {
                    lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                }
            }
        }

        /**
         * Recreates the listener only if stopUsingGPS cleared it, replaces the manager, then tries
         * to start updates; any exception is printed and swallowed.
         */
        public void initLocation(final Context context) {
            try {
                if (locationListener == null) {
                    locationListener = getLocationListener();
                }
                locationManager = (LocationManager) context.getApplicationContext().
                        getSystemService(Context.LOCATION_SERVICE);

                startLocationUpdate();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Clears the manager, listener and request flag together so the next initLocation builds
         * fresh ones. The cached fix is kept, so getMyLocation still returns it.
         */
        public void stopUsingGPS() {
            if (locationManager != null) {
                locationManager.removeUpdates(locationListener);
                locationManager = null;
                isUpdateRequested = false;
                locationListener = null;
            }
            if (onLocationChangedListener != null) {
                onLocationChangedListener = null;
            }
        }
    }


}
