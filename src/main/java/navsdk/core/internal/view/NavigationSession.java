package navsdk.core.internal.view;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Arrays;

import app.navigation.progress.NavigationEvent;
import app.navigation.sdk.progress.RouteMetrics;
import app.navigation.ui.LocationSnapshot;
import app.navigation.ui.NavigationEngineHolder;
import app.navigation.ui.NavigationNotification;
import app.navigation.ui.NavigationProgress;
import app.navigation.ui.NavigationUtils;
import app.navigation.ui.RouteProgress;
import navsdk.core.internal.voice.NavigationSpeechPlayer;
import vn.tormerel.navigation.options.NavigationViewOptions;
import vn.tormerel.navigation.ui.NavigationListener;
import vn.tormerel.services.direction.MFRoute;
import vn.tormerel.types.MFLocationCoordinate;

import static android.location.LocationManager.GPS_PROVIDER;
import static android.location.LocationManager.NETWORK_PROVIDER;

/**
 * One navigation run, kept in the activity's ViewModel store so it outlives configuration
 * changes. It follows the device's location fixes along the route and publishes, for each fix,
 * the progress event (retrieveRouteProgress, getEvents), the next instruction when it changes
 * (retrieveInstructionModel) and whether the destination is reached (retrieveArrivalState).
 */
public class NavigationSession extends AndroidViewModel implements LocationListener {
    /**
     * A fix whose point on the route lies this many meters or less before the end counts as
     * arrival, about the accuracy of a GPS fix.
     */
    public static final double ARRIVAL_DISTANCE = 10;

    public final MutableLiveData<String> instructionModel = new MutableLiveData<>();
    public final MutableLiveData<NavigationEvent> routeProgress = new MutableLiveData<>();
    public final MutableLiveData<Boolean> arrivalState = new MutableLiveData<>();
    public final NavigationProgress navigationProgress = new NavigationProgress();
    public NavigationViewOptions options;
    public NavigationSpeechPlayer speechPlayer;
    public NavigationEngineHolder engineHolder;
    public boolean muted;
    public boolean running;

    public NavigationSession(@NonNull Application application) {
        super(application);
    }

    public void setSpeechPlayer(NavigationSpeechPlayer speechPlayer) {
        this.speechPlayer = speechPlayer;
    }

    public boolean isMuted() {
        return muted;
    }

    /**
     * Muting also silences what is being spoken now.
     */
    public void setMuted(boolean muted) {
        this.muted = muted;
        if (muted && speechPlayer != null) {
            speechPlayer.stop();
        }
    }

    public boolean isRunning() {
        return running;
    }

    public LiveData<String> retrieveInstructionModel() {
        return instructionModel;
    }

    public LiveData<NavigationEvent> retrieveRouteProgress() {
        return routeProgress;
    }

    /**
     * The same progress events as retrieveRouteProgress, for the summary sheet.
     */
    public LiveData<NavigationEvent> getEvents() {
        return routeProgress;
    }

    public LiveData<Boolean> retrieveArrivalState() {
        return arrivalState;
    }

    /**
     * Starts following the route of the options from its first step: progress is first published
     * for the route's start, then for each fix of GPS, or of the network provider when GPS is off.
     * The caller has checked the location permission and that a provider is on.
     */
    public void initialize(NavigationViewOptions options) {
        this.options = options;
        navigationProgress.route = options.directionsRoute();
        navigationProgress.resetProgress(0, 0);
        instructionModel.setValue(null);
        arrivalState.setValue(false);
        if (engineHolder == null) {
            engineHolder = new NavigationEngineHolder(getApplication());
        }

        LocationManager locationManager = (LocationManager) getApplication().getSystemService(Context.LOCATION_SERVICE);
        locationManager.removeUpdates(this);
        String provider = locationManager.isProviderEnabled(GPS_PROVIDER) ? GPS_PROVIDER : NETWORK_PROVIDER;
        locationManager.requestLocationUpdates(provider, 1000, 0, this, Looper.getMainLooper());

        NavigationListener listener = options.navigationListener();
        if (listener != null) {
            if (running) {
                listener.onNavigationRunning();
            } else {
                listener.onNavigationStart();
            }
        }
        running = true;

        // "dummyProvider" marks a position that is no real fix (NavigationMapController takes
        // no bearing from it).
        MFLocationCoordinate start = NavigationUtils.getAllCoordinates(navigationProgress.route).get(0);
        Location startLocation = new Location("dummyProvider");
        startLocation.setLatitude(start.getLatitude());
        startLocation.setLongitude(start.getLongitude());
        onLocationChanged(startLocation);
    }

