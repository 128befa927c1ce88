package vn.tormerel.map.core;

import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import java.util.Date;
import java.util.List;

import vn.tormerel.map.annotations.AnnotationDelegate;
import vn.tormerel.map.annotations.DirectionsRendererDelegate;
import vn.tormerel.map.annotations.MFBuilding;
import vn.tormerel.map.annotations.MFBuildingOptions;
import vn.tormerel.map.annotations.MFCircle;
import vn.tormerel.map.annotations.MFCircleOptions;
import vn.tormerel.map.annotations.MFDirectionsRenderer;
import vn.tormerel.map.annotations.MFDirectionsRendererOptions;
import vn.tormerel.map.annotations.MFMarker;
import vn.tormerel.map.annotations.MFMarkerOptions;
import vn.tormerel.map.annotations.MFPOI;
import vn.tormerel.map.annotations.MFPOIOptions;
import vn.tormerel.map.annotations.MFPolygon;
import vn.tormerel.map.annotations.MFPolygonOptions;
import vn.tormerel.map.annotations.MFPolyline;
import vn.tormerel.map.annotations.MFPolylineOptions;
import vn.tormerel.map.camera.MFCameraPosition;
import vn.tormerel.map.camera.MFCameraUpdate;
import vn.tormerel.map.camera.MFCameraUpdateFactory;
import vn.tormerel.map.overlays.LayerOverlayDelegate;
import vn.tormerel.map.overlays.MFBuildingOverlay;
import vn.tormerel.map.overlays.MFBuildingOverlayOptions;
import vn.tormerel.map.overlays.MFGroundOverlay;
import vn.tormerel.map.overlays.MFGroundOverlayOptions;
import vn.tormerel.map.overlays.MFPOIOverlay;
import vn.tormerel.map.overlays.MFPOIOverlayOptions;
import vn.tormerel.map.overlays.MFTileOverlay;
import vn.tormerel.map.overlays.MFTileOverlayOptions;
import vn.tormerel.types.MFLocationCoordinate;

/**
 * Represents a Map4D map. It allows the user to manipulate the map.
 * You cannot instantiate a {@link Map4D} object directly.
 */
public final class Map4D {

    /**
     * Defines a callback that is invoked when the camera movement starts with one of those
     * {@code REASON_}* constants.
     *
     */
    public interface OnCameraMoveStartedListener {
        /**
         * Indicates that the move started due to an API call.
         */
        int REASON_API_ANIMATION = 2;
        /**
         * Indicates that the move started due to a user gesture.
         */
        int REASON_GESTURE = 1;

        /**
         * Both moveCamera and animateCamera report this reason. State restore also reports it,
         * because it goes through moveCamera.
         */
        int REASON_DEVELOPER_ANIMATION = 3;

        /**
         * Called when camera movement has started, with {@link #REASON_GESTURE} if it was initiated by a user gesture,
         * such as a swipe, {@link #REASON_API_ANIMATION} if initiated through the API, or
         * {@link #REASON_DEVELOPER_ANIMATION}, as used by {@link Map4D#animateCamera(MFCameraUpdate)}.
         */
        void onCameraMoveStarted(final int reason);
    }

    /**
     * Defines a callback that is invoked when the camera is moving.
     *
     */
    public interface OnCameraMoveListener {
        /**
         * Called repeatedly during any animation or when the camera position changes.
         */
        void onCameraMove();
    }

    /**
     * Defines a callback that is invoked when the camera stops moving.
     *
     */
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    /**
     * Defines a callback that is invoked when the user click on the map.
     *
     */
    public interface OnMapClickListener {
        /**
         * Called when the map is clicked.
         *
         * @param point The latitude/longitude coordinates which were clicked.
         */
        void onMapClick(MFLocationCoordinate point);
    }

    /**
     * Defines a callback that is invoked when the user chooses the my location button.
     *
     */
    public interface OnMyLocationButtonClickListener {
        /**
         * Called when the my location button is clicked.
         *
         * @return true if the listener has consumed the event (i.e., the default behavior should not occur);
         * false otherwise (i.e., the default behavior should occur).
         */
        boolean onMyLocationButtonClick();
    }

    /**
     * Defines a callback that is invoked when the user clicks on a marker.
     *
     */
    public interface OnMarkerClickListener {
        /**
         * Called when the marker is clicked.
         *
         * @return true if the listener has consumed the event (i.e., the default behavior should not occur);
         * false otherwise (i.e., the default behavior should occur).
         */
        boolean onMarkerClick(MFMarker marker);
    }

