/*
 * Holds the polygons of one MultiPolygon geometry in the order they were read; getGeometryObject
 * and getPolygons return the same list, and the type name is always MultiPolygon.
 */
package vn.tormerel.common.engine.utils.parser.geojson;

import java.util.List;

public class GeoJsonMultiPolygon implements Geometry<List<GeoJsonPolygon>> {
    private static final String GEOMETRY_TYPE = "MultiPolygon";

    private final List<GeoJsonPolygon> mPolygons;

    public GeoJsonMultiPolygon(List<GeoJsonPolygon> polygons) {
        mPolygons = polygons;
    }

    @Override
    public String getGeometryType() {
        return GEOMETRY_TYPE;
    }

    @Override
    public List<GeoJsonPolygon> getGeometryObject() {
        return mPolygons;
    }

    public List<GeoJsonPolygon> getPolygons() {
        return mPolygons;
    }
}