    /**
     * Places the fix on the nearest point of the route, searching from the current step onwards
     * so progress never goes back, and publishes the progress there.
     */
    @Override
    public void onLocationChanged(@NonNull Location location) {
        if (!running || !navigationProgress.acceptLocation(location)) {
            return;
        }
        MFRoute route = navigationProgress.route;
        MFRoute.Leg[] legs = route.getLegs();
        LocationSnapshot previous = navigationProgress.progress;
        MFLocationCoordinate position = new MFLocationCoordinate(location.getLatitude(), location.getLongitude());

        int legIndex = previous.legIndex;
        int stepIndex = previous.stepIndex;
        int pointIndex = 0;
        MFLocationCoordinate nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        for (int l = previous.legIndex; l < legs.length; l++) {
            MFRoute.Step[] steps = legs[l].getSteps();
            for (int s = l == previous.legIndex ? previous.stepIndex : 0; s < steps.length; s++) {
                MFLocationCoordinate[] coordinates = steps[s].getCoordinates();
                // A step of one coordinate is one point: nearestPointOnSegment returns the start
                // when the end is null.
                for (int i = 0; i < Math.max(1, coordinates.length - 1); i++) {
                    MFLocationCoordinate end = i + 1 < coordinates.length ? coordinates[i + 1] : null;
                    MFLocationCoordinate point = NavigationUtils.nearestPointOnSegment(position, coordinates[i], end);
                    double distance = distance(position, point);
                    if (distance < nearestDistance) {
                        nearestDistance = distance;
                        nearest = point;
                        legIndex = l;
                        stepIndex = s;
                        pointIndex = i;
                    }
                }
            }
        }

        MFRoute.Leg leg = legs[legIndex];
        MFRoute.Step step = leg.getSteps()[stepIndex];
        MFLocationCoordinate[] coordinates = step.getCoordinates();
        double stepLength = length(coordinates, 0);
        double stepRemaining = 0;
        if (pointIndex + 1 < coordinates.length) {
            stepRemaining = distance(nearest, coordinates[pointIndex + 1]) + length(coordinates, pointIndex + 1);
        }
        // The current step counts in proportion to what is left of it, the later steps whole.
        double distanceRemaining = stepRemaining;
        double durationRemaining = stepLength > 0 ? value(step.getDuration()) * stepRemaining / stepLength : 0;
        for (int l = legIndex; l < legs.length; l++) {
            MFRoute.Step[] steps = legs[l].getSteps();
            for (int s = l == legIndex ? stepIndex + 1 : 0; s < steps.length; s++) {
                distanceRemaining += length(steps[s].getCoordinates(), 0);
                durationRemaining += value(steps[s].getDuration());
            }
        }

        LocationSnapshot.Builder builder = new LocationSnapshot.Builder();
        builder.location = location;
        builder.legIndex = legIndex;
        builder.stepIndex = stepIndex;
        builder.progressIndex = pointIndex;
        builder.distanceRemaining = distanceRemaining;
        builder.durationRemaining = durationRemaining;
        builder.maneuver = step.getManeuver();
        LocationSnapshot snapshot = builder.build();
        navigationProgress.progress = snapshot;

        RouteProgress progress = new RouteProgress();
        progress.route = route;
        progress.leg = leg;
        progress.step = step;
        progress.legCoordinates = new ArrayList<>();
        for (MFRoute.Step legStep : leg.getSteps()) {
            progress.legCoordinates.addAll(Arrays.asList(legStep.getCoordinates()));
        }
        progress.stepCoordinates = Arrays.asList(coordinates);
        NavigationEvent event = new NavigationEvent(progress, snapshot, new RouteMetrics(stepRemaining, stepLength - stepRemaining));

        // The instruction shown and spoken is the one of the step that follows in the leg, as in
        // the notification; the last step of a leg has none.
        MFRoute.Step[] steps = leg.getSteps();
        String instruction = stepIndex + 1 < steps.length ? steps[stepIndex + 1].getInstruction() : "";
        boolean newStep = previous.location == null || previous.legIndex != legIndex || previous.stepIndex != stepIndex;
        routeProgress.setValue(event);
        if (newStep) {
            instructionModel.setValue(instruction);
        }
        if (engineHolder.enabled) {
            engineHolder.engine.updateNotification(event);
        }

        if (distanceRemaining <= ARRIVAL_DISTANCE) {
            stop();
            arrivalState.setValue(true);
            NavigationListener listener = options.navigationListener();
            if (listener != null) {
                listener.onNavigationFinished();
            }
        }
    }

    /**
     * Ends the run: no more fixes are followed and nothing more is spoken.
     */
    public void stopNavigation() {
        stop();
        if (speechPlayer != null) {
            speechPlayer.stop();
        }
    }

    /**
     * A configuration change keeps the run going for the recreated view; anything else ends it.
     */
    public void endNavigation(boolean isChangingConfigurations) {
        if (!isChangingConfigurations) {
            stopNavigation();
        }
    }

    @Override
    protected void onCleared() {
        stopNavigation();
        if (speechPlayer != null) {
            speechPlayer.shutdown();
        }
    }

    /**
     * No more fixes are followed, and the ongoing notification of the run goes with it.
     */
    public final void stop() {
        running = false;
        LocationManager locationManager = (LocationManager) getApplication().getSystemService(Context.LOCATION_SERVICE);
        locationManager.removeUpdates(this);
        ((NotificationManager) getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NavigationNotification.NOTIFICATION_ID);
    }

    public static double distance(MFLocationCoordinate from, MFLocationCoordinate to) {
        float[] results = new float[1];
        Location.distanceBetween(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude(), results);
        return results[0];
    }

    /**
     * Length in meters of the line through the coordinates from index from to the last.
     */
    public static double length(MFLocationCoordinate[] coordinates, int from) {
        double length = 0;
        for (int i = from; i + 1 < coordinates.length; i++) {
            length += distance(coordinates[i], coordinates[i + 1]);
        }
        return length;
    }

    public static double value(MFRoute.Info info) {
        return info == null || info.getValue() == null ? 0 : info.getValue();
    }
}