    /**
     * Defines signatures for marker drag events.
     *
     */
    public interface OnMarkerDragListener {
        /**
         * Called repeatedly as a marker is dragged.
         */
        void onMarkerDrag(MFMarker marker);

        /**
         * Called after a marker has finished being dragged.
         */
        void onMarkerDragEnd(MFMarker marker);

        /**
         * Called when dragging of a marker begins.
         */
        void onMarkerDragStart(MFMarker marker);
    }

    /**
     * Defines a callback that is invoked when the user clicks on the info window of a marker.
     *
     */
    public interface OnInfoWindowClickListener {
        /**
         * Called when the info window is clicked.
         *
         * @param marker The marker whose info window was clicked.
         */
        void onInfoWindowClick(MFMarker marker);
    }

    /**
     * Defines a callback that is invoked when the user clicks on my location.
     *
     */
    public interface OnMyLocationClickListener {
        /**
         * Called when my location is clicked.
         *
         * @param location  This is the current location of the device.
         */
        void onMyLocationClick(Location location);
    }

    /**
     * Defines a callback that is invoked when the user clicks on a Polyline.
     *
     */
    public interface OnPolylineClickListener {
        /**
         * Called when the Polyline is clicked.
         *
         * @param polyline  The Polyline which was clicked.
         */
        void onPolylineClick(MFPolyline polyline);
    }

    /**
     * Defines a callback that is invoked when the user clicks on a Polygon.
     *
     */
    public interface OnPolygonClickListener {
        /**
         * Called when the Polygon is clicked.
         *
         * @param polygon  The Polygon which was clicked.
         */
        void onPolygonClick(MFPolygon polygon);
    }

    /**
     * Defines a callback that is invoked when the user clicks on a Circle.
     *
     */
    public interface OnCircleClickListener {
        /**
         * Called when the circle is clicked.
         *
         * @param circle  The circle which was clicked.
         */
        void onCircleClick(MFCircle circle);
    }

    /**
     * Defines a listener called when any direction has been clicked.
     *
     */
    public interface OnDirectionsClickListener {
        /**
         * Called when a direction is clicked.
         *
         * @param directionsRenderer A #DirectionsRenderer instance.
         * @param index The index of the direction in the #DirectionsRoute.
         */
        void onDirectionsClick(MFDirectionsRenderer directionsRenderer, int index);
    }

    /**
     * Defines a callback that is invoked when the user clicks on a building.
     *
     */
    public interface OnBuildingClickListener {
        /**
         * Called when a building is clicked.
         *
         * @param id The tapped building id.
         * @param title The title of the tapped building.
         * @param coordinate The latitude/longitude location of the tapped building.
         */
        void onBuildingClick(String id, String title, MFLocationCoordinate coordinate);
    }

    /**
     * Defines a callback that is invoked when the user clicks on a building.
     *
     */
    public interface OnUserBuildingClickListener {
        /**
         * This method is invoked upon tapping on a building.
         *
         * @param building the tapped building.
         */
        void onUserBuildingClick(MFBuilding building);
    }

    /**
     * Defines a callback that is invoked when the user clicks on a POI.
     *
     */
    public interface OnPOIClickListener {
        /**
         * Called when a POI is clicked.
         *
         * @param id The tapped POI id.
         * @param title The title of the tapped POI.
         * @param coordinate The latitude/longitude location of the tapped POI.
         */
        void onPOIClick(String id, String title, MFLocationCoordinate coordinate);
    }

    /**
     * Defines a callback that is invoked when the user clicks on a POI.
     *
     */
    public interface OnUserPOIClickListener {
        /**
         * This method is invoked upon tapping on a POI.
         *
         * @param poi the tapped POI.
         */
        void onUserPOIClick(MFPOI poi);
    }

    /**
     * Defines a callback that is invoked when the user clicks on a place.
     *
     */
    public interface OnPlaceClickListener {
        /**
         * Called when a place is clicked.
         *
         * @param title The title of the tapped place.
         * @param coordinate The latitude/longitude location of the tapped place.
         */
        void onPlaceClick(String title, MFLocationCoordinate coordinate);
    }

    /**
     * Defines a callback that is invoked when a zoom limit is reached.
     *
     */
    public interface OnReachLimitedZoom {
        /**
         * Called when a zoom limit is reached.
         */
        void onReachLimitedZoom(double zoom);
    }

    /**
     * A listener for changes between 2D/3D mode.
     *
     */
    @Deprecated
    public interface OnMapModeChangeListener {
        /**
         * Called when map mode has changed.
         * @param is3D indicate if current mode is 3D mode or not.
         */
        void onMapModeChange(boolean is3D);
    }

