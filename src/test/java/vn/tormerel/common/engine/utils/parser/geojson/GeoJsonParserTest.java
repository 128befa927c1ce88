/*
 * Plain JUnit tests for GeoJsonParser that feed it a bare geometry, a Feature and a
 * FeatureCollection, and read the geometry of the first feature parsed. Expected points are built
 * with coords, which takes latitude first, so each expectation reads as the JSON pairs with their
 * halves swapped. Bad input is checked two ways: some inputs give a feature whose geometry is
 * null, and others give no features at all.
 */
package vn.tormerel.common.engine.utils.parser.geojson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import vn.tormerel.types.MFLocationCoordinate;

/**
 * GeoJSON positions are [lng, lat]; the parsed coordinates must come out as (lat, lng).
 */
public class GeoJsonParserTest {

    /**
     * get(0) throws when there are no features, so only inputs that yield at least one feature go
     * through here.
     */
    private static Geometry parseFirst(String json) throws Exception {
        return new GeoJsonParser(new JSONObject(json)).getFeatures().get(0).getGeometry();
    }

    /**
     * Pairs consecutive values as (lat, lng). Integer division drops a trailing odd value, so five
     * values give two coordinates.
     */
    private static List<MFLocationCoordinate> coords(double... latLng) {
        MFLocationCoordinate[] result = new MFLocationCoordinate[latLng.length / 2];
        for (int i = 0; i < result.length; i++) {
            result[i] = new MFLocationCoordinate(latLng[2 * i], latLng[2 * i + 1]);
        }
        return Arrays.asList(result);
    }

    @Test
    public void polygonWithHole_bareGeometry_givesOuterBoundaryAndHole() throws Exception {
        GeoJsonPolygon polygon = (GeoJsonPolygon) parseFirst("{\"type\":\"Polygon\",\"coordinates\":["
                + "[[105.0,21.0],[106.0,21.0],[106.0,22.0],[105.0,21.0]],"
                + "[[105.2,21.2],[105.4,21.2],[105.4,21.4],[105.2,21.2]]]}");

        // Rings keep their closing point, so the four JSON positions come back as four
        // coordinates.
        assertEquals(coords(21, 105, 21, 106, 22, 106, 21, 105), polygon.getOuterBoundaryCoordinates());
        // Holes come back as a list of rings, here a single ring.
        assertEquals(Arrays.asList(coords(21.2, 105.2, 21.2, 105.4, 21.4, 105.4, 21.2, 105.2)),
                polygon.getInnerBoundaryCoordinates());
    }

    @Test
    public void multiPolygonFeature_givesEveryPolygon() throws Exception {
        GeoJsonMultiPolygon multiPolygon = (GeoJsonMultiPolygon) parseFirst("{\"type\":\"Feature\",\"geometry\":"
                + "{\"type\":\"MultiPolygon\",\"coordinates\":["
                + "[[[105.0,21.0],[106.0,21.0],[105.0,22.0],[105.0,21.0]]],"
                + "[[[107.0,10.0],[108.0,10.0],[107.0,11.0],[107.0,10.0]]]]}}");

        assertEquals(2, multiPolygon.getPolygons().size());
        assertEquals(coords(10, 107, 10, 108, 11, 107, 10, 107),
                multiPolygon.getPolygons().get(1).getOuterBoundaryCoordinates());
        // A polygon without holes gives an empty list, not null.
        assertTrue(multiPolygon.getPolygons().get(1).getInnerBoundaryCoordinates().isEmpty());
    }

    @Test
    public void multiLineStringInCollection_givesEveryLineString() throws Exception {
        GeoJsonMultiLineString multiLineString = (GeoJsonMultiLineString) parseFirst(
                "{\"type\":\"FeatureCollection\",\"features\":[{\"type\":\"Feature\",\"geometry\":"
                        + "{\"type\":\"MultiLineString\",\"coordinates\":["
                        + "[[105.8,21.0],[105.9,21.1]],[[106.0,20.5],[106.1,20.6],[106.2,20.7]]]}}]}");

        assertEquals(2, multiLineString.getLineStrings().size());
        // Each line string keeps its own point count: two points here and three in the next.
        assertEquals(coords(21.0, 105.8, 21.1, 105.9), multiLineString.getLineStrings().get(0).getCoordinates());
        assertEquals(coords(20.5, 106.0, 20.6, 106.1, 20.7, 106.2),
                multiLineString.getLineStrings().get(1).getCoordinates());
    }

    /**
     * HomeViewModel reads features.getOrNull(0)?.geometry: nothing unreadable may throw or be drawn.
     */
    @Test
    public void missingOrMalformedGeometry_givesNoGeometry() throws Exception {
        // A null geometry, a missing geometry and a LineString whose only position lacks its
        // second value each still give one feature, with a null geometry.
        assertNull(parseFirst("{\"type\":\"Feature\",\"geometry\":null}"));
        assertNull(parseFirst("{\"type\":\"Feature\",\"properties\":{}}"));
        assertNull(parseFirst("{\"type\":\"Feature\",\"geometry\":{\"type\":\"LineString\",\"coordinates\":[[105.8]]}}"));
        // A non-numeric value in a bare geometry, a Polygon with no coordinates and a bare Point
        // each give no features at all.
        assertTrue(new GeoJsonParser(new JSONObject("{\"type\":\"Polygon\",\"coordinates\":[[[\"a\",21.0]]]}"))
                .getFeatures().isEmpty());
        assertTrue(new GeoJsonParser(new JSONObject("{\"type\":\"Polygon\"}")).getFeatures().isEmpty());
        assertTrue(new GeoJsonParser(new JSONObject("{\"type\":\"Point\",\"coordinates\":[105.8,21.0]}"))
                .getFeatures().isEmpty());
    }
}
