/*
 * Keeps a sparse map from the native id of each annotation to its Java object, so that adding, the
 * per-property setters, removal and tap hits all go through one lookup. Each add hands the object
 * to MapNative first and only then files it under the id it now has. Every setter and every
 * removal checks isAdded before it calls MapNative. A tap reads a QueryResult and goes to one
 * listener, chosen by the annotation's type. The selectedMarker field holds the single shown info
 * window and is shared by the show, hide, update and remove paths.
 */
package vn.tormerel.map.core;

import android.graphics.Color;
import android.location.Location;
import android.view.View;
import android.widget.TextView;

import androidx.collection.LongSparseArray;

import java.util.ArrayList;
import java.util.List;

import vn.tormerel.map.annotations.Annotation;
import vn.tormerel.map.annotations.MFBitmapDescriptor;
import vn.tormerel.map.annotations.MFBitmapDescriptorFactory;
import vn.tormerel.map.annotations.MFBuilding;
import vn.tormerel.map.annotations.MFCircle;
import vn.tormerel.map.annotations.MFMarker;
import vn.tormerel.map.annotations.MFPOI;
import vn.tormerel.map.annotations.MFPatternItem;
import vn.tormerel.map.annotations.MFPolygon;
import vn.tormerel.map.annotations.MFPolyline;
import vn.tormerel.types.MFLocationCoordinate;

/**
 * Records the annotations added through Map4D by the id the native map gave them, forwards their
 * changes, and turns tap hits on them into the click listeners. As in LayerOverlayManager, an id
 * of -1 or one not recorded (a removed annotation) is ignored, and removing resets the id to -1.
 */
class AnnotationManager {
    /**
     * isAdded rejects this value before any lookup, so an annotation holding it counts as not on
     * the map.
     */
    private static final long DEFAULT_ID = -1L;
    private final MapNative mapNative;
    /**
     * Keyed by native id. append on a key that is already present replaces the stored object, so a
     * second add under the same id keeps only the newer one.
     */
    private final LongSparseArray<Annotation> annotations = new LongSparseArray<>();
    /**
     * The my-location marker belongs to the map itself, so clear() keeps it.
     */
    private long locationMarkerId = DEFAULT_ID;
    /**
     * The marker whose info window is shown; at most one at a time.
     */
    private MFMarker selectedMarker;

    /**
     * Each listener is null until it is set. A null listener means that kind of tap is ignored,
     * except a marker tap, which then opens the marker's info window.
     */
    private Map4D.OnMarkerClickListener onMarkerClickListener;
    private Map4D.OnMarkerDragListener onMarkerDragListener;
    private Map4D.OnMyLocationClickListener onMyLocationClickListener;
    private Map4D.OnPolylineClickListener onPolylineClickListener;
    private Map4D.OnPolygonClickListener onPolygonClickListener;
    private Map4D.OnCircleClickListener onCircleClickListener;
    private Map4D.OnUserBuildingClickListener onUserBuildingClickListener;
    private Map4D.OnUserPOIClickListener onUserPOIClickListener;
    private Map4D.OnInfoWindowClickListener onInfoWindowClickListener;
    private Map4D.InfoWindowAdapter infoWindowAdapter;

    AnnotationManager(MapNative mapNative) {
        this.mapNative = mapNative;
    }

    /**
     * The id is read only after the native add, because that call gives it. Swapping the two lines
     * would file the marker under whatever id it held before.
     */
    void addMarker(MFMarker marker) {
        mapNative.addMarker(marker);
        annotations.append(marker.getId(), marker);
    }

    void addPolyline(MFPolyline polyline) {
        mapNative.addPolyline(polyline);
        annotations.append(polyline.getId(), polyline);
    }

    void addPolygon(MFPolygon polygon) {
        mapNative.addPolygon(polygon);
        annotations.append(polygon.getId(), polygon);
    }

    void addCircle(MFCircle circle) {
        mapNative.addCircle(circle);
        annotations.append(circle.getId(), circle);
    }

    void addPOI(MFPOI poi) {
        mapNative.addPOI(poi);
        annotations.append(poi.getId(), poi);
    }

    /**
     * Same order as addMarker: the native add first, then recording under the id just given.
     */
    void addBuilding(MFBuilding building) {
        mapNative.addBuilding(building);
        annotations.append(building.getId(), building);
    }

    /**
     * Only stored so that clear() can skip this key. Nothing is added to the array here.
     */
    void setLocationMarkerId(long id) {
        locationMarkerId = id;
    }