    /**
     * A handler method invoked upon changing between 2D/3D mode.
     *
     */
    @Deprecated
    public interface OnMapModeHandler {
        /**
         * This method is called upon changing between 2D/3D mode.
         */
        boolean shouldChangeMapMode();
    }

    /**
     * The interface that should be implemented by clients to provide content for info windows.
     */
    public interface InfoWindowAdapter {
        /**
         * Returns a view to be used as the whole info window for a particular marker.
         *
         * @return View instance used for info window.
         */
        View getInfoWindow(MFMarker marker);

        /**
         * Returns a view to be used as the contents of an info window for a particular marker.
         *
         * @return View instance used for info window contents.
         */
        View getInfoContents(MFMarker marker);
    }

    /**
     * Duration of the short move in animateCamera only. flyTo is called with no duration, and
     * MapConstants.DEFAULT_ANIMATION_DURATION (300) is not used here.
     */
    private final long defaultAnimateCameraDurationInMs = 500;
    private final MFUiSettings uiSettings;
    private final MFProjection projection;
    private final AnnotationManager annotationManager;
    private final LayerOverlayManager layerOverlayManager;
    private final MyLocationLayerDelegate myLocationLayerDelegate;
    private final DirectionsRendererManager directionsRendererManager;
    private final MapNative mapNative;
    private final OnGesturesManagerInteractionListener onGesturesManagerInteractionListener;
    private final AnnotationDelegate annotationDelegate;
    private final LayerOverlayDelegate layerOverlayDelegate;
    private final DirectionsRendererDelegate directionsRendererDelegate;
    /**
     * Overwritten on every addDirectionsRenderer call, so it holds only the most recently added
     * renderer.
     */
    private MFDirectionsRenderer directionsRenderer;
    /**
     * Written only through setMapType, and the constructor sets ROADMAP. getMapType, is3DMode and
     * onSaveInstanceState read it without a null check; onSaveInstanceState calls getValue() on
     * it.
     */
    private MFMapType mapType;

    /**
     * Package-private. Each argument is stored as given, and the three delegates are built from
     * the same managers. Objects created by the add methods therefore report back to the managers
     * that registered them.
     */
    Map4D(MFUiSettings uiSettings, MFProjection projection,
          AnnotationManager annotationManager, LayerOverlayManager layerOverlayManager,
          DirectionsRendererManager directionsRendererManager,
          MyLocationLayerDelegate myLocationLayerDelegate, MapNative mapNative,
          OnGesturesManagerInteractionListener onGesturesManagerInteractionListener) {
        this.uiSettings = uiSettings;
        this.projection = projection;
        this.annotationManager = annotationManager;
        this.layerOverlayManager = layerOverlayManager;
        this.myLocationLayerDelegate = myLocationLayerDelegate;
        this.directionsRendererManager = directionsRendererManager;
        this.mapNative = mapNative;
        this.onGesturesManagerInteractionListener = onGesturesManagerInteractionListener;
        annotationDelegate = new AnnotationDelegateImpl(annotationManager);
        directionsRendererDelegate = new DirectionsRendererDelegateImpl(directionsRendererManager);
        layerOverlayDelegate = new LayerOverlayDelegateImpl(layerOverlayManager);
        // Runs last because setMapType calls mapNative, which must already be assigned. It also
        // starts the mapType field and the native map type in agreement.
        setMapType(MFMapType.ROADMAP);
    }

    /**
     * Removes everything from the map.
     */
    public final void clear() {
        // Only the annotation manager is cleared here; layerOverlayManager and
        // directionsRendererManager are not called from this method.
        annotationManager.clear();
    }

    /**
     * Returns the most recent location currently available.
     *
     * @return the most recent known location, or null if no location is currently available.
     */
    public Location getMyLocation() {
        return myLocationLayerDelegate.getMyLocation();
    }

    /**
     * Returns the current position of the camera.
     *
     * @return the current position of the camera.
     */
    public MFCameraPosition getCameraPosition() {
        // Read from the native layer on every call, not cached.
        return mapNative.getCameraPosition();
    }

    public MFCameraPosition getCameraPositionForBounds(MFCoordinateBounds bounds, int padding) {
        // The same padding is applied to all four sides, passed in top, left, bottom, right order
        // like the overload below.
        return mapNative.getCameraPositionForBounds(bounds, padding, padding, padding, padding);
    }

    public MFCameraPosition getCameraPositionForBounds(MFCoordinateBounds bounds, int top, int left, int bottom, int right) {
        return mapNative.getCameraPositionForBounds(bounds, top, left, bottom, right);
    }

