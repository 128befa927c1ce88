package navsdk.core.internal.view;

import vn.tormerel.map.core.Map4D;
import vn.tormerel.navigation.ui.NavigationView;

/**
 * When the user moves the map, the camera stops following the arrow and the recenter button
 * shows.
 */
public class CameraMoveStartedListener implements Map4D.OnCameraMoveStartedListener {
    public final NavigationView view;

    public CameraMoveStartedListener(NavigationView view) {
        this.view = view;
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        if (reason == REASON_GESTURE) {
            view.showRecenterBtn();
        }
    }
}
