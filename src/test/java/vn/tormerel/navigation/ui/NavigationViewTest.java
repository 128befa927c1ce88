/*
 * Drives NavigationView through a navigation run under Robolectric. setUp starts the stub server
 * and clears the cached view-model factory. It enables the GPS provider and fetches a route from
 * MFDirectionService by pumping the main looper. Then it builds HostActivity and starts the view's
 * map with MapTestHelper. Each test starts navigation, either through start() or directly, and
 * pushes fixes through feed(). feed() hands a Location to the shadow LocationManager and advances
 * the main looper two seconds so the session handles it. Results are read from the view model's
 * LiveData, the view's widgets, the last ShadowTextToSpeech instance and the shadow
 * NotificationManager.
 */
package vn.tormerel.navigation.ui;

import static android.location.LocationManager.GPS_PROVIDER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.navigation.progress.NavigationEvent;
import navsdk.core.internal.view.NavigationSession;
import stubs.server.StubServer;
import vn.tormerel.map.MapTestHelper;
import vn.tormerel.map.camera.MFCameraPosition;
import vn.tormerel.navigation.R;
import vn.tormerel.navigation.map.PermissionActivity;
import vn.tormerel.navigation.options.NavigationViewOptions;
import vn.tormerel.services.MFServiceCallback;
import vn.tormerel.services.MFServicesOptions;
import vn.tormerel.services.direction.MFDirectionOptions;
import vn.tormerel.services.direction.MFDirectionService;
import vn.tormerel.services.direction.MFRoute;
import vn.tormerel.types.MFLocationCoordinate;