    /**
     * Returns the last bounds value set on the map from user interaction or a call to moveCamera/animateCamera.
     * This value may not be correct if the map is in the middle of a camera update.
     *
     * @return the last bounds value set on the map view.
     */
    public MFCoordinateBounds getBounds() {
        return mapNative.getBounds();
    }

    /**
     * Returns a {@link MFProjection} object for translating between screen
     * coordinates and geographic coordinates.
     *
     * @return instance of {@link MFProjection}
     */
    public MFProjection getProjection() {
        return projection;
    }

    /**
     * Returns a {@link MFUiSettings} object that can be used by the application to change UI settings (such as
     * enabling or disabling gesture support).
     */
    public MFUiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * Adds a marker to this map
     *
     * @return the marker added to this map
     */
    public MFMarker addMarker(MFMarkerOptions options) {
        // The marker receives annotationDelegate before it is registered, so it already has its
        // delegate when the manager gets it. The other annotation add methods follow the same
        // order.
        MFMarker marker = new MFMarker(options, annotationDelegate);
        annotationManager.addMarker(marker);
        return marker;
    }

    /**
     * Adds a polyline to this map
     *
     * @return the polyline added to this map
     */
    public MFPolyline addPolyline(MFPolylineOptions options) {
        MFPolyline polyline = new MFPolyline(options, annotationDelegate);
        annotationManager.addPolyline(polyline);
        return polyline;
    }

    /**
     * Adds a polygon to this map
     *
     * @return the polygon added to this map
     */
    public MFPolygon addPolygon(MFPolygonOptions options) {
        MFPolygon polygon = new MFPolygon(options, annotationDelegate);
        annotationManager.addPolygon(polygon);
        return polygon;
    }

    /**
     * Adds a circle to this map
     *
     * @return the circle added to this map
     */
    public MFCircle addCircle(MFCircleOptions options) {
        MFCircle circle = new MFCircle(options, annotationDelegate);
        annotationManager.addCircle(circle);
        return circle;
    }

    /**
     * Adds a poi to this map
     *
     * @return the poi added to this map
     */
    public MFPOI addPOI(MFPOIOptions options) {
        MFPOI poi = new MFPOI(options, annotationDelegate);
        annotationManager.addPOI(poi);
        return poi;
    }

    /**
     * Adds a building to this map
     *
     * @return the building added to this map
     */
    public MFBuilding addBuilding(MFBuildingOptions options) {
        MFBuilding building = new MFBuilding(options, annotationDelegate);
        annotationManager.addBuilding(building);
        return building;
    }

    /**
     * Adds a tile overlay to this map
     *
     * @return the tile overlay added to this map
     */
    public MFTileOverlay addTileOverlay(MFTileOverlayOptions options) {
        // Overlays use layerOverlayDelegate and layerOverlayManager, not the annotation pair.
        MFTileOverlay overlay = new MFTileOverlay(options, layerOverlayDelegate);
        layerOverlayManager.addOverlay(overlay);
        return overlay;
    }

    /**
     * Adds a building overlay to this map
     *
     * @return the building overlay added to this map
     */
    public MFBuildingOverlay addBuildingOverlay(MFBuildingOverlayOptions options) {
        MFBuildingOverlay overlay = new MFBuildingOverlay(options, layerOverlayDelegate);
        layerOverlayManager.addOverlay(overlay);
        return overlay;
    }

    /**
     * Adds a ground overlay to this map
     *
     * @return the ground overlay added to this map
     */
    public MFGroundOverlay addGroundOverlay(MFGroundOverlayOptions options) {
        MFGroundOverlay overlay = new MFGroundOverlay(options, layerOverlayDelegate);
        layerOverlayManager.addOverlay(overlay);
        return overlay;
    }

    /**
     * Adds a poi overlay to this map
     *
     * @return the poi overlay added to this map
     */
    public MFPOIOverlay addPOIOverlay(MFPOIOverlayOptions options) {
        MFPOIOverlay overlay = new MFPOIOverlay(options, layerOverlayDelegate);
        layerOverlayManager.addOverlay(overlay);
        return overlay;
    }

    /**
     * Adds a DirectionsRenderer to this map
     *
     * @return the DirectionsRenderer added to this map
     */
    public MFDirectionsRenderer addDirectionsRenderer(MFDirectionsRendererOptions options) {
        // Replaces the field on each call; the manager is still given every renderer added.
        directionsRenderer = new MFDirectionsRenderer(options, directionsRendererDelegate);
        directionsRendererManager.addDirectionsRenderer(directionsRenderer);
        return directionsRenderer;
    }

