/*
 * Checks an MFMapView end to end under Robolectric. setUp attaches the view to a shown activity
 * and registers one getMapAsync callback while no map exists yet. MapTestHelper.startMap then runs
 * the start step, so each test begins with a live Map4D. The tests drive that map through its
 * public calls: camera updates, annotation ids and removal, a tap turned back into a coordinate
 * through the projection, and the map type switch. They then check what the map reports. Camera
 * idle and tap results arrive later than the call, so those tests poll with
 * MapTestHelper.waitUntil rather than read at once.
 */
package vn.tormerel.map.core;

import android.app.Activity;
import android.app.Application;
import android.graphics.Point;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import vn.tormerel.map.MapTestHelper;
import vn.tormerel.map.annotations.MFMarker;
import vn.tormerel.map.annotations.MFMarkerOptions;
import vn.tormerel.map.annotations.MFPOI;
import vn.tormerel.map.annotations.MFPOIOptions;
import vn.tormerel.map.annotations.MFPolyline;
import vn.tormerel.map.annotations.MFPolylineOptions;
import vn.tormerel.map.camera.MFCameraPosition;
import vn.tormerel.map.camera.MFCameraUpdateFactory;
import vn.tormerel.types.MFLocationCoordinate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The qualifiers fix the screen size and density class, so the view's pixel size is the same in
 * every run. The tap test derives its tap point and its expected coordinate from that size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class MFMapViewTest {

    private static final MFLocationCoordinate HANOI = new MFLocationCoordinate(21.0285, 105.8542);

    private MFMapView mapView;
    /**
     * Collects every map passed to the callback that setUp registers before the map exists. A
     * second entry would mean the callback fired twice.
     */
    private final List<Map4D> ready = new ArrayList<>();
    /**
     * The map returned by startMap, which comes from a second getMapAsync made after the map is
     * ready.
     */
    private Map4D map;

    @Before
    public void setUp() throws Exception {
        // setup() takes the activity to the shown state, which startMap needs for the view's first
        // layout.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        mapView = new MFMapView(activity, null);
        activity.setContentView(mapView);
        // Registered before startMap, so this callback waits for the map instead of getting it at
        // once.
        mapView.getMapAsync(ready::add);
        map = MapTestHelper.startMap(mapView);
    }

    @Test
    public void getMapAsyncDeliversTheMapOnceItIsReady() {
        // Exactly one entry: the early callback fired once and was not run again by the later
        // getMapAsync inside startMap.
        assertEquals(1, ready.size());
        assertNotNull(ready.get(0));
        // A later call gets the same map at once.
        assertSame(ready.get(0), map);
    }

    @Test
    public void cameraUpdatesMoveTheCameraAndEndIdle() throws Exception {
        boolean[] idle = {false};
        map.setOnCameraIdleListener(() -> idle[0] = true);

        // moveCamera takes effect at once: the position reads back directly after it. The idle
        // listener is called later, hence the wait below.
        map.moveCamera(MFCameraUpdateFactory.newCoordinateZoom(HANOI, 15));
        MFCameraPosition position = map.getCameraPosition();
        assertEquals(HANOI.getLatitude(), position.getTarget().getLatitude(), 1e-9);
        assertEquals(HANOI.getLongitude(), position.getTarget().getLongitude(), 1e-9);
        assertEquals(15, position.getZoom(), 1e-9);
        MapTestHelper.waitUntil(() -> idle[0]);

        // zoomTo keeps the target; animateCamera to a far target flies there.
        map.animateCamera(MFCameraUpdateFactory.zoomTo(12));
        // Right after animateCamera the reported position is already the end position, so no wait
        // is needed before these checks.
        assertEquals(12, map.getCameraPosition().getZoom(), 1e-9);
        assertEquals(HANOI, map.getCameraPosition().getTarget());
        MFLocationCoordinate saigon = new MFLocationCoordinate(10.7769, 106.7009);
        map.animateCamera(MFCameraUpdateFactory.newCameraPosition(
                new MFCameraPosition.Builder().target(saigon).zoom(30).bearing(370).build()));
        assertEquals(saigon, map.getCameraPosition().getTarget());
        // The test expects the requested zoom of 30 to be capped at 22 and the bearing of 370 to
        // come back as 370 − 360 = 10.
        assertEquals(22, map.getCameraPosition().getZoom(), 1e-9);
        assertEquals(10, map.getCameraPosition().getBearing(), 1e-9);
    }

    @Test
    public void addedAnnotationsGetIdsAndAreRemoved() {
        MFMarker marker = map.addMarker(new MFMarkerOptions().position(HANOI));
        MFPolyline polyline = map.addPolyline(new MFPolylineOptions().add(HANOI, new MFLocationCoordinate(21.03, 105.86)));
        MFPOI poi = map.addPOI(new MFPOIOptions().position(HANOI).title("Hồ Gươm"));
        // Ids are positive and differ across markers, polylines and POIs; once an annotation is
        // removed its id reads -1.
        assertTrue(marker.getId() > 0);
        assertNotEquals(marker.getId(), polyline.getId());
        assertNotEquals(polyline.getId(), poi.getId());

        marker.remove();
        assertEquals(-1, marker.getId());
        // Changing a removed marker reaches nothing.
        marker.setPosition(new MFLocationCoordinate(0, 0));

        // clear removes every kind of annotation: the polyline and the POI, which were never
        // removed one by one, both read -1 afterwards.
        map.clear();
        assertEquals(-1, polyline.getId());
        assertEquals(-1, poi.getId());
    }

    @Test
    public void tapReachesTheMapClickListenerWithTheProjectedCoordinate() throws Exception {
        map.moveCamera(MFCameraUpdateFactory.newCoordinateZoom(HANOI, 16));
        List<MFLocationCoordinate> clicks = new ArrayList<>();
        map.setOnMapClickListener(clicks::add);

        // A quarter of the width and a third of the height puts the tap up and left of the centre,
        // where the camera target sits.
        float x = mapView.getWidth() / 4f;
        float y = mapView.getHeight() / 3f;
        MapTestHelper.tap(mapView, x, y);
        MapTestHelper.waitUntil(() -> !clicks.isEmpty());

        float density = MapContext.getDensity();
        // The tap is in pixels, but the projection takes density-independent points, so x and y
        // are divided by the density and cut to int. For example, a density of 2 turns x = 180 px
        // into point 90.
        MFLocationCoordinate expected = map.getProjection().coordinateForPoint(new Point((int) (x / density), (int) (y / density)));
        assertEquals(expected, clicks.get(0));
        // Up and left of the centre is north-west of the target.
        assertTrue(clicks.get(0).getLatitude() > HANOI.getLatitude());
        assertTrue(clicks.get(0).getLongitude() < HANOI.getLongitude());
    }

    @Test
    public void mapTypeSwitchesTo3DAndBack() {
        // A new map starts as ROADMAP. Turning 3D mode off returns it to ROADMAP.
        assertEquals(MFMapType.ROADMAP, map.getMapType());
        map.setMapType(MFMapType.MAP3D);
        assertEquals(MFMapType.MAP3D, map.getMapType());
        assertTrue(map.is3DMode());
        map.enable3DMode(false);
        assertEquals(MFMapType.ROADMAP, map.getMapType());
    }
}
