/*
 * Stateless helpers for the navigation UI: projecting a point onto a segment, picking a step's
 * coordinates with fallbacks, checking whether a permission was permanently denied, mapping
 * maneuvers to icons, formatting distances with metric prefixes, and flattening a route into one
 * coordinate list.
 */
package app.navigation.ui;

import android.app.Activity;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vn.tormerel.navigation.R;
import vn.tormerel.services.direction.MFManeuver;
import vn.tormerel.services.direction.MFRoute;
import vn.tormerel.types.MFLocationCoordinate;

public class NavigationUtils {
    public static NavigationMapController mapManager;

    /**
     * Returns the nearest point on a segment
     *
     * @param coord The point used to calculate the nearest distance
     * @param start The first point of two points describing the current step
     * @param end   The second point of two points describing the current step
     * @return Nearest point on the current step
     */
    public static MFLocationCoordinate nearestPointOnSegment(MFLocationCoordinate coord, MFLocationCoordinate start, MFLocationCoordinate end) {
        // Return the segment start if the end is missing or equals the start.
        if (end == null || start.equals(end)) {
            return start;
        }
        // aParam is the squared segment length with latitude and longitude treated as flat x and
        // y, so the projection ignores earth curvature.
        double aLat = (end.getLatitude() - start.getLatitude())
                * (end.getLatitude() - start.getLatitude());
        double aLng = (end.getLongitude() - start.getLongitude())
                * (end.getLongitude() - start.getLongitude());
        double aParam = aLat + aLng;

        // bParam is the dot product of start-to-coord with start-to-end; divided by aParam it
        // gives u, the fraction along the segment where coord's perpendicular foot falls.
        double bLat = (coord.getLatitude() - start.getLatitude())
                * (end.getLatitude() - start.getLatitude());
        double bLng = (coord.getLongitude() - start.getLongitude())
                * (end.getLongitude() - start.getLongitude());
        double bParam = bLat + bLng;

        // Example: start (0,0), end (0,2), coord (1,1) give aParam 4, bParam 2, u 0.5, and the
        // nearest point (0,1).
        double u = bParam / aParam;

        // The point lies outside of the segment so return either the start or end.
        if (u < 0) {
            return start;
        } else if (u > 1) {
            return end;
        }

        double nearestLat = start.getLatitude()
                + u * (end.getLatitude() - start.getLatitude());
        double nearestLng = start.getLongitude()
                + u * (end.getLongitude() - start.getLongitude());

        return new MFLocationCoordinate(nearestLat, nearestLng);
    }

    /**
     * Returns the step's own coordinates only when the legs, the steps of leg legIndex, the
     * stepIndex bounds and the step itself all pass and the step has at least one point; otherwise
     * it returns defaults unchanged.
     */
    public static List<MFLocationCoordinate> getStepCoordinates(MFRoute route, List<MFLocationCoordinate> defaults,
                                                                int legIndex, int stepIndex) {
        // Fall back to the given coordinates when the step has none
        List<MFRoute.Leg> legs = Arrays.asList(route.getLegs());
        if (legs == null || legs.isEmpty()) {
            return defaults;
        }

        List<MFRoute.Step> steps = Arrays.asList(legs.get(legIndex).getSteps());
        if (steps == null || steps.isEmpty()) {
            return defaults;
        }

        // Valid stepIndex runs from 0 to size minus 1; -1 or size both fall back to defaults.
        if (stepIndex < 0 || stepIndex > steps.size() - 1) {
            return defaults;
        }

        MFRoute.Step step = steps.get(stepIndex);
        if (step == null) {
            return defaults;
        }

        // The returned list is a fixed-size view over the step's array, so callers cannot add or
        // remove elements.
        List<MFLocationCoordinate> stepCoords = Arrays.asList(step.getCoordinates());
        if (stepCoords.size() > 0) {
            return stepCoords;
        }

        return defaults;
    }

    public static boolean isPermissionPermanentlyDenied(Activity activity, String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        // True when activity is null or the system says no rationale should be shown; before API
        // 23 the method always returns false.
        return !(((activity != null) && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)));
    }

    /**
     * FINISH and any maneuver not listed both map to the finish icon.
     */
    public static int getManeuverIcon(MFManeuver maneuver) {
        switch (maneuver) {
            case STRAIGHT:
                return R.drawable.icon_navigation_straight;
            case TURN_LEFT:
                return R.drawable.icon_navigation_turn_left;
            case TURN_RIGHT:
                return R.drawable.icon_navigation_turn_right;
            case KEEP_LEFT:
                return R.drawable.icon_navigation_keep_left;
            case KEEP_RIGHT:
                return R.drawable.icon_navigation_keep_right;
            case TURN_SHARP_LEFT:
                return R.drawable.icon_navigation_turn_sharp_left;
            case TURN_SHARP_RIGHT:
                return R.drawable.icon_navigation_turn_sharp_right;
            case TURN_SLIGHT_LEFT:
                return R.drawable.icon_navigation_slight_left;
            case TURN_SLIGHT_RIGHT:
                return R.drawable.icon_navigation_slight_right;
            case ROUND_ABOUT_LEFT:
                return R.drawable.icon_navigation_round_about_left;
            case ROUND_ABOUT_RIGHT:
                return R.drawable.icon_navigation_round_about_right;
            case FINISH:
                return R.drawable.ic_navigation_finish;
            default:
                return R.drawable.ic_navigation_finish;
        }
    }

    public static String formatDistance(double meters) {
        // Zero and negative distances return early, so log10 below only sees positive values.
        if (meters <= 0) {
            return "0 m";
        }

        String[] arrayUnit = {"m", "km", "Mm", "Gm"};
        // The prefix degree is log base 1000 truncated to int: 1500 gives 1.06, so degree 1 and
        // 1.5 km; 999 gives degree 0 and 999 m; 1234567 gives degree 2 and 1.2 Mm.
        int degree = (int) (Math.log10(meters) / Math.log10(1000));

        double outputValue = meters / Math.pow(1000, degree);

        if (degree > 0) {
            String unit = arrayUnit[degree];
            DecimalFormat format = new DecimalFormat("#,##0.#");
            return format.format(outputValue) + " " + unit;
        }

        // Below 1000 the metre pattern keeps no decimals, so 999.6 prints as 1,000 m in an English
        // locale rather than 1 km.
        DecimalFormat format = new DecimalFormat("#,###");
        return format.format(outputValue) + " m";
    }

    /**
     * Concatenates every step's coordinates in leg and step order, then appends the last leg's end
     * coordinate; a null route gives an empty list.
     */
    public static List<MFLocationCoordinate> getAllCoordinates(MFRoute route) {
        List<MFLocationCoordinate> coords = new ArrayList<>();
        if (route != null) {
            MFRoute.Leg[] legs = route.getLegs();
            for (MFRoute.Leg leg : legs) {
                MFRoute.Step[] steps = leg.getSteps();
                for (MFRoute.Step step : steps) {
                    coords.addAll(Arrays.asList(step.getCoordinates()));
                }
            }
            // Put end coordinate
            if (legs.length > 0) {
                coords.add(legs[legs.length -1].getEndCoordinate());
            }
        }
        return coords;
    }
}