    /**
     * Repositions the camera according to the instructions defined in the update. The move is instantaneous.
     * If a smooth animation is preferred, use {@link #animateCamera(MFCameraUpdate)} instead.
     *
     * @param update the change that should be applied to the camera.
     */
    public void moveCamera(MFCameraUpdate update) {
        // The start event goes out before the update is resolved or applied, so listeners see it
        // even if getCameraPosition throws. The reason is DEVELOPER_ANIMATION even though this
        // move is instantaneous.
        mapNative.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        // The update is resolved against this map.
        MFCameraPosition position = update.getCameraPosition(this);
        mapNative.moveTo(position);
    }

    /**
     * Repositions the camera according to the instructions defined in the update. Nearby targets are
     * reached with a short move animation, distant ones with a fly animation.
     *
     * @param update the change that should be applied to the camera.
     */
    public void animateCamera(MFCameraUpdate update) {
        mapNative.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        MFCameraPosition targetCamera = update.getCameraPosition(this);
        // Target position in density-divided units from the projection, matching the viewport
        // units computed below.
        Point targetCenter = projection.latLngToScreenCoordinate(targetCamera.getTarget());
        float density = MapContext.getDensity();
        Point screenSize = mapNative.getScreenSize();
        // Screen size is divided by density the same way, so both sides of the comparison use one
        // unit. The int cast truncates.
        int viewportWidth = (int) (screenSize.x / density);
        int viewportHeight = (int) (screenSize.y / density);
        // Integer division drops the odd unit: a width of 361 gives 180.
        Point halfViewport = new Point(viewportWidth / 2, viewportHeight / 2);
        double screenDistance = MathUtils.distance(halfViewport, targetCenter);
        // A target closer to the centre than half the viewport width gets a 500 ms moveTo;
        // anything farther gets flyTo. Example: a 1080x1920 screen at density 3 gives a 360x640
        // viewport, centre (180, 320), threshold 180. A target at (300, 320) is 120 away and
        // moves; one at (180, 600) is 280 away and flies. Only the width sets the threshold, even
        // for vertical offsets.
        if (screenDistance < halfViewport.x) {
            mapNative.moveTo(targetCamera, defaultAnimateCameraDurationInMs);
        } else {
            mapNative.flyTo(targetCamera);
        }
    }

    /**
     * Returns if the my-location layer is enabled.
     */
    public boolean isMyLocationEnabled() {
        return myLocationLayerDelegate.isMyLocationEnabled();
    }

    /**
     * Enables or disables the my-location layer. While enabled, the my-location layer draws an indication
     * of a user's current location.
     */
    public void setMyLocationEnabled(boolean enable) {
        myLocationLayerDelegate.setMyLocationEnabled(enable);
    }

    /**
     * Switches the map to the 3D map type, or from the 3D map type back to the roadmap.
     *
     * @param enable true to switch to 3D, false to leave 3D.
     *
     * @deprecated use {@link #setMapType(MFMapType)} instead.
     */
    @Deprecated
    public void enable3DMode(boolean enable) {
        // Logs an error on every call but still changes the map type.
        Log.e("Map4D", "Method enable3DMode(boolean) is no longer support. Use setMapType() method instead.");
        if (enable) {
            setMapType(MFMapType.MAP3D);
        } else if (mapType == MFMapType.MAP3D) {
            setMapType(MFMapType.ROADMAP);
        }
    }

    /**
     * Sets the date time used for rendering the map.
     *
     * @param time set the date time to set for rendering maps.
     *
     */
    public void setTime(Date time) {
        mapNative.setTime(time);
    }

    /**
     * Sets switch mode using {@link MFSwitchMode}. Only logs an error.
     *
     * @param mode the switch mode.
     *
     * @deprecated It is recommended that the 'shouldChangeMapMode' delegate be used instead.
     */
    @Deprecated
    public void setSwitchMode(MFSwitchMode mode) {
        // The mode is dropped; nothing is stored or passed to the native layer.
        Log.e("Map4D", "Method setSwitchMode() is no longer support. User shouldChangeMapMode delegate instead.");
    }

    /**
     * Gets switch mode.
     *
     * @return always {@link MFSwitchMode#Default}.
     *
     * @deprecated It is recommended that the 'shouldChangeMapMode' delegate be used instead.
     */
    @Deprecated
    public MFSwitchMode getSwitchMode() {
        Log.e("Map4D", "Method setSwitchMode() is no longer support. User shouldChangeMapMode delegate instead.");
        // Always Default, whatever was passed to setSwitchMode.
        return MFSwitchMode.Default;
    }

