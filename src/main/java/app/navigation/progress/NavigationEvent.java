package app.navigation.progress;

import app.navigation.sdk.progress.RouteMetrics;
import app.navigation.ui.LocationSnapshot;
import app.navigation.ui.RouteProgress;

/**
 * Progress at one location fix: the route, leg and step reached (routeProgress), the indices and
 * what remains of the whole route (snapshot), and what remains of the current step (stepMetrics).
 */
public class NavigationEvent {
    public final RouteProgress routeProgress;
    public final LocationSnapshot snapshot;
    public final RouteMetrics stepMetrics;

    public NavigationEvent(RouteProgress routeProgress, LocationSnapshot snapshot, RouteMetrics stepMetrics) {
        this.routeProgress = routeProgress;
        this.snapshot = snapshot;
        this.stepMetrics = stepMetrics;
    }

    public double getDistanceRemaining() {
        return snapshot.getDistanceRemaining();
    }
}
