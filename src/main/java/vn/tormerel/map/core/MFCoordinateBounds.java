package vn.tormerel.map.core;

import vn.tormerel.types.MFLocationCoordinate;

/**
 * A rectangle of coordinates, given by its south-west and north-east corners.
 */
public class MFCoordinateBounds {
    private final MFLocationCoordinate southWest;
    private final MFLocationCoordinate northEast;

    public MFCoordinateBounds(MFLocationCoordinate southWest, MFLocationCoordinate northEast) {
        this.southWest = southWest;
        this.northEast = northEast;
    }

    public MFLocationCoordinate getSouthWest() {
        return southWest;
    }

    public MFLocationCoordinate getNorthEast() {
        return northEast;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Grows the bounds to include every coordinate given. Built with no coordinate, both corners
     * are null.
     */
    public static final class Builder {
        private double south = Double.POSITIVE_INFINITY;
        private double west = Double.POSITIVE_INFINITY;
        private double north = Double.NEGATIVE_INFINITY;
        private double east = Double.NEGATIVE_INFINITY;

        public Builder() {
        }

        public Builder include(MFLocationCoordinate coordinate) {
            south = Math.min(south, coordinate.getLatitude());
            north = Math.max(north, coordinate.getLatitude());
            west = Math.min(west, coordinate.getLongitude());
            east = Math.max(east, coordinate.getLongitude());
            return this;
        }

        public MFCoordinateBounds build() {
            if (south > north) {
                return new MFCoordinateBounds(null, null);
            }
            return new MFCoordinateBounds(new MFLocationCoordinate(south, west), new MFLocationCoordinate(north, east));
        }
    }
}