    /**
     * Was observing the map mode changes (2D/3D modes). Only logs an error now.
     *
     * @param listener listening map mode changes.
     *
     * @deprecated use {@link #setOnMapModeHandler(OnMapModeHandler handler)} instead.
     */
    @Deprecated
    public final void setOnMapModeChange(OnMapModeChangeListener listener) {
        // The listener is dropped and never called.
        Log.e("Map4D", "Method setOnMapModeChange() is no longer support, which is subject to removal in a future versions.");
    }

    /**
     * A handler method invoked upon changing between 2D/3D mode.
     *
     * @param handler the {@link OnMapModeHandler map mode handler} will be invoked when 2D/3D mode change.
     *
     * @deprecated It is recommended that the 'onLimitedZoom' delegate be used instead.
     */
    @Deprecated
    public final void setOnMapModeHandler(OnMapModeHandler handler) {
        Log.e("Map4D", "Method setOnMapModeChange() is no longer support, It is recommended that the 'onLimitedZoom' delegate be used instead. This method is subject to removal in a future versions.");
        // Unlike setOnMapModeChange, the handler is still forwarded to the native layer after the
        // log.
        mapNative.setOnMapModeHandler(handler);
    }

    /**
     * Sets the callback that's invoked when a zoom limit is reached.
     *
     * @param listener listening for the limited zoom being reached.
     */
    public final void setOnReachLimitedZoom(OnReachLimitedZoom listener) {
        mapNative.setOnReachLimitedZoom(listener);
    }

    /**
     * Checks current map mode is 3D mode or not.
     *
     * @return true if 3D mode enabled, otherwise false.
     *
     * @deprecated It is recommended that the 'mapType' property be used instead.
     */
    @Deprecated
    public boolean is3DMode() {
        Log.e("Map4D", "Method is3DMode() is no longer support. It is recommended that the 'mapType' property be used instead.");
        // Derived from the mapType field; the native layer is not asked.
        return mapType == MFMapType.MAP3D;
    }

