package vn.tormerel.navigation.ui;

/**
 * Called by NavigationView once its map is ready, so that startNavigation can be called.
 */
public interface OnNavigationReadyCallback {
    void onNavigationReady(boolean isRunning);
}
