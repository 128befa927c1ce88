package navsdk.core.internal.view;

import vn.tormerel.map.core.Map4D;
import vn.tormerel.navigation.ui.NavigationView;

/**
 * Keeps the mode button selected while the map is in 3D.
 */
public class MapModeChangeListener implements Map4D.OnMapModeChangeListener {
    public final NavigationView view;

    public MapModeChangeListener(NavigationView view) {
        this.view = view;
    }

    @Override
    public void onMapModeChange(boolean is3D) {
        NavigationView.getModeButton(view).setSelected(is3D);
    }
}
