package navsdk.core.internal.view;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.navigation.ui.NavigationMapController;
import vn.tormerel.navigation.ui.NavigationView;

/**
 * A step picked in the summary list moves the camera away from the arrow. When the sheet is
 * collapsed again and the camera is not following, the recenter button shows.
 */
public class BottomSheetStateListener extends BottomSheetBehavior.BottomSheetCallback {
    public final NavigationView view;

    public BottomSheetStateListener(NavigationView view) {
        this.view = view;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        NavigationMapController controller = NavigationView.getNavigationController(view);
        if (newState == BottomSheetBehavior.STATE_COLLAPSED && controller != null
                && controller.mode != NavigationMapController.MODE_TRACKING) {
            view.showRecenterBtn();
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
