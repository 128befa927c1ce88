/*
 * Wraps the ring list of one polygon; the outer and inner boundaries come from splitting that one
 * list at index 0, and getGeometryObject returns it whole.
 */
package vn.tormerel.common.engine.utils.parser.geojson;

import java.util.List;

import vn.tormerel.types.MFLocationCoordinate;

/**
 * The first ring is the outer boundary, every later ring a hole.
 */
public class GeoJsonPolygon implements DataPolygon<List<List<MFLocationCoordinate>>> {
    private static final String GEOMETRY_TYPE = "Polygon";

    private final List<List<MFLocationCoordinate>> mCoordinates;

    public GeoJsonPolygon(List<List<MFLocationCoordinate>> coordinates) {
        mCoordinates = coordinates;
    }

    @Override
    public String getGeometryType() {
        return GEOMETRY_TYPE;
    }

    @Override
    public List<List<MFLocationCoordinate>> getGeometryObject() {
        return mCoordinates;
    }

    /**
     * Null for a polygon without rings.
     */
    @Override
    public List<MFLocationCoordinate> getOuterBoundaryCoordinates() {
        // With rings [A, B, C] this gives A.
        return mCoordinates.isEmpty() ? null : mCoordinates.get(0);
    }

    @Override
    public List<List<MFLocationCoordinate>> getInnerBoundaryCoordinates() {
        // subList is a view over the same list, not a copy: with rings [A, B, C] it gives [B, C],
        // with a single ring it gives an empty list, and with no rings it gives the empty list
        // itself.
        return mCoordinates.isEmpty() ? mCoordinates : mCoordinates.subList(1, mCoordinates.size());
    }
}
