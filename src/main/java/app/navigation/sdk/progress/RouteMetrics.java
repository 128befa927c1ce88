package app.navigation.sdk.progress;

/**
 * Distances in meters along one step: what is left of it and what has been covered.
 */
public class RouteMetrics {
    public final double distanceRemaining;
    public final double distanceTraveled;

    public RouteMetrics(double distanceRemaining, double distanceTraveled) {
        this.distanceRemaining = distanceRemaining;
        this.distanceTraveled = distanceTraveled;
    }

    public double getDistanceRemaining() {
        return distanceRemaining;
    }
}
