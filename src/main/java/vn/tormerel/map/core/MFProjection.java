package vn.tormerel.map.core;

import android.graphics.Point;

import vn.tormerel.map.camera.MFCameraPosition;
import vn.tormerel.types.MFLocationCoordinate;

/**
 * Provides methods for converting between units and coordinates.
 * <p>
 *     An instance of this class can be obtained by calling {@link Map4D#getProjection()}.
 * </p>
 */
public final class MFProjection {

    /**
     * Every conversion is answered by this native handle; the class keeps no state of its own, so
     * results follow whatever camera and screen size the native layer holds at call time.
     */
    private final MapNative mapNative;

    /**
     * Package-private, so instances come only from this package; Map4D receives one in its
     * constructor and returns that same instance from getProjection().
     */
    MFProjection(MapNative mapNative) {
        this.mapNative = mapNative;
    }

    /**
     * Returns the geographic location that corresponds to a screen location. The screen location
     * is specified in screen pixels (not display pixels) relative to the top left of the map, not
     * top left of the whole screen.
     *
     * @param point a Point on the screen in screen pixels.
     * @return geographic location corresponding to the screen location. Note:
     * if the Earth's surface is not visible from the point of the view, the resulting
     * LatLng will contain NaNs. Additionally, on 3D maps the resulting LatLng will have a
     * default altitude of 0.
     * @deprecated use {@link #coordinateForPoint(Point)} instead.
     */
    @Deprecated
    public MFLocationCoordinate screenCoordinateToLatLng(Point point) {
        // Forwards with maxHeight 0, the same default that coordinateForPoint(Point) uses.
        return screenCoordinateToLatLng(point, 0);
    }

    /**
     * Returns the geographic location that corresponds to a screen location. The screen location
     * is specified in screen pixels (not display pixels) relative to the top left of the map, not
     * top left of the whole screen.
     *
     * @param point a Point on the screen in screen pixels.
     * @param maxHeight maximum altitude.
     * @return geographic location corresponding to the screen location. Note:
     * if the Earth's surface is not visible from the point of the view, the resulting
     * LatLng will contain NaNs. Additionally, on 3D maps the resulting LatLng will have a
     * default altitude of 0.
     * @deprecated use {@link #coordinateForPoint(Point, double)} instead.
     */
    @Deprecated
    public MFLocationCoordinate screenCoordinateToLatLng(Point point, double maxHeight) {
        // The point is handed to the native layer as given, with no density scaling. The
        // point-returning methods below divide by density, so a point they return lands on the
        // same spot here only when density is 1.
        return mapNative.screenCoordinateToLatLng(point, maxHeight);
    }

    /**
     * Returns the geographic location that corresponds to a screen location. The screen location
     * is specified in screen pixels (not display pixels) relative to the top left of the map, not
     * top left of the whole screen.
     *
     * @param point a Point on the screen in screen pixels.
     * @param snapshot the camera position when the original user event occurred (for screenshot
     *                 mode use the view's appearance, as that is what the user will see to this
     *                 point).
     * @return geographic location corresponding to the screen location. Note:
     * if the Earth's surface is not visible from the point of the view, the resulting
     * LatLng will contain NaNs. Additionally, on 3D maps the resulting LatLng will have a
     * default altitude of 0.
     * @deprecated use {@link #coordinateForPoint(Point, MFCameraPosition)} instead.
     */
    @Deprecated
    public MFLocationCoordinate screenCoordinateToLatLng(Point point, MFCameraPosition snapshot) {
        // Defaults are maxHeight 0 and considerTerrain false, matching coordinateForPoint(Point,
        // MFCameraPosition).
        return screenCoordinateToLatLng(point, snapshot, 0, false);
    }

    /**
     * Returns the geographic location that corresponds to a screen location. The screen location
     * is specified in screen pixels (not display pixels) relative to the top left of the map, not
     * top left of the whole screen.
     *
     * @param point a Point on the screen in screen pixels.
     * @param maxHeight maximum altitude of the coordinate.
     * @param considerTerrain true if the returned value using data from terrain level.
     * @param snapshot the camera position when the original user event occurred (for screenshot
     *                 mode use the view's appearance, as that is what the user will see to this
     *                 point).
     * @return geographic location corresponding to the screen location. Note:
     * if the Earth's surface is not visible from the point of the view, the resulting
     * LatLng will contain NaNs. Additionally, on 3D maps the resulting LatLng will have a
     * default altitude of 0.
     * @deprecated use {@link #coordinateForPoint(Point, MFCameraPosition, double, boolean)} instead.
     */
    @Deprecated
    public MFLocationCoordinate screenCoordinateToLatLng(Point point, MFCameraPosition snapshot, double maxHeight, boolean considerTerrain) {
        // Same native call as the four-argument coordinateForPoint. The two are separate copies,
        // so a change to one has to be repeated in the other.
        return mapNative.screenCoordinateToLatLng(point, snapshot, maxHeight, considerTerrain);
    }

