/*
 * Groups the current route, leg and step with coordinate lists for the leg and the step, all as
 * public fields that the code here never sets.
 */
package app.navigation.ui;

import java.util.List;

import app.navigation.progress.NavigationEvent;
import vn.tormerel.services.direction.MFRoute;
import vn.tormerel.types.MFLocationCoordinate;

public class RouteProgress {
    public MFRoute route;
    public MFRoute.Leg leg;
    public MFRoute.Step step;
    public List<MFLocationCoordinate> legCoordinates;
    public List<MFLocationCoordinate> stepCoordinates;
    
    public void onNavigationEvent(NavigationEvent event) {

    }
}
