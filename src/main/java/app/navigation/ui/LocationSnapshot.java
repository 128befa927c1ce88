/*
 * Carries one navigation update as public final fields: the fix, leg, step and progress indices,
 * remaining distance and duration, speed limit, route index and maneuver. Values arrive once
 * through the constructor, either directly, as NavigationProgress.resetProgress does, or through
 * the nested Builder. The Builder's public fields start from fixed defaults, and build() hands
 * them to the constructor by position.
 */
package app.navigation.ui;

import android.location.Location;

import vn.tormerel.services.direction.MFManeuver;

public final class LocationSnapshot {
    public final Location location;
    public final int legIndex;
    public final int stepIndex;
    public final int progressIndex;
    public final double durationRemaining;
    public final double distanceRemaining;
    public final double speedLimit;
    public final int routeIndex;
    public final MFManeuver maneuver;

    /**
     * Parameter order differs from field order: distanceRemaining comes before durationRemaining,
     * and progressIndex follows both, so positional callers must follow this list. The
     * EmptyPlaceholder argument is not kept.
     */
    public LocationSnapshot(
        Location location,
        int legIndex, int stepIndex, double distanceRemaining, double durationRemaining,
        int progressIndex, double speedLimit,
        double distanceFromStart, int routeIndex,
        MFManeuver maneuver,
        EmptyPlaceholder obj
    ) {
        this.location = location;
        this.legIndex = legIndex;
        this.stepIndex = stepIndex;
        this.distanceRemaining = distanceRemaining;
        this.durationRemaining = durationRemaining;
        this.progressIndex = progressIndex;
        this.speedLimit = speedLimit;
        this.routeIndex = routeIndex;
        this.maneuver = maneuver;
    }

    public double getDistanceRemaining() {
        return this.distanceRemaining;
    }

    public double getDurationRemaining() {
        return this.durationRemaining;
    }

    public int getLegIndex() {
        return this.legIndex;
    }

    public int getRouteIndex() {
        return this.routeIndex;
    }

    /**
     * Only durationRemaining and bearingOffset have fluent setters; the other values are set by
     * assigning the public fields before build().
     */
    public static class Builder {
        public Location location;
        public int legIndex;
        public int stepIndex;
        public double distanceRemaining;
        public double durationRemaining;
        public int progressIndex;
        public double speedLimit;
        public double bearingOffset;
        public int routeIndex;
        public MFManeuver maneuver;

        public Builder(){
            location = null;
            legIndex = 0;
            stepIndex = 0;
            // distanceRemaining and speedLimit start at -2, the same values resetProgress passes;
            // every other field starts at zero or null.
            distanceRemaining = -2d;
            durationRemaining = 0d;
            progressIndex = 0;
            speedLimit = -2;
            bearingOffset = 0;
            routeIndex = 0;
            maneuver = null;
        }

        public Builder setDurationRemaining(double durationRemaining) {
            this.durationRemaining = durationRemaining;

            return this;
        }

        public LocationSnapshot build() {
            return new LocationSnapshot(this.location,
                this.legIndex, this.stepIndex, 
                this.distanceRemaining, this.durationRemaining, 
                this.progressIndex, this.speedLimit, 
                this.bearingOffset, this.routeIndex, 
                this.maneuver,
                null
            );
        }

        public Builder setBearingOffset(double bearingOffset) {
            this.bearingOffset = bearingOffset;

            return this;
        }
    }
}