/**
 * Turn-by-turn navigation through NavigationView with a route from the SDK's direction service
 * (served by the stub server) and location fixes given to the LocationManager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class NavigationViewTest {
    /**
     * Fine and coarse location are granted together. The same array is passed back in the
     * permission result of the last test.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /** Hosts the view as an app would: forwards the lifecycle and records the listener calls. */
    public static class HostActivity extends FragmentActivity implements OnNavigationReadyCallback, NavigationListener {
        /**
         * Package-visible, so setUp can take the view from the activity after building it.
         */
        NavigationView navigationView;
        /**
         * Set only by the listener callbacks below. Tests read them right after the call that
         * should trigger them.
         */
        boolean ready, cancelled, finished;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            navigationView = new NavigationView(this);
            setContentView(navigationView);
            navigationView.onCreate(savedInstanceState);
            // The activity itself is passed as the OnNavigationReadyCallback, so the view's ready
            // call sets the ready flag that setUp asserts.
            navigationView.initialize(this);
        }

        @Override protected void onStart() { super.onStart(); navigationView.onStart(); }
        @Override protected void onResume() { super.onResume(); navigationView.onResume(); }
        @Override protected void onStop() { super.onStop(); navigationView.onStop(); }
        @Override protected void onDestroy() { navigationView.onDestroy(); super.onDestroy(); }

        @Override public void onNavigationReady(boolean isRunning) { ready = true; }
        @Override public void onNavigationRunning() { }
        @Override public void onCancelNavigation() { cancelled = true; }
        @Override public void onNavigationFinished() { finished = true; }
        @Override public void onNavigationStart() { }
    }

    private HostActivity activity;
    private NavigationView view;
    private MFRoute route;
    private MFDirectionOptions directionOptions;
    private ShadowLocationManager locationManager;
    /**
     * Elapsed-realtime stamp of the last fed fix. It starts at 0 for each test, because JUnit
     * makes a new instance per test, and grows with every feed.
     */
    private long fixTime;

    @Before
    public void setUp() throws Exception {
        // The direction request below goes to this server, so it must be running first.
        StubServer.start();
        // ViewModelProviders.of builds the session with AndroidViewModelFactory's static instance,
        // which keeps the Application of the first test; each test has a new one.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        Application context = RuntimeEnvironment.getApplication();
        locationManager = shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        // Every fix is fed on GPS_PROVIDER, so that provider is enabled before the view starts
        // listening.
        locationManager.setProviderEnabled(GPS_PROVIDER, true);

        // Hoàn Kiếm to Hai Bà Trưng in the stub server's road graph
        directionOptions = new MFDirectionOptions.Builder()
                .origin(new MFLocationCoordinate(21.0245, 105.8578))
                .destination(new MFLocationCoordinate(21.0158, 105.8508))
                .build();
        // Filled by onSuccess with the first route of the answer. An error answer throws instead.
        List<MFRoute> routes = new ArrayList<>();
        new MFDirectionService(new MFServicesOptions.Builder(context).accessKey("test").build()).calculate(directionOptions,
                new MFServiceCallback<MFRoute[]>() {
                    @Override public void onSuccess(MFRoute[] data) { routes.add(data[0]); }
                    @Override public void onError(String code, String message) { throw new AssertionError(code + " " + message); }
                });
        // The fetch runs on AsyncTask's worker; its result comes back through the main looper.
        for (long end = System.currentTimeMillis() + 20_000; routes.isEmpty() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // If the loop timed out, the list is still empty and this get throws, so setUp fails here
        // rather than later.
        route = routes.get(0);

        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        activity = controller.get();
        view = activity.navigationView;
        // The map inside the view gets the same start step as in MFMapViewTest. The assertion then
        // checks that the view reported onNavigationReady to the host.
        MapTestHelper.startMap(view.mapView);
        assertTrue(activity.ready);
    }

    private void start() {
        // Granted before startNavigation. Without it, the view sends the user to
        // PermissionActivity instead of starting, as the last test shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        view.startNavigation(options());
        // The speech engine reports that it is ready
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Runs two seconds of main-looper time, so the start and the first spoken instruction are
        // done before the test reads them.
        idle();
    }

    private NavigationViewOptions options() {
        return NavigationViewOptions.builder()
                .directionsRoute(route)
                .directionOptions(directionOptions)
                .shouldSimulateRoute(false)
                .navigationListener(activity)
                .build();
    }

    @Test
    public void fixesAlongTheRouteAdvanceTheStepLowerTheDistanceAndReportArrival() {
        start();
        MFRoute.Step[] steps = route.getLegs()[0].getSteps();
        NavigationEvent start = view.viewModel.retrieveRouteProgress().getValue();
        // Before any fix, progress is at step 0 and the voice has already read the next step's
        // instruction, steps[1].
        assertEquals(0, start.snapshot.stepIndex);
        assertEquals(steps[1].getInstruction(), spoken().getLastSpokenText());

        double lastDistance = start.getDistanceRemaining();
        String lastSummary = distanceText();
        // Visits steps 1 to length − 2, feeding a point inside each step; the last step is left
        // for the arrival fix. With 5 steps, s takes 1, 2 and 3.
        for (int s = 1; s < steps.length - 1; s++) {
            // The camera is read before the fix, so the check after it can show that the camera
            // moved towards the fix.
            MFCameraPosition camera = view.navigationController.map.getCameraPosition();
            MFLocationCoordinate fix = midpoint(steps[s]);
            feed(fix);
            // The arrow goes to the fix and the camera follows it
            MFLocationCoordinate arrow = view.navigationController.arrowMarker.getPosition();
            assertEquals(fix.getLatitude(), arrow.getLatitude(), 1e-4);
            assertEquals(fix.getLongitude(), arrow.getLongitude(), 1e-4);
            assertTrue(NavigationSession.distance(view.navigationController.map.getCameraPosition().getTarget(), fix)
                    < NavigationSession.distance(camera.getTarget(), fix));
            NavigationEvent event = view.viewModel.retrieveRouteProgress().getValue();
            // After a fix in step s, progress reports step s. The banner and the voice both give
            // the instruction of the following step, s + 1.
            assertEquals(s, event.snapshot.stepIndex);
            assertTrue(event.getDistanceRemaining() < lastDistance);
            // The summary's remaining-distance text changes with every fix, as the remaining
            // distance drops.
            assertFalse(lastSummary.equals(distanceText()));
            assertEquals(steps[s + 1].getInstruction(), ((TextView) view.instructionView.findViewById(R.id.navigationInstructionText)).getText().toString());
            assertEquals(steps[s + 1].getInstruction(), spoken().getLastSpokenText());
            lastDistance = event.getDistanceRemaining();
            lastSummary = distanceText();
        }
        assertFalse(activity.finished);
        // While the app is in the foreground, fixes post no notification.
        assertTrue(shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());

        // In the background each fix updates the ongoing navigation notification
        ActivityManager.RunningAppProcessInfo background = new ActivityManager.RunningAppProcessInfo(activity.getPackageName(), Process.myPid(), null);
        background.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        // The shadow ActivityManager now lists this process as cached, so the view treats the app
        // as being in the background for the next fix.
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(background));
        feed(midpoint(steps[steps.length - 2]));
        // The first posted notification must be ongoing and use the navigation notification
        // layout.
        Notification notification = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(R.layout.navigation_notification_layout, notification.contentView.getLayoutId());

        // The last coordinate of the last step is where the route ends. A fix there must set
        // finished and the arrival state, and show the arrived text in the banner.
        MFLocationCoordinate[] last = steps[steps.length - 1].getCoordinates();
        feed(last[last.length - 1]);
        assertTrue(activity.finished);
        assertTrue(view.viewModel.retrieveArrivalState().getValue());
        assertEquals(activity.getString(R.string.arrived), ((TextView) view.instructionView.findViewById(R.id.navigationInstructionText)).getText().toString());
    }

    @Test
    public void muteStopsSpeech() {
        start();
        MFRoute.Step[] steps = route.getLegs()[0].getSteps();
        view.muteButton.performClick();
        // Muting stops speech at once. The spoken text is then cleared, so a null read later
        // proves nothing new was spoken.
        assertTrue(spoken().isStopped());
        spoken().clearLastSpokenText();

        feed(midpoint(steps[1]));
        // Progress still advances to step 1 while muted; only the voice stays silent.
        assertEquals(1, view.viewModel.retrieveRouteProgress().getValue().snapshot.stepIndex);
        assertEquals(null, spoken().getLastSpokenText());

        // A second click unmutes, so the fix in step 2 speaks the instruction of step 3.
        view.muteButton.performClick();
        feed(midpoint(steps[2]));
        assertEquals(steps[3].getInstruction(), spoken().getLastSpokenText());
    }

    @Test
    public void cancelCallsOnCancelNavigationAndStopsFollowingFixes() {
        start();
        view.cancelButton.performClick();
        assertTrue(activity.cancelled);
        assertFalse(view.viewModel.isRunning());

        NavigationEvent before = view.viewModel.retrieveRouteProgress().getValue();
        feed(midpoint(route.getLegs()[0].getSteps()[1]));
        // The progress value after the fix equals the one from before cancelling, so the session
        // no longer follows fixes.
        assertEquals(before, view.viewModel.retrieveRouteProgress().getValue());
    }

    @Test
    public void withoutLocationPermissionNavigationStartsOncePermissionActivityGetsIt() {
        // No permission has been granted here, so startNavigation does not run the session and
        // instead starts PermissionActivity.
        view.startNavigation(options());
        assertFalse(view.viewModel.isRunning());
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), request.getComponent().getClassName());

        // The permission activity is built from the very Intent the view sent, so it carries
        // whatever the view put in it.
        PermissionActivity permissionActivity = Robolectric.buildActivity(PermissionActivity.class, request).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        permissionActivity.onRequestPermissionsResult(100, LOCATION,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(permissionActivity.isFinishing());
        // Once the permission result arrives, the permission activity finishes and the session is
        // running, without another startNavigation call.
        assertTrue(view.viewModel.isRunning());
    }

    private ShadowTextToSpeech spoken() {
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    private String distanceText() {
        return view.summaryBottomSheet.distanceRemainingText.getText().toString();
    }

    private static MFLocationCoordinate midpoint(MFRoute.Step step) {
        MFLocationCoordinate[] c = step.getCoordinates();
        // Averages the first two coordinates of the step. For example, (21.0, 105.8) and (21.2,
        // 106.0) give (21.1, 105.9). A step with fewer than two coordinates throws
        // ArrayIndexOutOfBoundsException.
        return new MFLocationCoordinate((c[0].getLatitude() + c[1].getLatitude()) / 2, (c[0].getLongitude() + c[1].getLongitude()) / 2);
    }

    private void feed(MFLocationCoordinate coordinate) {
        Location location = new Location(GPS_PROVIDER);
        location.setLatitude(coordinate.getLatitude());
        location.setLongitude(coordinate.getLongitude());
        // Fixes two seconds apart, past the session's one-second update interval
        fixTime += 2_000_000_000L;
        // The first fix is stamped at 2 s and each later one 2 s after it. The wall-clock time is
        // set too.
        location.setElapsedRealtimeNanos(fixTime);
        location.setTime(System.currentTimeMillis());
        // The shadow hands the fix to the registered listeners; idle then lets the session's
        // main-thread work run.
        locationManager.simulateLocation(location);
        idle();
    }

    private void idle() {
        // Advances the looper's clock by two seconds and runs every task due in that span,
        // including delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }
}
