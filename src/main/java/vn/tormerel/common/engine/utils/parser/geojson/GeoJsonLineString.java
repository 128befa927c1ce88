/*
 * Line string geometry whose coordinates live in the LineString base, with an optional altitude
 * list kept alongside; type and coordinates are read back through the base class getters.
 */
package vn.tormerel.common.engine.utils.parser.geojson;

import java.util.List;

import vn.tormerel.types.MFLocationCoordinate;

public class GeoJsonLineString extends LineString {
    private final List<Double> mAltitudes;

    /**
     * No altitudes are stored, so getAltitudes returns null for line strings built this way.
     */
    public GeoJsonLineString(List<MFLocationCoordinate> coordinates) {
        this(coordinates, null);
    }

    public GeoJsonLineString(List<MFLocationCoordinate> coordinates, List<Double> altitudes) {
        super(coordinates);
        mAltitudes = altitudes;
    }

    public String getType() {
        return getGeometryType();
    }

    public List<MFLocationCoordinate> getCoordinates() {
        return getGeometryObject();
    }

    public List<Double> getAltitudes() {
        return mAltitudes;
    }
}
