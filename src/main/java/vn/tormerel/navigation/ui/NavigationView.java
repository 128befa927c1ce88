/*
 * Hosts a turn-by-turn navigation screen that inflates the map, instruction panel, summary bottom
 * sheet and control buttons, and mediates between the map controller and an activity-scoped
 * session. The hosting activity forwards its lifecycle calls (onCreate, onStart, onResume, onStop,
 * onDestroy, onSaveInstanceState), then calls initialize, whose map-ready callback is the point
 * where startNavigation can move the camera. startNavigation checks location permission and
 * providers, falls back to a permission activity whose result returns through onRequestBack, and
 * on the first successful run wires the buttons and observers. Presenter and session callbacks
 * then drive drawRoute, camera modes and location updates, which do nothing until the map
 * controller exists.
 */
package vn.tormerel.navigation.ui;

import navsdk.core.internal.voice.NavigationSpeechPlayer;
import navsdk.core.internal.controls.CancelButtonClickListener;
import navsdk.core.internal.controls.ModeButtonClickListener;
import navsdk.core.internal.controls.MuteButtonClickListener;
import navsdk.core.internal.controls.RecenterButtonClickListener;
import navsdk.core.internal.controls.RouteOverviewClickListener;
import navsdk.core.internal.view.BottomSheetStateListener;
import navsdk.core.internal.view.CameraMoveStartedListener;
import navsdk.core.internal.view.LanguagePreferences;
import navsdk.core.internal.view.MapModeChangeListener;
import navsdk.core.internal.view.NavigationPresenter;
import navsdk.core.internal.view.NavigationSession;
import navsdk.core.internal.view.NavigationViewListener;
import internal.navigation.core.session.summary.instruction.NavigationSpeechHelper;
import app.navigation.ui.NavigationUtils;
import app.navigation.ui.PermissionRequestResult;
import app.navigation.ui.PolylineAlphaListener;
import app.navigation.ui.NavigationMapController;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vn.tormerel.map.annotations.MFMarker;
import vn.tormerel.map.annotations.MFMarkerOptions;
import vn.tormerel.map.annotations.MFPolylineOptions;
import vn.tormerel.map.camera.MFCameraPosition;
import vn.tormerel.map.camera.MFCameraUpdateFactory;
import vn.tormerel.map.core.MFMapView;
import vn.tormerel.map.core.MFSwitchMode;
import vn.tormerel.map.core.Map4D;
import vn.tormerel.map.core.OnMapReadyCallback;
import vn.tormerel.navigation.R;
import vn.tormerel.navigation.map.PermissionActivity;
import vn.tormerel.navigation.map.PermissionManager;
import vn.tormerel.navigation.options.NavigationViewOptions;
import vn.tormerel.navigation.ui.summary.SummaryBottomSheet;
import vn.tormerel.services.direction.MFDirectionOptions;
import vn.tormerel.services.direction.MFRoute;
import vn.tormerel.services.direction.MFWaypoint;
import vn.tormerel.types.MFLocationCoordinate;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.location.LocationManager.GPS_PROVIDER;
import static android.location.LocationManager.NETWORK_PROVIDER;

/**
 * Acts as its own LifecycleOwner, so observers registered in startNavigation follow the registry
 * state set by the forwarded lifecycle calls rather than the activity's own lifecycle.
 */
public class NavigationView extends CoordinatorLayout implements LifecycleOwner, OnMapReadyCallback, NavigationViewListener, PermissionManager.PermissionResultListener {

    public MFMapView mapView;
    public Button recenterButton;
    public BottomSheetBehavior bottomSheetBehavior;
    public SummaryBottomSheet summaryBottomSheet;
    public InstructionView instructionView;
    public ImageButton routeOverviewButton;
    public ImageButton cancelButton;
    public ImageButton modeButton;
    public ImageButton muteButton;
    public NavigationPresenter presenter;
    public NavigationSession viewModel;
    /**
     * Null until onMapReady and again after onDestroy; most callbacks check it for null and do
     * nothing before the map is ready or after teardown.
     */
    public NavigationMapController navigationController;
    public NavigationSpeechHelper speechHelper;
    public NavigationSpeechPlayer voiceAnnouncer;
    /**
     * Holds merged options while a permission request is pending so onRequestBack can restart
     * navigation with them.
     */
    public NavigationViewOptions navigationOptions = null;
    public OnNavigationReadyCallback navigationReadyCallback;
    public boolean mapReady;
    /**
     * Set after the first successful startNavigation so listeners and LiveData observers are
     * attached only once even if navigation is started again.
     */
    public boolean initialized;

