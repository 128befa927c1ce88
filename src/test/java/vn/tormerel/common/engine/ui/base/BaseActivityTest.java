/*
 * Robolectric tests for BaseActivity's setup hooks and network callbacks, checked through a
 * minimal subclass, and for the request codes that PermissionsManager uses. Screen records each
 * hook call in events, so a test can check both which callbacks ran and their order. Network
 * changes are simulated by calling the callbacks that the activity registered with the shadow
 * ConnectivityManager.
 */
package vn.tormerel.common.engine.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vn.tormerel.common.engine.manager.PermissionsManager;

/** A plain Application: these jobs need nothing of the app's start-up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseActivityTest {

    /**
     * Public and static so that Robolectric can create the activity from its class.
     */
    public static class Screen extends BaseActivity<ViewBinding> {
        final List<String> events = new ArrayList<>();
        /**
         * Kept so the test can check that BaseActivity placed the binding's root as the content
         * view.
         */
        View root;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The app theme is set before super.onCreate, so it is in place for the content that
            // BaseActivity sets up there.
            setTheme(vn.tormerel.app.R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        protected ViewBinding getViewBinding() {
            root = new FrameLayout(this);
            // ViewBinding's only method is getRoot, so a lambda that returns the FrameLayout is
            // enough to act as a binding.
            return () -> root;
        }

        @Override
        public void initUI() {
            events.add("initUI");
        }

        @Override
        public void bindUI() {
            events.add("bindUI");
        }

        @Override
        public void networkAvailable() {
            events.add("available");
        }

        @Override
        public void networkUnavailable() {
            events.add("unavailable");
        }
    }

    /**
     * Reports the network as lost to every registered callback.
     */
    private static void lose(ShadowConnectivityManager connectivity, Network network) {
        for (ConnectivityManager.NetworkCallback callback : connectivity.getNetworkCallbacks()) {
            callback.onLost(network);
        }
    }

    @Test
    public void connectivityChanges_reachTheStartedScreen() {
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        Screen screen = controller.get();
        ShadowConnectivityManager connectivity = shadowOf(screen.getSystemService(ConnectivityManager.class));
        Network network = ShadowNetwork.newInstance(1);

        // The binding root must be the first child of the content frame.
        assertSame(screen.root, ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        for (ConnectivityManager.NetworkCallback callback : connectivity.getNetworkCallbacks()) {
            callback.onAvailable(network);
        }
        // Another network still connected: losing this one is no loss of connection.
        lose(connectivity, network);
        // With no active network left, the next loss must be reported as unavailable.
        connectivity.setActiveNetworkInfo(null);
        lose(connectivity, network);
        // The first loss added no event. initUI comes before bindUI, and both come before any
        // network event.
        assertEquals(Arrays.asList("initUI", "bindUI", "available", "unavailable"), screen.events);

        controller.stop();
        // Stopping the activity must unregister all of its network callbacks.
        assertTrue(connectivity.getNetworkCallbacks().isEmpty());
    }

    @Test
    public void permissionRequests_useTheCodesTheScreensCompare() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        ShadowActivity shadow = shadowOf(screen);

        // Each request must use the fixed code the screens compare against: location 1, audio 2,
        // write 3, camera 4, background location 5.
        PermissionsManager.INSTANCE.requestLocationPermission(screen);
        assertEquals(1, shadow.getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadow.getLastRequestedPermission().requestedPermissions[0]);
        PermissionsManager.INSTANCE.requestAudioPermission(screen);
        assertEquals(2, shadow.getLastRequestedPermission().requestCode);
        PermissionsManager.INSTANCE.requestWritePermission(screen);
        assertEquals(3, shadow.getLastRequestedPermission().requestCode);
        PermissionsManager.INSTANCE.requestCameraPermission(screen);
        assertEquals(4, shadow.getLastRequestedPermission().requestCode);
        PermissionsManager.INSTANCE.requestBackgroundLocationPermission(screen);
        assertEquals(5, shadow.getLastRequestedPermission().requestCode);
    }
}
