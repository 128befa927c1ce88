/*
 * Holds the line strings of one MultiLineString geometry in the order they were read;
 * getGeometryObject and getLineStrings return the same list, and the type name is always
 * MultiLineString.
 */
package vn.tormerel.common.engine.utils.parser.geojson;

import java.util.List;

public class GeoJsonMultiLineString implements Geometry<List<GeoJsonLineString>> {
    private static final String GEOMETRY_TYPE = "MultiLineString";

    private final List<GeoJsonLineString> mLineStrings;

    public GeoJsonMultiLineString(List<GeoJsonLineString> lineStrings) {
        mLineStrings = lineStrings;
    }

    @Override
    public String getGeometryType() {
        return GEOMETRY_TYPE;
    }

    @Override
    public List<GeoJsonLineString> getGeometryObject() {
        return mLineStrings;
    }

    public List<GeoJsonLineString> getLineStrings() {
        return mLineStrings;
    }
}
