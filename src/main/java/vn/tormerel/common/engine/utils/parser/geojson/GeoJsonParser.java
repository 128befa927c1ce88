/*
 * All parsing happens in the constructor, which fills mFeatures once; getFeatures then returns
 * that same list. The call path runs from the constructor through parseFeature to parseGeometry,
 * which reads coordinates through parseRings and parsePositions. Any JSONException thrown by a
 * nested getter ends in parseGeometry, so one malformed geometry only leaves its own feature
 * without geometry while the other features still parse.
 */
package vn.tormerel.common.engine.utils.parser.geojson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import vn.tormerel.types.MFLocationCoordinate;

/**
 * Reads a GeoJSON FeatureCollection, Feature or bare geometry into features. LineString,
 * MultiLineString, Polygon and MultiPolygon are read; any other type, and coordinates that are
 * missing or malformed, give a null geometry. A bare geometry that cannot be read gives no feature.
 * GeoJSON positions are [longitude, latitude].
 */
public class GeoJsonParser {
    private static final String FEATURE_COLLECTION = "FeatureCollection";
    private static final String FEATURE = "Feature";

    private final List<GeoJsonFeature> mFeatures = new ArrayList<>();

    public GeoJsonParser(JSONObject geoJson) {
        // optString gives an empty string when "type" is missing, so neither branch matches and
        // the object is tried as a bare geometry.
        String type = geoJson.optString("type");
        if (FEATURE_COLLECTION.equals(type)) {
            JSONArray features = geoJson.optJSONArray("features");
            // A missing "features" array yields an empty feature list rather than an error.
            for (int i = 0; features != null && i < features.length(); i++) {
                JSONObject feature = features.optJSONObject(i);
                // Entries that are not objects are skipped, so the feature count can be lower than
                // the array length.
                if (feature != null) {
                    mFeatures.add(parseFeature(feature));
                }
            }
        } else if (FEATURE.equals(type)) {
            mFeatures.add(parseFeature(geoJson));
        } else {
            // A bare geometry that cannot be read adds nothing, unlike a Feature, which is kept
            // with a null geometry.
            Geometry geometry = parseGeometry(geoJson);
            if (geometry != null) {
                mFeatures.add(new GeoJsonFeature(geometry));
            }
        }
    }

    public List<GeoJsonFeature> getFeatures() {
        return mFeatures;
    }

    private static GeoJsonFeature parseFeature(JSONObject feature) {
        JSONObject geometry = feature.optJSONObject("geometry");
        return new GeoJsonFeature(geometry == null ? null : parseGeometry(geometry));
    }

    private static Geometry parseGeometry(JSONObject geometry) {
        try {
            // getString and getJSONArray throw when the key is missing, so a geometry without type
            // or coordinates ends in the catch below.
            String type = geometry.getString("type");
            JSONArray coordinates = geometry.getJSONArray("coordinates");
            switch (type) {
                case "LineString":
                    return new GeoJsonLineString(parsePositions(coordinates));
                case "MultiLineString":
                    List<GeoJsonLineString> lineStrings = new ArrayList<>();
                    for (int i = 0; i < coordinates.length(); i++) {
                        // A single malformed position in any line throws, so the whole
                        // MultiLineString becomes null, not just that line.
                        lineStrings.add(new GeoJsonLineString(parsePositions(coordinates.getJSONArray(i))));
                    }
                    return new GeoJsonMultiLineString(lineStrings);
                case "Polygon":
                    return new GeoJsonPolygon(parseRings(coordinates));
                case "MultiPolygon":
                    List<GeoJsonPolygon> polygons = new ArrayList<>();
                    for (int i = 0; i < coordinates.length(); i++) {
                        polygons.add(new GeoJsonPolygon(parseRings(coordinates.getJSONArray(i))));
                    }
                    return new GeoJsonMultiPolygon(polygons);
                default:
                    return null;
            }
        } catch (JSONException e) {
            // The exception is dropped here; the caller sees only a null geometry.
            return null;
        }
    }

    /**
     * Rings keep their input order, which GeoJsonPolygon relies on to treat the first ring as the
     * outer boundary.
     */
    private static List<List<MFLocationCoordinate>> parseRings(JSONArray rings) throws JSONException {
        List<List<MFLocationCoordinate>> result = new ArrayList<>();
        for (int i = 0; i < rings.length(); i++) {
            result.add(parsePositions(rings.getJSONArray(i)));
        }
        return result;
    }

    private static List<MFLocationCoordinate> parsePositions(JSONArray positions) throws JSONException {
        List<MFLocationCoordinate> result = new ArrayList<>();
        for (int i = 0; i < positions.length(); i++) {
            JSONArray position = positions.getJSONArray(i);
            // Element 1 is passed before element 0, so the position [105.85, 21.03] is passed as
            // (21.03, 105.85); any third element such as altitude is ignored, and fewer than two
            // elements throws.
            result.add(new MFLocationCoordinate(position.getDouble(1), position.getDouble(0)));
        }
        return result;
    }
}
