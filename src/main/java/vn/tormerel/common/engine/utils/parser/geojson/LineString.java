/*
 * Holds the ordered coordinates of one line and reports the type name LineString;
 * getGeometryObject returns the stored list itself.
 */
package vn.tormerel.common.engine.utils.parser.geojson;

import java.util.List;

import vn.tormerel.types.MFLocationCoordinate;

public class LineString implements Geometry<List<MFLocationCoordinate>> {
    private static final String GEOMETRY_TYPE = "LineString";

    private final List<MFLocationCoordinate> mCoordinates;

    public LineString(List<MFLocationCoordinate> coordinates) {
        mCoordinates = coordinates;
    }

    @Override
    public String getGeometryType() {
        return GEOMETRY_TYPE;
    }

    @Override
    public List<MFLocationCoordinate> getGeometryObject() {
        return mCoordinates;
    }
}