    /**
     * Sets a callback that's invoked when the my-location button is clicked.
     */
    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        myLocationLayerDelegate.setOnMyLocationButtonClickListener(listener);
    }

    /**
     * Sets a callback that's invoked when the marker on the map is clicked.
     */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        annotationManager.setOnMarkerClickListener(listener);
    }

    /**
     * Sets a callback that's invoked when the marker on the map is being dragged.
     */
    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        annotationManager.setOnMarkerDragListener(listener);
    }

    /**
     * Sets a callback that's invoked when the my-location is clicked.
     */
    public void setOnMyLocationClickListener(OnMyLocationClickListener listener) {
        // Goes to the annotation manager. myLocationLayerDelegate receives only the button
        // listener.
        annotationManager.setOnMyLocationClickListener(listener);
    }

    /**
     * Sets a callback that's invoked when the Polyline is clicked.
     */
    public void setOnPolylineClickListener(OnPolylineClickListener listener) {
        annotationManager.setOnPolylineClickListener(listener);
    }

    /**
     * Sets a callback that's invoked when the Polygon is clicked.
     */
    public void setOnPolygonClickListener(OnPolygonClickListener listener) {
        annotationManager.setOnPolygonClickListener(listener);
    }

    /**
     * Sets a callback that's invoked when the Circle is clicked.
     */
    public void setOnCircleClickListener(OnCircleClickListener listener) {
        annotationManager.setOnCircleClickListener(listener);
    }

    /**
     * Sets a callback that's invoked when the direction is clicked.
     */
    public void setOnDirectionsClickListener(OnDirectionsClickListener listener) {
        directionsRendererManager.setOnDirectionsClickListener(listener);
    }

    /**
     * Sets a preferred upper bound for the camera zoom.
     */
    public void setMaxZoomPreference(double maxZoomPreference) {
        // Forwarded as given; no check against MapConstants.MINIMUM_ZOOM, MAXIMUM_ZOOM or the
        // other bound happens here.
        mapNative.setMaxZoomPreference(maxZoomPreference);
    }

    /**
     * Sets a preferred lower bound for the camera zoom.
     */
    public void setMinZoomPreference(double minZoomPreference) {
        mapNative.setMinZoomPreference(minZoomPreference);
    }

    /**
     * Sets max native zoom for displaying tile layer.
     */
    public void setMaxNativeZoom(double maxNativeZoom) {
        mapNative.setMaxNativeZoom(maxNativeZoom);
    }

    /**
     * Sets a delegate that is invoked when user clicks on the map.
     *
     * @param listener the delegate listening to map click, or null if not required.
     */
    public final void setOnMapClickListener(OnMapClickListener listener) {
        // Map, building, POI and place clicks go through the gestures interaction listener. Clicks
        // on user-added buildings and POIs go through annotationManager, so the two sets of
        // listeners are independent.
        onGesturesManagerInteractionListener.onSetMapClickListener(listener);
    }

    /**
     * Sets the callback that's invoked when the camera starts moving.
     *
     * @param delegate the delegate to call when the camera starts moving.
     */
    public final void setOnCameraMoveStartedListener(OnCameraMoveStartedListener delegate) {
        mapNative.setOnCameraMoveStartedListener(delegate);
    }

    /**
     * Sets the callback that's invoked repeatedly while the camera is changing positions.
     *
     * @param delegate the delegate to call when the camera moves.
     */
    public final void setOnCameraMoveListener(OnCameraMoveListener delegate) {
        mapNative.setOnCameraMoveListener(delegate);
    }

    /**
     * Sets the callback that's invoked when the map becomes idle after a move completes.
     *
     * @param delegate the delegate to call when camera idle event is called.
     */
    public final void setOnCameraIdleListener(OnCameraIdleListener delegate) {
        mapNative.setOnCameraIdleListener(delegate);
    }

    /**
     * Sets the callback to be called when user taps on a building
     *
     * @param delegate the delegate to call when user tap on a building.
     */
    public void setOnBuildingClickListener(OnBuildingClickListener delegate) {
        onGesturesManagerInteractionListener.setOnBuildingClickListener(delegate);
    }

    /**
     * Sets the callback to be called when user taps on a building added to this map.
     *
     * @param delegate the delegate to call when user tap on a building.
     */
    public void setOnUserBuildingClickListener(OnUserBuildingClickListener delegate) {
        annotationManager.setOnUserBuildingClickListener(delegate);
    }

    /**
     * Sets the callback to be called when user taps on a POI.
     *
     * @param delegate the delegate to call when user tap on a POI.
     */
    public void setOnPOIClickListener(OnPOIClickListener delegate) {
        onGesturesManagerInteractionListener.setOnPOIClickListener(delegate);
    }

    /**
     * Sets the callback to be called when user taps on a POI added to this map.
     *
     * @param delegate the delegate to call when user tap on a POI.
     */
    public void setOnUserPOIClickListener(OnUserPOIClickListener delegate) {
        annotationManager.setOnUserPOIClickListener(delegate);
    }

    /**
     * Sets a callback to be called when the user taps a place.
     *
     * @param delegate the delegate to call when user taps a place.
     */
    public void setOnPlaceClickListener(OnPlaceClickListener delegate) {
        onGesturesManagerInteractionListener.setOnPlaceClickListener(delegate);
    }

    /**
     * Sets the callback to be called when the info window the marker is clicked.
     *
     * @param listener the delegate to call when user clicks on the info window.
     */
    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        annotationManager.setOnInfoWindowClickListener(listener);
    }

    /**
     * Sets a custom adapter for the automatic rendering of info windows when markers are selected.
     * See also {@link InfoWindowAdapter}.
     *
     * @param adapter the adapter used to make info windows (can be null)
     */
    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        annotationManager.setInfoWindowAdapter(adapter);
    }

    /**
     * Sets which places should be shown on the map.
     *
     * @param types list of types whose places you'd want to be 'shown' on the map.
     *
     */
    public void setFilterPlaces(List<String> types) {
        mapNative.setFilterPlaces(types);
    }

    /**
     * Gets all place's types which are shown on the map.
     *
     * @return list of available place types on the map
     */
    public List<String> getFilterPlaces() {
        return mapNative.getFilterPlaces();
    }

    /**
     * Sets whether POIs are enabled.
     *
     * @param enabled true if POIs should be shown on the map.
     */
    public void setPOIsEnabled(boolean enabled) {
        mapNative.setPOIsEnabled(enabled);
    }

    /**
     * Checks if POIs are currently enabled.
     *
     * @return true if POIs are shown on the map.
     */
    public boolean isPOIsEnabled() {
        return mapNative.isPOIsEnabled();
    }

    /**
     * Sets whether buildings are enabled
     *
     * @param isEnabled true if buildings are displayed on the map
     */
    public void setBuildingsEnabled(boolean isEnabled) {
        mapNative.setBuildingsEnabled(isEnabled);
    }

    /**
     * @return true if buildings are enabled on the map, otherwise false.
     */
    public boolean isBuildingsEnabled() {
        return mapNative.isBuildingsEnabled();
    }

    /**
     * Hides a building, specified by id.
     *
     * @param buildingId a hidden building id.
     */
    public void setHiddenBuilding(String buildingId) {
        // A null id is ignored without any log or error.
        if (buildingId != null) {
            mapNative.setHiddenBuilding(buildingId);
        }
    }

    /**
     * Unhides a building, specified by id.
     *
     * @param buildingId a building id.
     */
    public void setUnhiddenBuilding(String buildingId) {
        // A null id is ignored without any log or error.
        if (buildingId != null) {
            mapNative.setUnhiddenBuilding(buildingId);
        }
    }

    /**
     * Selects buildings from list.
     *
     * @param ids the identifier of selecting building.
     */
    public void setSelectedBuildings(List<String> ids) {
        mapNative.setSelectedBuildings(ids);
    }

    /**
     * Sets whether water effect is enabled.
     *
     * @param enabled true if water effect should be shown on the map.
     */
    public void setWaterEffectEnabled(boolean enabled) {
        mapNative.setWaterEffectEnabled(enabled);
    }

    /**
     * Gets current map type.
     *
     * @return current map type.
     */
    public MFMapType getMapType() {
        // Returns the last value given to setMapType; the native layer is not queried.
        return mapType;
    }

    /**
     * Sets current map type.
     *
     * @param mapType current map type to set to.
     */
    public void setMapType(MFMapType mapType) {
        // The field is updated first, so getMapType reflects the new type even if a native call
        // below throws. The native side gets the 3D flag before the type itself.
        this.mapType = mapType;
        mapNative.setCurrentMapType3D(mapType == MFMapType.MAP3D);
        mapNative.setMapType(mapType);
    }

    /**
     * Enables or disables scrolling gestures.
     */
    public void setScrollGesturesEnabled(boolean enableScrollGestures) {
        uiSettings.setScrollGesturesEnabled(enableScrollGestures);
    }

    /**
     * Enables or disables zooming gestures.
     */
    public void setZoomGesturesEnabled(boolean enableZoomGestures) {
        uiSettings.setZoomGesturesEnabled(enableZoomGestures);
    }

    /**
     * Enables or disables rotation gestures.
     */
    public void setRotateGesturesEnabled(boolean enableRotateGestures) {
        uiSettings.setRotateGesturesEnabled(enableRotateGestures);
    }

    /**
     * Enables or disables tilt gestures.
     */
    public void setTiltGesturesEnabled(boolean enableTiltGestures) {
        uiSettings.setTiltGesturesEnabled(enableTiltGestures);
    }

    /**
     * Enables or disables all gestures.
     */
    public void setAllGesturesEnabled(boolean enableAllGestures) {
        uiSettings.setAllGesturesEnabled(enableAllGestures);
    }

    /**
     * Saves the camera position and map type in the specified Bundle to be restored later with
     * {@link #onRestoreInstanceState(Bundle)}.
     *
     * @param outState The Bundle in which the state should be saved.
     */
    void onSaveInstanceState(Bundle outState) {
        // Keys come from MapConstants. The map type is stored as its int value and turned back
        // with MFMapType.fromValue on restore.
        outState.putParcelable(MapConstants.STATE_CAMERA_POSITION, getCameraPosition());
        outState.putInt(MapConstants.STATE_MAP_TYPE, mapType.getValue());
    }

    /**
     * Restores the camera position and map type from the {@link Bundle}.
     *
     * @param savedInstanceState the Bundle that contains the map's previous state.
     */
    void onRestoreInstanceState(Bundle savedInstanceState) {
        MFCameraPosition cameraPosition = savedInstanceState.getParcelable(MapConstants.STATE_CAMERA_POSITION);
        // getParcelable returns null when the key is missing; the camera is then left where it is.
        if (cameraPosition != null) {
            // Goes through moveCamera, so camera-move-started listeners get
            // REASON_DEVELOPER_ANIMATION during restore. The saved position is copied through its
            // Builder first.
            moveCamera(MFCameraUpdateFactory.newCameraPosition(new MFCameraPosition.Builder(cameraPosition).build()));
        }

        // Bundle.getInt returns 0 for a missing key, and that 0 goes to fromValue unchecked. The
        // map type is applied after the camera move.
        MFMapType mapType = MFMapType.fromValue(savedInstanceState.getInt(MapConstants.STATE_MAP_TYPE));
        setMapType(mapType);
    }

    /**
     * Package-private. Map4D only hands listeners to it and calls nothing else on it.
     */
    interface OnGesturesManagerInteractionListener {
        void onSetMapClickListener(OnMapClickListener listener);

        void setOnBuildingClickListener(OnBuildingClickListener listener);

        void setOnPOIClickListener(OnPOIClickListener listener);

        void setOnPlaceClickListener(OnPlaceClickListener listener);
    }
}
