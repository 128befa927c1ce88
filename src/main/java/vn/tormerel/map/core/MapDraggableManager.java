package vn.tormerel.map.core;

import android.graphics.Point;
import android.graphics.RectF;

import vn.tormerel.map.annotations.MFMarker;
import vn.tormerel.types.MFLocationCoordinate;

/**
 * Drags a draggable marker: a long press on it starts the drag, each move puts it under the
 * finger, lifting the finger ends it. The drag listener hears each step.
 */
class MapDraggableManager {
    private final MapNative mapNative;
    private final AnnotationManager annotationManager;
    private MFMarker draggingMarker;

    MapDraggableManager(MapNative mapNative, AnnotationManager annotationManager) {
        this.mapNative = mapNative;
        this.annotationManager = annotationManager;
    }

    /**
     * x and y are in pixels. The marker is looked for in the same 16 dp square as a tap.
     */
    void onStart(float x, float y) {
        float halfTouchSize = 8 * MapContext.getDensity();
        QueryResult result = mapNative.queryBuildingAndAnnotations(
                new RectF(x - halfTouchSize, y - halfTouchSize, x + halfTouchSize, y + halfTouchSize));
        if (result == null) {
            return;
        }
        MFMarker marker = annotationManager.getMarker(result.getAnnotationId());
        if (marker == null || !marker.isDraggable()) {
            return;
        }
        draggingMarker = marker;
        Map4D.OnMarkerDragListener listener = annotationManager.getOnMarkerDragListener();
        if (listener != null) {
            listener.onMarkerDragStart(marker);
        }
    }

    /**
     * @return true while a marker is being dragged, so the move is not also a pan.
     */
    boolean onDrag(float x, float y) {
        if (draggingMarker == null) {
            return false;
        }
        float density = MapContext.getDensity();
        MFLocationCoordinate position = mapNative.screenCoordinateToLatLng(new Point((int) (x / density), (int) (y / density)));
        if (position != null) {
            draggingMarker.setPosition(position);
            Map4D.OnMarkerDragListener listener = annotationManager.getOnMarkerDragListener();
            if (listener != null) {
                listener.onMarkerDrag(draggingMarker);
            }
        }
        return true;
    }

    void onDragEnd() {
        if (draggingMarker == null) {
            return;
        }
        Map4D.OnMarkerDragListener listener = annotationManager.getOnMarkerDragListener();
        if (listener != null) {
            listener.onMarkerDragEnd(draggingMarker);
        }
        draggingMarker = null;
    }
}
