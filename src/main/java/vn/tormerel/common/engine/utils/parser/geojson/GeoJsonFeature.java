package vn.tormerel.common.engine.utils.parser.geojson;

/**
 * One GeoJSON feature. Its geometry is null when the feature has none, or one that could not be
 * read.
 */
public class GeoJsonFeature {
    private final Geometry mGeometry;

    public GeoJsonFeature(Geometry geometry) {
        mGeometry = geometry;
    }

    public Geometry getGeometry() {
        return mGeometry;
    }
}
