package navsdk.core.internal.view;

/**
 * Holds the view that the click listeners and observers act on, and whether navigation runs
 * (restored from the saved state by NavigationView.onCreate).
 */
public class NavigationPresenter {
    public boolean navigationRunning;
    public NavigationViewListener view;

    public NavigationPresenter(NavigationViewListener view) {
        this.view = view;
    }
}
