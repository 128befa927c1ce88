package vn.tormerel.navigation.ui;

/**
 * Told by the navigation session when navigation starts, runs again, is cancelled and ends at the
 * destination.
 */
public interface NavigationListener {
    void onNavigationRunning();

    void onCancelNavigation();

    void onNavigationFinished();

    void onNavigationStart();
}