    /**
     * Returns the geographic location that corresponds to a screen location. The screen location
     * is specified in screen pixels (not display pixels) relative to the top left of the map, not
     * top left of the whole screen.
     *
     * @param point a Point on the screen in screen pixels.
     * @return geographic location corresponding to the screen location. Note:
     * if the Earth's surface is not visible from the point of the view, the resulting
     * LatLng will contain NaNs. Additionally, on 3D maps the resulting LatLng will have a
     * default altitude of 0.
     */
    public MFLocationCoordinate coordinateForPoint(Point point) {
        // Forwards with maxHeight 0.
        return coordinateForPoint(point, 0);
    }

    /**
     * Returns the geographic location that corresponds to a screen location. The screen location
     * is specified in screen pixels (not display pixels) relative to the top left of the map, not
     * top left of the whole screen.
     *
     * @param point a Point on the screen in screen pixels.
     * @param maxHeight maximum altitude.
     * @return geographic location corresponding to the screen location. Note:
     * if the Earth's surface is not visible from the point of the view, the resulting
     * LatLng will contain NaNs. Additionally, on 3D maps the resulting LatLng will have a
     * default altitude of 0.
     */
    public MFLocationCoordinate coordinateForPoint(Point point, double maxHeight) {
        // Passed to the native layer unscaled, like the deprecated overload. Dividing by density
        // happens only in the coordinate-to-point direction.
        return mapNative.screenCoordinateToLatLng(point, maxHeight);
    }

    /**
     * Returns the geographic location that corresponds to a screen location. The screen location
     * is specified in screen pixels (not display pixels) relative to the top left of the map, not
     * top left of the whole screen.
     *
     * @param point a Point on the screen in screen pixels.
     * @param snapshot the camera position when the original user event occurred (for screenshot
     *                 mode use the view's appearance, as that is what the user will see to this
     *                 point).
     * @return geographic location corresponding to the screen location. Note:
     * if the Earth's surface is not visible from the point of the view, the resulting
     * LatLng will contain NaNs. Additionally, on 3D maps the resulting LatLng will have a
     * default altitude of 0.
     */
    public MFLocationCoordinate coordinateForPoint(Point point, MFCameraPosition snapshot) {
        // Defaults are maxHeight 0 and considerTerrain false.
        return coordinateForPoint(point, snapshot, 0, false);
    }

    /**
     * Returns the geographic location that corresponds to a screen location. The screen location
     * is specified in screen pixels (not display pixels) relative to the top left of the map, not
     * top left of the whole screen.
     *
     * @param point a Point on the screen in screen pixels.
     * @param maxHeight maximum altitude of the coordinate.
     * @param considerTerrain true if the returned value using data from terrain level.
     * @param snapshot the camera position when the original user event occurred (for screenshot
     *                 mode use the view's appearance, as that is what the user will see to this
     *                 point).
     * @return geographic location corresponding to the screen location. Note:
     * if the Earth's surface is not visible from the point of the view, the resulting
     * LatLng will contain NaNs. Additionally, on 3D maps the resulting LatLng will have a
     * default altitude of 0.
     */
    public MFLocationCoordinate coordinateForPoint(Point point, MFCameraPosition snapshot, double maxHeight, boolean considerTerrain) {
        // Same native call as the deprecated four-argument screenCoordinateToLatLng; keep the two
        // in step.
        return mapNative.screenCoordinateToLatLng(point, snapshot, maxHeight, considerTerrain);
    }

    /**
     * Returns a point on the screen that corresponds to a geographic location. The screen location
     * is specified in screen pixels (not display pixels) relative to the top left of the map, not
     * top left of the whole screen.
     *
     * @param coordinate a geographic location as a LatLng.
     * @return Point screen location in screen pixels (not display pixels)
     * @deprecated use {@link #pointForCoordinate(MFLocationCoordinate)} instead.
     */
    @Deprecated
    public Point latLngToScreenCoordinate(MFLocationCoordinate coordinate) {
        // Forwards with height 0.
        return latLngToScreenCoordinate(coordinate, 0);
    }

    /**
     * Returns a point on the screen that corresponds to a geographic location. The screen location
     * is specified in screen pixels (not display pixels) relative to the top left of the map, not
     * top left of the whole screen.
     *
     * @param coordinate a geographic location as a LatLng.
     * @param height the altitude of coordinate.
     * @return Point screen location in screen pixels (not display pixels)
     * @deprecated use {@link #pointForCoordinate(MFLocationCoordinate, double)} instead.
     */
    @Deprecated
    public Point latLngToScreenCoordinate(MFLocationCoordinate coordinate, double height) {
        Point point = mapNative.latLngToScreenCoordinate(coordinate, height);
        // Each axis is divided by display density and cast to int, which truncates toward zero. At
        // density 2.0 a native x of 301 gives 150, and -3 gives -1 rather than -2.
        int x = (int) (point.x / MapContext.getDensity());
        int y = (int) (point.y / MapContext.getDensity());
        return new Point(x, y);
    }

