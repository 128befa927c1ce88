package vn.tormerel.common.engine.utils.parser.geojson;

/**
 * A geometry read from GeoJSON: its type name and the coordinates or parts it holds.
 */
public interface Geometry<T> {
    String getGeometryType();

    T getGeometryObject();
}
