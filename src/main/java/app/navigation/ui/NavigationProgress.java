/*
 * Tracks navigation state: the route, the last location given to acceptLocation, which always
 * returns true, and a LocationSnapshot that resetProgress rebuilds at a given leg and step with
 * default values.
 */
package app.navigation.ui;

import android.location.Location;

import vn.tormerel.services.direction.MFRoute;

public class NavigationProgress {

    public LocationSnapshot progress;
    public MFRoute route;
    public Location lastLocation;

    public NavigationProgress() {
        resetProgress(0, 0);
    }
    
    public Location getLocation() {
        return this.progress.location;
    }

    public final void resetProgress(int legIndex, int stepIndex) {
        progress = new LocationSnapshot(null, legIndex, stepIndex, -2.0, 0.0, 0, -2.0, 0.0, 0, null, null);
    }

    public final MFRoute.Leg getLeg(int legIndex) {
        return this.route.getLegs()[legIndex];
    }

    public boolean acceptLocation(Location location) {
      
        lastLocation = location;
      
        return true;
    }

}