    /**
     * Returns a point on the screen that corresponds to a geographic location. The screen location
     * is specified in screen pixels (not display pixels) relative to the top left of the map, not
     * top left of the whole screen.
     *
     * @param coordinate a geographic location as a LatLng.
     * @param snapshot the camera position when the original user event occurred (for screenshot
     *                 mode use the view's appearance, as that is what the user will see to this
     *                 point).
     * @return Point screen location in screen pixels (not display pixels)
     * @deprecated use {@link #pointForCoordinate(MFLocationCoordinate, MFCameraPosition)} instead.
     */
    @Deprecated
    public Point latLngToScreenCoordinate(MFLocationCoordinate coordinate, MFCameraPosition snapshot) {
        // Defaults are height 0 and considerTerrain false.
        return latLngToScreenCoordinate(coordinate, snapshot, 0, false);
    }

    /**
     * Returns a point on the screen that corresponds to a geographic location. The screen location
     * is specified in screen pixels (not display pixels) relative to the top left of the map, not
     * top left of the whole screen.
     *
     * @param coordinate a geographic location as a LatLng.
     * @param height the altitude of coordinate
     * @param considerTerrain true if the returned Point using data from terrain level.
     * @param snapshot the camera position when the original user event occurred (for screenshot
     *                 mode use the view's appearance, as that is what the user will see to this
     *                 point).
     * @return Point screen location in screen pixels (not display pixels)
     * @deprecated use {@link #pointForCoordinate(MFLocationCoordinate, MFCameraPosition, double, boolean)} instead.
     */
    @Deprecated
    public Point latLngToScreenCoordinate(MFLocationCoordinate coordinate, MFCameraPosition snapshot, double height, boolean considerTerrain) {
        // Same scaling as the two-argument form. This copy and pointForCoordinate must change
        // together.
        Point point = mapNative.latLngToScreenCoordinate(coordinate, snapshot, height, considerTerrain);
        int x = (int) (point.x / MapContext.getDensity());
        int y = (int) (point.y / MapContext.getDensity());
        return new Point(x, y);
    }

    /**
     * Returns a point on the screen that corresponds to a geographic location. The screen location
     * is specified in screen pixels (not display pixels) relative to the top left of the map, not
     * top left of the whole screen.
     *
     * @param coordinate a geographic location as a LatLng.
     * @return Point screen location in screen pixels (not display pixels)
     */
    public Point pointForCoordinate(MFLocationCoordinate coordinate) {
        // Forwards with height 0.
        return pointForCoordinate(coordinate, 0);
    }

    /**
     * Returns a point on the screen that corresponds to a geographic location. The screen location
     * is specified in screen pixels (not display pixels) relative to the top left of the map, not
     * top left of the whole screen.
     *
     * @param coordinate a geographic location as a LatLng.
     * @param height the altitude of coordinate.
     * @return Point screen location in screen pixels (not display pixels)
     */
    public Point pointForCoordinate(MFLocationCoordinate coordinate, double height) {
        Point point = mapNative.latLngToScreenCoordinate(coordinate, height);
        // Native x over density, truncated toward zero: 301 at density 2.0 gives 150.
        int x = (int) (point.x / MapContext.getDensity());
        int y = (int) (point.y / MapContext.getDensity());
        return new Point(x, y);
    }

    /**
     * Returns a point on the screen that corresponds to a geographic location. The screen location
     * is specified in screen pixels (not display pixels) relative to the top left of the map, not
     * top left of the whole screen.
     *
     * @param coordinate a geographic location as a LatLng.
     * @param snapshot the camera position when the original user event occurred (for screenshot
     *                 mode use the view's appearance, as that is what the user will see to this
     *                 point).
     * @return Point screen location in screen pixels (not display pixels)
     */
    public Point pointForCoordinate(MFLocationCoordinate coordinate, MFCameraPosition snapshot) {
        // Defaults are height 0 and considerTerrain false.
        return pointForCoordinate(coordinate, snapshot, 0, false);
    }

    /**
     * Returns a point on the screen that corresponds to a geographic location. The screen location
     * is specified in screen pixels (not display pixels) relative to the top left of the map, not
     * top left of the whole screen.
     *
     * @param coordinate a geographic location as a LatLng.
     * @param height the altitude of coordinate
     * @param considerTerrain true if the returned Point using data from terrain level.
     * @param snapshot the camera position when the original user event occurred (for screenshot
     *                 mode use the view's appearance, as that is what the user will see to this
     *                 point).
     * @return Point screen location in screen pixels (not display pixels)
     */
    public Point pointForCoordinate(MFLocationCoordinate coordinate, MFCameraPosition snapshot, double height, boolean considerTerrain) {
        Point point = mapNative.latLngToScreenCoordinate(coordinate, snapshot, height, considerTerrain);
        // Same truncating division as the other point-returning methods. With density 3.0, a
        // native x of 1000 gives 333.
        int x = (int) (point.x / MapContext.getDensity());
        int y = (int) (point.y / MapContext.getDensity());
        return new Point(x, y);
    }
}