    /**
     * Removes every annotation but the my-location marker.
     */
    void clear() {
        // The ids are collected first because removeAnnotation deletes from the array, which would
        // shift the keyAt indexes mid-loop. Example: with keys 3, 5 and 7 and a location marker id
        // of 5, ids becomes [3, 7].
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < annotations.size(); i++) {
            if (annotations.keyAt(i) != locationMarkerId) {
                ids.add(annotations.keyAt(i));
            }
        }
        for (long id : ids) {
            removeAnnotation(id);
        }
    }

    void removeAnnotation(long id) {
        if (!isAdded(id)) {
            return;
        }
        // Runs before setId(-1): after that, selectedMarker.getId() would no longer equal id, so
        // the window would stay shown and selectedMarker would keep pointing at a removed marker.
        hideInfoWindow(id);
        mapNative.removeAnnotation(id);
        // From now on, any call that uses this object's id passes -1 and is dropped by isAdded.
        annotations.get(id).setId(DEFAULT_ID);
        annotations.remove(id);
    }

    private boolean isAdded(long id) {
        // -1 is rejected without a lookup. Any other id must be a key in the array.
        return id != DEFAULT_ID && annotations.indexOfKey(id) >= 0;
    }

    /**
     * @return the added marker with this id, or null.
     */
    MFMarker getMarker(long id) {
        // An id that is not added gives null, and null fails instanceof. An added polyline or
        // other non-marker also yields null.
        Annotation annotation = isAdded(id) ? annotations.get(id) : null;
        return annotation instanceof MFMarker ? (MFMarker) annotation : null;
    }

    /**
     * Handles a tap that hit an annotation added here: the my-location marker, a marker (or its
     * info window), a polyline, polygon, circle, POI or building goes to its listener. A marker
     * tap that no listener consumes shows the marker's info window.
     *
     * @return false when the hit is not one of these annotations (for example a route polyline),
     * so the caller tries the other kinds of hit.
     */
    boolean isAnnotationsHit(QueryResult result, MFMarker myLocationMarker) {
        long id = result.getAnnotationId();
        if (!isAdded(id)) {
            return false;
        }
        Annotation annotation = annotations.get(id);
        // Checked before the type branches because the my-location marker is itself an MFMarker in
        // the array. In any other order, its tap would reach the marker listener or open an info
        // window.
        if (myLocationMarker != null && myLocationMarker.getId() == id) {
            if (onMyLocationClickListener != null) {
                MFLocationCoordinate position = myLocationMarker.getPosition();
                // Only latitude and longitude are filled in. The provider name is a fixed string.
                Location location = new Location("map");
                location.setLatitude(position.getLatitude());
                location.setLongitude(position.getLongitude());
                onMyLocationClickListener.onMyLocationClick(location);
            }
        } else if (annotation instanceof MFMarker) {
            MFMarker marker = (MFMarker) annotation;
            // An info-window hit goes only to the info-window listener and never reopens the
            // window.
            if (result.isInfoWindow()) {
                if (onInfoWindowClickListener != null) {
                    onInfoWindowClickListener.onInfoWindowClick(marker);
                }
            } else if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
                showInfoWindow(id);
            }
        } else if (annotation instanceof MFPolyline) {
            if (onPolylineClickListener != null) {
                onPolylineClickListener.onPolylineClick((MFPolyline) annotation);
            }
        } else if (annotation instanceof MFPolygon) {
            if (onPolygonClickListener != null) {
                onPolygonClickListener.onPolygonClick((MFPolygon) annotation);
            }
        } else if (annotation instanceof MFCircle) {
            if (onCircleClickListener != null) {
                onCircleClickListener.onCircleClick((MFCircle) annotation);
            }
        } else if (annotation instanceof MFPOI) {
            if (onUserPOIClickListener != null) {
                onUserPOIClickListener.onUserPOIClick((MFPOI) annotation);
            }
        } else if (annotation instanceof MFBuilding) {
            if (onUserBuildingClickListener != null) {
                onUserBuildingClickListener.onUserBuildingClick((MFBuilding) annotation);
            }
        }
        // True even when no listener is set, so the caller treats the tap as handled and tries no
        // other kind of hit.
        return true;
    }

    /***** INFO WINDOW ******/

    /**
     * The view comes from the adapter (its whole window first, then its contents); without one,
     * a plain box shows the marker's title and snippet. A marker with neither shows nothing.
     */
    private View getInfoWindowView(MFMarker marker) {
        // Example: if getInfoWindow returns null and getInfoContents returns a view, the contents
        // view is used. If both return null, the code falls through to the default box.
        if (infoWindowAdapter != null) {
            View view = infoWindowAdapter.getInfoWindow(marker);
            if (view == null) {
                view = infoWindowAdapter.getInfoContents(marker);
            }
            if (view != null) {
                return view;
            }
        }
        if (marker.getTitle() == null && marker.getSnippet() == null) {
            return null;
        }
        TextView textView = new TextView(MapContext.getContext());
        // With a null title and a snippet set, the text is a newline followed by the snippet. With
        // a null snippet, it is the title alone.
        String title = marker.getTitle() != null ? marker.getTitle() : "";
        textView.setText(marker.getSnippet() != null ? title + "\n" + marker.getSnippet() : title);
        textView.setTextColor(Color.BLACK);
        textView.setBackgroundColor(Color.WHITE);
        // 8 dp of padding turned into pixels, for example 24 px at density 3.
        int padding = (int) (8 * MapContext.getDensity());
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    void showInfoWindow(long id) {
        MFMarker marker = getMarker(id);
        if (marker == null) {
            return;
        }
        View view = getInfoWindowView(marker);
        // No view leaves the current selection alone, because deselecting only happens after this
        // check.
        if (view == null) {
            return;
        }
        // Keeps at most one window open. If this marker's window is already shown, it is hidden
        // and then drawn again with the new view.
        deselectMarker();
        // The view is turned into a bitmap descriptor, which is what the native map takes for the
        // window.
        MFBitmapDescriptor icon = MFBitmapDescriptorFactory.fromView(view);
        mapNative.showInfoWindow(id, icon, marker.getWindowAnchorU(), marker.getWindowAnchorV());
        selectedMarker = marker;
    }

    void hideInfoWindow(long id) {
        // Only the selected marker's window can be hidden. Any other id does nothing.
        if (isInfoWindowShown(id)) {
            mapNative.hideInfoWindow(id);
            selectedMarker = null;
        }
    }

    boolean isInfoWindowShown(long id) {
        return selectedMarker != null && selectedMarker.getId() == id;
    }

    /**
     * Redraws a shown info window after the marker's title or snippet changed.
     */
    void updateInfoWindowView(long id) {
        if (!isInfoWindowShown(id)) {
            return;
        }
        // If the content is now empty (no adapter view, no title and no snippet), the window is
        // hidden instead of redrawn.
        View view = getInfoWindowView(selectedMarker);
        if (view == null) {
            hideInfoWindow(id);
        } else {
            mapNative.updateInfoWindowIcon(id, MFBitmapDescriptorFactory.fromView(view));
        }
    }

    void deselectMarker() {
        if (selectedMarker != null) {
            hideInfoWindow(selectedMarker.getId());
        }
    }

    /**
     * Works for any added id, not only for a marker whose window is open.
     */
    void setWindowAnchor(long id, float anchorU, float anchorV) {
        if (isAdded(id)) {
            mapNative.setWindowAnchor(id, anchorU, anchorV);
        }
    }

    /***** MARKER ******/

    void setMarkerVisible(long id, boolean visible) {
        // Like every setter below, this drops a call with -1 or a removed id without any error,
        // and it only tells the native map. The Java object's own fields are not touched here.
        if (isAdded(id)) {
            mapNative.setMarkerVisible(id, visible);
        }
    }

    void setMarkerTouchable(long id, boolean touchable) {
        if (isAdded(id)) {
            mapNative.setMarkerTouchable(id, touchable);
        }
    }

    void setZIndex(long id, float zIndex) {
        if (isAdded(id)) {
            mapNative.setAnnotationZIndex(id, zIndex);
        }
    }

    void setMarkerPosition(long id, MFLocationCoordinate position) {
        if (isAdded(id)) {
            mapNative.setMarkerPosition(id, position);
        }
    }

    void setMarkerIcon(long id, MFBitmapDescriptor icon) {
        if (isAdded(id)) {
            mapNative.setMarkerIcon(id, icon);
        }
    }

    void setMarkerAnchor(long id, float anchorU, float anchorV) {
        if (isAdded(id)) {
            mapNative.setMarkerAnchor(id, anchorU, anchorV);
        }
    }

    /**
     * Not limited to markers: any added id is forwarded.
     */
    void setRotation(long id, double rotation) {
        if (isAdded(id)) {
            mapNative.setRotation(id, rotation);
        }
    }

    void setMarkerElevation(long id, double elevation) {
        if (isAdded(id)) {
            mapNative.setMarkerElevation(id, elevation);
        }
    }

    /***** POI ******/

    void setPOIPosition(long id, MFLocationCoordinate position) {
        if (isAdded(id)) {
            mapNative.setPOIPosition(id, position);
        }
    }

    void setPOITitle(long id, String title) {
        if (isAdded(id)) {
            mapNative.setPOITitle(id, title);
        }
    }

    void setPOISubTitle(long id, String subTitle) {
        if (isAdded(id)) {
            mapNative.setPOISubTitle(id, subTitle);
        }
    }

    void setPOIType(long id, String type) {
        if (isAdded(id)) {
            mapNative.setPOIType(id, type);
        }
    }

    void setPOIAnchor(long id, float anchorU, float anchorV) {
        if (isAdded(id)) {
            mapNative.setPOIAnchor(id, anchorU, anchorV);
        }
    }

    /**
     * The colour int is passed through unchanged.
     */
    void setPOIColor(long id, int color) {
        if (isAdded(id)) {
            mapNative.setPOIColor(id, color);
        }
    }

    void setPOIIcon(long id, MFBitmapDescriptor icon) {
        if (isAdded(id)) {
            mapNative.setPOIIcon(id, icon);
        }
    }

    void setPOIVisible(long id, boolean visible) {
        if (isAdded(id)) {
            mapNative.setPOIVisible(id, visible);
        }
    }

    void setPOITouchable(long id, boolean touchable) {
        if (isAdded(id)) {
            mapNative.setPOITouchable(id, touchable);
        }
    }

    /***** POLYLINE ******/

    void setPolylineVisible(long id, boolean visible) {
        if (isAdded(id)) {
            mapNative.setPolylineVisible(id, visible);
        }
    }

    void setPolylineTouchable(long id, boolean touchable) {
        if (isAdded(id)) {
            mapNative.setPolylineTouchable(id, touchable);
        }
    }

    void setPolylineStrokeWidth(long id, float width) {
        if (isAdded(id)) {
            mapNative.setPolylineStrokeWidth(id, width);
        }
    }

    void setPolylineStrokeColor(long id, int color) {
        if (isAdded(id)) {
            mapNative.setPolylineStrokeColor(id, color);
        }
    }

    /**
     * The path list is handed to MapNative as given.
     */
    void setPolylinePath(long id, List<MFLocationCoordinate> path) {
        if (isAdded(id)) {
            mapNative.setPolylinePath(id, path);
        }
    }

    void setPolylinePattern(long id, MFPatternItem patternItem) {
        if (isAdded(id)) {
            mapNative.setPolylinePattern(id, patternItem);
        }
    }

    /***** POLYGON ******/

    void setPolygonVisible(long id, boolean visible) {
        if (isAdded(id)) {
            mapNative.setPolygonVisible(id, visible);
        }
    }

    void setPolygonTouchable(long id, boolean touchable) {
        if (isAdded(id)) {
            mapNative.setPolygonTouchable(id, touchable);
        }
    }

    void setPolygonFillColor(long id, int color) {
        if (isAdded(id)) {
            mapNative.setPolygonFillColor(id, color);
        }
    }

    void setPolygonStrokeColor(long id, int color) {
        if (isAdded(id)) {
            mapNative.setPolygonStrokeColor(id, color);
        }
    }

    void setPolygonStrokeWidth(long id, float width) {
        if (isAdded(id)) {
            mapNative.setPolygonStrokeWidth(id, width);
        }
    }

    void setPolygonPoints(long id, List<MFLocationCoordinate> points) {
        if (isAdded(id)) {
            mapNative.setPolygonPoints(id, points);
        }
    }

    void setPolygonHoles(long id, List<List<MFLocationCoordinate>> holes) {
        if (isAdded(id)) {
            mapNative.setPolygonHoles(id, holes);
        }
    }

    /***** CIRCLE ******/

    void setCircleVisible(long id, boolean visible) {
        if (isAdded(id)) {
            mapNative.setCircleVisible(id, visible);
        }
    }

    void setCircleTouchable(long id, boolean touchable) {
        if (isAdded(id)) {
            mapNative.setCircleTouchable(id, touchable);
        }
    }

    void setCircleFillColor(long id, int fillColor) {
        if (isAdded(id)) {
            mapNative.setCircleFillColor(id, fillColor);
        }
    }

    void setCircleStrokeColor(long id, int color) {
        if (isAdded(id)) {
            mapNative.setCircleStrokeColor(id, color);
        }
    }

    void setCircleStrokeWidth(long id, float width) {
        if (isAdded(id)) {
            mapNative.setCircleStrokeWidth(id, width);
        }
    }

    void setCircleRadius(long id, double radius) {
        if (isAdded(id)) {
            mapNative.setCircleRadius(id, radius);
        }
    }

    void setCircleCenter(long id, MFLocationCoordinate center) {
        if (isAdded(id)) {
            mapNative.setCircleCenter(id, center);
        }
    }

    /***** BUILDING ******/

    void setBuildingModel(long id, String model) {
        if (isAdded(id)) {
            mapNative.setBuildingModel(id, model);
        }
    }

    /**
     * Overload of the String form. This one sends a coordinate path to the native map instead of a
     * model string.
     */
    void setBuildingModel(long id, List<MFLocationCoordinate> path) {
        if (isAdded(id)) {
            mapNative.setBuildingModel(id, path);
        }
    }

    void setBuildingTexture(long id, String texture) {
        if (isAdded(id)) {
            mapNative.setBuildingTexture(id, texture);
        }
    }

    void setBuildingHeight(long id, double height) {
        if (isAdded(id)) {
            mapNative.setBuildingHeight(id, height);
        }
    }

    void setBuildingLocation(long id, MFLocationCoordinate location) {
        if (isAdded(id)) {
            mapNative.setBuildingLocation(id, location);
        }
    }

    void setBuildingScale(long id, double scale) {
        if (isAdded(id)) {
            mapNative.setBuildingScale(id, scale);
        }
    }

    void setBuildingBearing(long id, double bearing) {
        if (isAdded(id)) {
            mapNative.setBuildingBearing(id, bearing);
        }
    }

    void setBuildingElevation(long id, float elevation) {
        if (isAdded(id)) {
            mapNative.setBuildingElevation(id, elevation);
        }
    }

    void setBuildingName(long id, String name) {
        if (isAdded(id)) {
            mapNative.setBuildingName(id, name);
        }
    }

    void setBuildingSelected(long id, boolean selected) {
        if (isAdded(id)) {
            mapNative.setBuildingSelected(id, selected);
        }
    }

    void setBuildingVisible(long id, boolean visible) {
        if (isAdded(id)) {
            mapNative.setBuildingVisible(id, visible);
        }
    }

    /**
     * The last of the setters. None of them return whether the call was applied.
     */
    void setBuildingTouchable(long id, boolean touchable) {
        if (isAdded(id)) {
            mapNative.setBuildingTouchable(id, touchable);
        }
    }

    /***** LISTENERS ******/

    void setOnMarkerClickListener(Map4D.OnMarkerClickListener listener) {
        // Passing null turns the listener off. The tap then follows the fallback described for its
        // kind.
        onMarkerClickListener = listener;
    }

    void setOnMarkerDragListener(Map4D.OnMarkerDragListener listener) {
        onMarkerDragListener = listener;
    }

    /**
     * MapDraggableManager reads this at every drag step, so a listener set mid-drag is heard from
     * the next step on.
     */
    Map4D.OnMarkerDragListener getOnMarkerDragListener() {
        return onMarkerDragListener;
    }

    void setOnMyLocationClickListener(Map4D.OnMyLocationClickListener listener) {
        onMyLocationClickListener = listener;
    }

    void setOnPolylineClickListener(Map4D.OnPolylineClickListener listener) {
        onPolylineClickListener = listener;
    }

    void setOnPolygonClickListener(Map4D.OnPolygonClickListener listener) {
        onPolygonClickListener = listener;
    }

    void setOnCircleClickListener(Map4D.OnCircleClickListener listener) {
        onCircleClickListener = listener;
    }

    void setOnUserBuildingClickListener(Map4D.OnUserBuildingClickListener listener) {
        onUserBuildingClickListener = listener;
    }

    void setOnUserPOIClickListener(Map4D.OnUserPOIClickListener listener) {
        onUserPOIClickListener = listener;
    }

    void setOnInfoWindowClickListener(Map4D.OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    /**
     * Consulted each time a window is shown or updated, so a new adapter affects the next window
     * drawn, not the one already on screen.
     */
    void setInfoWindowAdapter(Map4D.InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }
}