    /**
     * Created in onCreate, so getLifecycle returns null and startNavigation cannot subscribe
     * observers until onCreate has run.
     */
    public LifecycleRegistry lifecycleRegistry;

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        // Passes -1 as the default style attribute to the three-argument constructor.
        this(context, attrs, -1);
    }

    public NavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Reads the stored language, defaulting to "vi", and applies it to both the application
        // context and this context before inflation, so the inflated layout picks up the chosen
        // locale.
        LanguagePreferences pref = LanguagePreferences.getInstance(context);
        String language = pref.preferences.getString("language_key", "vi");
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != context) {
            pref.applyLanguage(applicationContext, language);
        }
        pref.applyLanguage(context, language);

        inflate(getContext(), R.layout.navigation_view_layout, this);
        mapView = findViewById(R.id.navigationMapView);
        recenterButton = findViewById(R.id.recenterBtn);
        summaryBottomSheet = findViewById(R.id.summaryBottomSheet);
        bottomSheetBehavior = BottomSheetBehavior.from(summaryBottomSheet);
        instructionView = findViewById(R.id.instructionView);
        routeOverviewButton = findViewById(R.id.routeOverviewBtn);
        cancelButton = findViewById(R.id.cancelBtn);
        modeButton = findViewById(R.id.modeBtn);
        muteButton = findViewById(R.id.muteButton);
        // The session comes from ViewModelProviders scoped to the activity, so it survives
        // configuration changes; any context that is not a FragmentActivity aborts construction
        // with a ClassCastException.
        if (getContext() instanceof FragmentActivity) {
            viewModel = ViewModelProviders.of((FragmentActivity) getContext()).get(NavigationSession.class);
        } else {
            throw new ClassCastException("Please ensure that the provided Context is a valid FragmentActivity");
        }
        presenter = new NavigationPresenter(this);
        this.speechHelper = new NavigationSpeechHelper(this.presenter, getContext());
        voiceAnnouncer = new NavigationSpeechPlayer();
        // Hands the speech player to the session so both share the same instance that
        // startNavigation later configures.
        viewModel.setSpeechPlayer(voiceAnnouncer);
    }

    public static ImageButton getModeButton(NavigationView view) {
        return view.modeButton;
    }

    public static NavigationPresenter getPresenter(NavigationView view) {
        return view.presenter;
    }

    public static Button getRecenterButton(NavigationView view) {
        return view.recenterButton;
    }

    public static NavigationMapController getNavigationController(NavigationView view) {
        return view.navigationController;
    }

    /**
     * Requires both fine and coarse location grants; if either is missing the result is false.
     */
    public final boolean hasLocationPermission() {
        return PermissionChecker.checkSelfPermission(getContext(), ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && PermissionChecker.checkSelfPermission(getContext(), ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Registers this view as the static PermissionManager listener and launches PermissionActivity
     * with request code 100, the same code onRequestBack checks; the cast throws
     * ClassCastException if the context is not a FragmentActivity.
     */
    public final void requestLocationPermissions(String... keys) {
        Activity activity = (FragmentActivity) getContext();

        WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);
        ArrayList<String> permissionsToExplain = new ArrayList<>(Arrays.asList(keys));
        PermissionManager.resultListener = this;
        Intent intent = PermissionActivity.createIntent(activityWeakReference.get(),
                permissionsToExplain,
                100);
        activityWeakReference.get().startActivity(intent);
    }

    @Override
    public void change3DMode(boolean b) {
        // Ignored before the map is ready.
        if(navigationController != null) {
            navigationController.map.enable3DMode(b);
        }
    }

    @Override
    public void addMarker(MFLocationCoordinate coordinate) {

    }

    @Override
    public void drawRoute(MFRoute route, MFDirectionOptions directionOptions) {
        // Does nothing until onMapReady has created the controller; the route is stored on the
        // controller before its coordinates are read back from it.
        if (navigationController != null) {
            navigationController.route = route;

            List<MFLocationCoordinate> coordinates = NavigationUtils.getAllCoordinates(navigationController.route);

            // Pre-update the location position
            if (coordinates.size() >= 2) {
                // Create an imaginary position before the start of the route,
                // so that the vector from it to position 0 has the direction of positions 0 to 1
                double additionalLocLat =  2 * coordinates.get(0).getLatitude() - coordinates.get(1).getLatitude();
                // Mirrors point 1 through point 0: with point 0 at (10.0, 106.0) and point 1 at
                // (10.1, 106.2), the extra point is (9.9, 105.8).
                double additionalLocLng = 2 * coordinates.get(0).getLongitude() - coordinates.get(1).getLongitude();
                MFLocationCoordinate additionalLoc = new MFLocationCoordinate(additionalLocLat, additionalLocLng);
                navigationController.lastCoordinate = additionalLoc;
                MFLocationCoordinate firstCoordinate = coordinates.get(0);
                Location firstLocation = new Location("dummyProvider");
                firstLocation.setLatitude(firstCoordinate.getLatitude());
                firstLocation.setLongitude(firstCoordinate.getLongitude());
                // The location uses a placeholder provider name; only latitude and longitude are
                // set before handing it to the controller.
                navigationController.updateLocation(firstLocation);
            }

            // Removes every polyline and marker from a previous route so repeated calls do not
            // stack drawings.
            navigationController.clearPolylines();
            if (navigationController.startMarker != null) {
                navigationController.startMarker.remove();
            }
            if (navigationController.endMarker != null) {
                navigationController.endMarker.remove();
            }
            if (navigationController.waypointMarker != null) {
                navigationController.waypointMarker.remove();
            }

            for (MFMarker marker: navigationController.markers) {
                marker.remove();
            }
            navigationController.markers.clear();

            // Assumes at least one snapped coordinate; index 0 becomes the start and the last
            // index the end, so a one-point route puts both markers on the same spot.
            int size = route.getSnappedCoordinates().length;
            MFLocationCoordinate startCoordinate = route.getSnappedCoordinates()[0];
            MFLocationCoordinate endCoordinate= route.getSnappedCoordinates()[size - 1];

            // Interior snapped points get plain markers: with 4 snapped points, indices 1 and 2
            // get markers, while 2 or fewer points add none.
            if (size > 2) {
                for (int i = 1; i < size - 1; i++) {
                    MFMarkerOptions markerOptions = new MFMarkerOptions();
                    markerOptions.position(route.getSnappedCoordinates()[i]);
                    markerOptions.anchor(0.5f, 1);
                    markerOptions.zIndex(2.0f);

                    navigationController.markers.add(navigationController.map.addMarker(markerOptions));
                }
            }

            ImageView startIconView = new ImageView(navigationController.context);
            startIconView.setImageResource(R.drawable.ic_start_marker);
            MFMarkerOptions startMarkerOptions = new MFMarkerOptions();
            startMarkerOptions.position(startCoordinate);
            startMarkerOptions.iconView(startIconView);
            startMarkerOptions.anchor(0.5f, 0.5f);
            startMarkerOptions.zIndex(2.0f);
            navigationController.startMarker = navigationController.map.addMarker(startMarkerOptions);

            ImageView endIconView = new ImageView(navigationController.context);
            endIconView.setImageResource(R.drawable.ic_destination_location);
            MFMarkerOptions endMarkerOptions = new MFMarkerOptions();
            endMarkerOptions.position(endCoordinate);
            endMarkerOptions.iconView(endIconView);
            endMarkerOptions.anchor(0.5f, 0.5f);
            endMarkerOptions.zIndex(2.0f);
            navigationController.endMarker = navigationController.map.addMarker(endMarkerOptions);

            // Only the last waypoint in the direction options gets a waypoint marker, anchored at
            // its bottom centre like the interior markers.
            List<MFWaypoint> waypoints = directionOptions.getWaypoints();
            if (waypoints.size() > 0) {
                MFLocationCoordinate coordinate = waypoints.get(waypoints.size() - 1).getCoordinate();
                MFMarkerOptions markerOptions = new MFMarkerOptions();
                markerOptions.position(coordinate);
                markerOptions.anchor(0.5f, 1);
                markerOptions.zIndex(2.0f);

                navigationController.waypointMarker = navigationController.map.addMarker(markerOptions);
            }


            // Two polylines share the same coordinates and zIndex 1, below the markers at zIndex
            // 2: a 10-wide line in the stroke colour and a 6-wide line in the route colour.
            navigationController.polylines.add(navigationController.map.addPolyline(
                    new MFPolylineOptions().add(coordinates.toArray(new MFLocationCoordinate[coordinates.size()])).color(ContextCompat.getColor((navigationController.context), R.color.strokeRouteColor)).width(10.0f).zIndex(1.0f)
            ));
            navigationController.polylines.add(navigationController.map.addPolyline(
                    new MFPolylineOptions().add(coordinates.toArray(new MFLocationCoordinate[coordinates.size()])).color(ContextCompat.getColor(navigationController.context, R.color.routeColor)).width(6.0f).zIndex(1.0f)
            ));


            // Runs a linear 0 to 1 float animation over 1000 ms, passing each update to
            // PolylineAlphaListener with the controller.
            AnimatorSet animatorSet = new AnimatorSet();
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

            animator.addUpdateListener(new PolylineAlphaListener(navigationController));

            animatorSet.setInterpolator(new LinearInterpolator());
            animatorSet.setDuration(1000L);
            animatorSet.play(animator);
            animatorSet.start();
        }
    }

    @Override
    public void enableOverviewMode(boolean shouldOverview) {
        if (navigationController != null) {
            if (shouldOverview) {
                showRecenterBtn();
                navigationController.showRouteOverview();
            } else {
                hideRecenterBtn();
                navigationController.setMode(NavigationMapController.MODE_TRACKING);
            }
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void hideRecenterBtn() {
        // Sets INVISIBLE rather than GONE, so the button keeps its space in the layout.
        if (recenterButton.getVisibility() == View.VISIBLE) {
            recenterButton.setVisibility(INVISIBLE);
        }
    }

    @Override
    public boolean isRecenterButtonVisible() {
        return false;
    }

    public boolean isSummaryBottomSheetHidden() {
        return false;
    }

    @Override
    public void onMapReady(Map4D map) {
        navigationController = new NavigationMapController(getContext(), mapView, map);
        navigationReadyCallback.onNavigationReady(true);
        // Manual switch mode, combined with MapModeChangeListener, leaves map mode changes to be
        // reported back to this view.
        map.setSwitchMode(MFSwitchMode.Manual);
        map.setOnMapModeChange(new MapModeChangeListener(this));
        map.setOnCameraMoveStartedListener(new CameraMoveStartedListener(this));
        mapReady = true;
    }

    @Override
    public void onMuteButtonToggle() {
        if (!viewModel.isMuted()) {
            viewModel.setMuted(true);
            muteButton.setImageResource(R.drawable.ic_mute_btn);
        } else {
            viewModel.setMuted(false);
            muteButton.setImageResource(R.drawable.ic_unmute_btn);
        }
    }

    @Override
    public void onRequestBack(int requestBackCode, PermissionRequestResult result) {
        // Only request code 100 from requestLocationPermissions is handled; if permission or an
        // enabled provider is still missing, the host activity is finished, otherwise navigation
        // restarts from the stored options.
        if (requestBackCode == 100) {
            if (this.hasLocationPermission() && hasLocationProvider()){
                if (navigationOptions != null) {
                    this.startNavigation(navigationOptions);
                }
            } else {
                ((Activity)getContext()).finish();
            }
        }
    }

    @Override
    public void onStepItemClick(MFCameraPosition cameraPosition) {
        if (navigationController != null) {
            navigationController.setMode(NavigationMapController.MODE_ROUTE_OVERVIEW);
            navigationController.disable3dBelowZoom(cameraPosition);
            navigationController.map.animateCamera(MFCameraUpdateFactory.newCameraPosition(cameraPosition));
        }
    }

    @Override
    public void resetCameraPosition() {
        if (navigationController != null) {
            navigationController.setMode(NavigationMapController.MODE_TRACKING);
        }
    }

    @Override
    public void resumeCamera(Location location) {

    }

    @Override
    public void setSummaryBehaviorState(int state) {
        bottomSheetBehavior.setState(state);
    }

    /**
     * Reads navigationController without a null check, so callers must ensure the map is ready;
     * enableOverviewMode checks this before calling.
     */
    public void showRecenterBtn() {
        if (recenterButton.getVisibility() != View.VISIBLE) {
            recenterButton.setVisibility(View.VISIBLE);
        }
        navigationController.setMode(NavigationMapController.MODE_ROUTE_OVERVIEW);
    }

    @Override
    public void startCamera(MFRoute route) {

    }

    @Override
    public void updateCameraRouteOverview() {
        if (navigationController != null) {
            navigationController.showRouteOverview();
        }
    }

    @Override
    public void updateNavigationMap(android.location.Location location) {
        if (navigationController != null) {
            navigationController.updateLocation(location);
            navigationController.animateMarker(location);
        }
    }

    public void updateWayNameView(String wayName) {

    }

    @Override
    public void updateWayNameVisibility(boolean wayNameVisible) {

    }

    /**
     * Must run before onStart, onResume, onDestroy and startNavigation, since it creates the
     * lifecycle registry they use; it also keeps the screen on while the view lives.
     */
    public void onCreate(Bundle savedInstanceState) {
        this.mapView.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Reads the running flag under the same string-resource key that onSaveInstanceState
            // writes.
            boolean running = savedInstanceState.getBoolean(getContext().getString(R.string.navigation_running));
            presenter.navigationRunning = running;
        }

        lifecycleRegistry = new LifecycleRegistry(this);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);

        if (getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            throw new ClassCastException("Please ensure that the provided Context is a valid FragmentActivity");
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(getContext().getString(R.string.navigation_running), viewModel.isRunning());
    }

    public void onStart() {
        this.mapView.onStart();
        lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
    }

    public void onStop() {
        this.mapView.onStop();
    }

    public void onDestroy() {
        // A configuration change, such as rotation, is detected so that state which should survive
        // it is not discarded.
        boolean isChangingConfigurations;
        if (getContext() instanceof FragmentActivity) {
            isChangingConfigurations = ((FragmentActivity) getContext()).isChangingConfigurations();
        } else {
            throw new ClassCastException("Please ensure that the provided Context is a valid FragmentActivity");
        }

        // The saved language and the LanguagePreferences singleton are dropped only on a real
        // finish, so a rotation keeps the language chosen in startNavigation.
        if (!isChangingConfigurations) {
            LanguagePreferences.getInstance(getContext()).preferences.edit().remove("language_key").commit();
            LanguagePreferences.instance = null;
        }

        viewModel.endNavigation(isChangingConfigurations);

        // Cancels the controller's position and bearing animators and clears polylines before
        // dropping the controller, so later callbacks hit the null checks.
        if (navigationController != null) {
            navigationController.positionAnimator.cancel();
            navigationController.bearingAnimator.cancel();
            navigationController.clearPolylines();
        }

        this.navigationController = null;
        this.mapView.onDestroy();

        if (getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            throw new ClassCastException("Please ensure that the provided Context is a valid FragmentActivity");
        }

        // Moving to DESTROYED fires ON_DESTROY, which makes NavigationViewSubscriber remove its
        // LiveData observers.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    public void onResume() {
        this.mapView.onResume();
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
    }

    public final boolean hasLocationProvider() {
        // Returns true if either the GPS or network provider is enabled; any exception from the
        // location manager yields false.
        boolean enable = false;
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        try {
            enable = locationManager.isProviderEnabled(GPS_PROVIDER) || locationManager.isProviderEnabled(NETWORK_PROVIDER);
        } catch(Exception ex) {}
        return enable;
    }

    public void initialize(OnNavigationReadyCallback onNavigationReadyCallback) {
        // The callback is stored before getMapAsync because onMapReady invokes it; if the map is
        // already ready it is invoked immediately with true.
        this.navigationReadyCallback = onNavigationReadyCallback;
        if (!this.mapReady) {
            this.mapView.getMapAsync(this);
        } else {
            onNavigationReadyCallback.onNavigationReady(true);
        }
    }

    public void startNavigation(NavigationViewOptions options) {
        // Copies listener, route, simulation flag, access key, progress listener and speech player
        // into a fresh builder; direction options are rebuilt separately below.
        NavigationViewOptions.Builder builder = NavigationViewOptions.builder();
        builder.navigationListener(options.navigationListener())
                .directionsRoute(options.directionsRoute())
                .shouldSimulateRoute(options.shouldSimulateRoute())
                .accessKey(options.accessKey())
                .progressChangeListener(options.progressChangeListener())
                .speechPlayer(options.speechPlayer());

        MFDirectionOptions directionOptions = options.directionOptions();

        // Flattens origin, intermediate waypoints and destination into one ordered list: origin A,
        // waypoints [B], destination C gives [A, B, C]; origin and destination get empty names and
        // null ends are skipped.
        List<MFWaypoint> waypoints = directionOptions.getWaypoints();
        List<MFWaypoint> allWaypoints = new ArrayList<>();
        if (directionOptions.getOrigin() != null) {
            allWaypoints.add(new MFWaypoint(directionOptions.getOrigin(), ""));
        }
        if (waypoints != null && waypoints.size() > 0) {
            for (int i = 0; i < waypoints.size(); i++) {
                allWaypoints.add(waypoints.get(i));
            }
        }
        if (directionOptions.getDestination() != null) {
            allWaypoints.add(new MFWaypoint(directionOptions.getDestination(), ""));
        }

        // The rebuilt direction options carry only the flattened waypoints plus mode, language and
        // weighting.
        MFDirectionOptions.Builder directionOptionsBuilder = new MFDirectionOptions.Builder();
        MFDirectionOptions customDirectionOptions = directionOptionsBuilder
                .waypoints(allWaypoints)
                .mode(directionOptions.getMode())
                .language(directionOptions.getLanguage())
                .weighting(directionOptions.getWeighting())
                .build();
        builder.directionOptions(customDirectionOptions);

        NavigationViewOptions mergedOptions = builder.build();

        // Without permission the merged options are stored and permission is requested;
        // onRequestBack resumes with them after the user returns.
        if (!hasLocationPermission()) {
            this.navigationOptions = mergedOptions;
            requestLocationPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
            return;
        }
        // With permission but no enabled provider, PermissionActivity is launched with an empty
        // permission list, and the same onRequestBack path decides whether to continue or finish.
        if (!hasLocationProvider()) {
            navigationOptions = mergedOptions;
            requestLocationPermissions();
            return;
        }

        List<MFWaypoint> wayPoints = mergedOptions.directionOptions().getWaypoints();
        // Requires the map controller to exist when there is at least one waypoint; the camera
        // jumps without animation to the first waypoint with a 40 degree tilt.
        if (wayPoints.size() > 0) {
            MFCameraPosition startingCameraPosition = new MFCameraPosition.Builder()
                    .target(wayPoints.get(0).getCoordinate())
                    .tilt(40D)
                    .build();
            navigationController.disable3dBelowZoom(startingCameraPosition);
            navigationController.map.moveCamera(MFCameraUpdateFactory.newCameraPosition(startingCameraPosition));
        }

        // Persists the route's language and applies it to both contexts, then reloads the recenter
        // label so it appears in that language.
        String language = mergedOptions.directionOptions().getLanguage();
        LanguagePreferences pref = LanguagePreferences.getInstance(getContext());
        Context context = getContext();
        pref.preferences.edit().putString("language_key", language).commit();
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != context) {
            pref.applyLanguage(applicationContext, language);
        }
        pref.applyLanguage(context, language);
        this.recenterButton.setText(getContext().getString(R.string.recenter));
        // Voice and session are reconfigured on every start, while listener wiring below happens
        // only on the first start.
        this.voiceAnnouncer.configure(mergedOptions, this.viewModel);
        this.viewModel.initialize(mergedOptions);
        if (!this.initialized) {
            this.recenterButton.setOnClickListener(new RecenterButtonClickListener(this.presenter));
            this.routeOverviewButton.setOnClickListener(new RouteOverviewClickListener(this.presenter));
            this.cancelButton.setOnClickListener(new CancelButtonClickListener(this.voiceAnnouncer));
            this.modeButton.setOnClickListener(new ModeButtonClickListener(this.presenter));
            this.muteButton.setOnClickListener(new MuteButtonClickListener(this.presenter));
            this.bottomSheetBehavior.addBottomSheetCallback(new BottomSheetStateListener(this));
            // These subscriptions use this view as lifecycle owner, so onCreate must already have
            // created the registry.
            this.instructionView.subscribe(this, this.viewModel);
            this.summaryBottomSheet.bind(this, this.viewModel, this.speechHelper);
            new NavigationViewSubscriber(this, this.viewModel, this.presenter).observeViewModel();
            this.initialized = true;
        }
    }

    public void stopNavigation() {
        // Hides the way name through the presenter's view before stopping the session.
        this.presenter.view.updateWayNameVisibility(false);
        this.viewModel.stopNavigation();
    }
}
