/*
 * Adapts the AnnotationDelegate interface onto an AnnotationManager. Each method takes an
 * annotation id and hands it, with its other arguments unchanged, to the manager method for that
 * kind of annotation: marker, POI, polyline, polygon, circle or building. It keeps no state
 * besides the manager reference and adds no checks, so validation and the meaning of ids rest with
 * the manager. The manager is given once at construction and used by every call, so a null manager
 * makes each call throw NullPointerException.
 */
package vn.tormerel.map.core;

import java.util.List;

import vn.tormerel.map.annotations.AnnotationDelegate;
import vn.tormerel.map.annotations.MFBitmapDescriptor;
import vn.tormerel.map.annotations.MFPatternItem;
import vn.tormerel.types.MFLocationCoordinate;

class AnnotationDelegateImpl implements AnnotationDelegate {

    /**
     * The single collaborator; assigned only in the constructor.
     */
    private AnnotationManager annotationManager;

    /**
     * Package-private, so only code in this package can create the delegate and choose which
     * manager it drives.
     */
    AnnotationDelegateImpl(AnnotationManager annotationManager) {
        this.annotationManager = annotationManager;
    }

    /***** MARKER ******/

    @Override
    public void hideInfoWindow(long id) {
        // Info window calls pass only the id; the answer from isInfoWindowShown below is whatever
        // the manager returns for that id.
        annotationManager.hideInfoWindow(id);
    }

    @Override
    public boolean isInfoWindowShown(long id) {
        return annotationManager.isInfoWindowShown(id);
    }

    @Override
    public void setMarkerVisible(long id, boolean visible) {
        annotationManager.setMarkerVisible(id, visible);
    }

    @Override
    public void setMarkerTouchable(long id, boolean touchable) {
        annotationManager.setMarkerTouchable(id, touchable);
    }

    @Override
    public void setZIndex(long id, float zIndex) {
        annotationManager.setZIndex(id, zIndex);
    }

    @Override
    public void setMarkerPosition(long id, MFLocationCoordinate position) {
        annotationManager.setMarkerPosition(id, position);
    }

    @Override
    public void setMarkerIcon(long id, MFBitmapDescriptor icon) {
        annotationManager.setMarkerIcon(id, icon);
    }

    @Override
    public void showInfoWindow(long id) {
        annotationManager.showInfoWindow(id);
    }

    /**
     * The info window anchor and the marker anchor go to separate manager methods, each taking its
     * own (u, v) pair.
     */
    @Override
    public void setWindowAnchor(long id, float anchorU, float anchorV) {
        annotationManager.setWindowAnchor(id, anchorU, anchorV);
    }

    @Override
    public void setMarkerAnchor(long id, float anchorU, float anchorV) {
        annotationManager.setMarkerAnchor(id, anchorU, anchorV);
    }

    @Override
    public void setTitle(long id) {
        // No text is passed here: a title change only asks the manager to rebuild the info window
        // view for the id, so the new text has to reach the manager by other means before this
        // call.
        annotationManager.updateInfoWindowView(id);
    }

    @Override
    public void setSnippet(long id) {
        // Same call as setTitle, so the manager is not told which of the two fields changed.
        annotationManager.updateInfoWindowView(id);
    }

    @Override
    public void setRotation(long id, double rotation) {
        annotationManager.setRotation(id, rotation);
    }

    @Override
    public void setMarkerElevation(long id, double elevation) {
        annotationManager.setMarkerElevation(id, elevation);
    }

    /***** POI ******/
    @Override
    public void setPOIPosition(long id, MFLocationCoordinate position) {
        // POI setters, unlike marker title and snippet, carry their values and forward them
        // unchanged, null strings included.
        annotationManager.setPOIPosition(id, position);
    }

    @Override
    public void setPOITitle(long id, String title) {
        annotationManager.setPOITitle(id, title);
    }

    @Override
    public void setPOISubTitle(long id, String subTitle) {
        annotationManager.setPOISubTitle(id, subTitle);
    }

    @Override
    public void setPOIType(long id, String type) {
        annotationManager.setPOIType(id, type);
    }

    @Override
    public void setPOIAnchor(long id, float anchorU, float anchorV) {
        annotationManager.setPOIAnchor(id, anchorU, anchorV);
    }

    @Override
    public void setPOIColor(long id, int color) {
        // Colors are plain int values forwarded exactly as given, with no conversion here.
        annotationManager.setPOIColor(id, color);
    }

    @Override
    public void setPOIIcon(long id, MFBitmapDescriptor icon) {
        annotationManager.setPOIIcon(id, icon);
    }

    @Override
    public void setPOIVisible(long id, boolean visible) {
        annotationManager.setPOIVisible(id, visible);
    }

    @Override
    public void setPOITouchable(long id, boolean touchable) {
        annotationManager.setPOITouchable(id, touchable);
    }

    /***** POLYLINE ******/
    @Override
    public void setPolylineVisible(long id, boolean visible) {
        annotationManager.setPolylineVisible(id, visible);
    }

    @Override
    public void setPolylineTouchable(long id, boolean touchable) {
        annotationManager.setPolylineTouchable(id, touchable);
    }

    @Override
    public void setPolylineStrokeWidth(long id, float width) {
        annotationManager.setPolylineStrokeWidth(id, width);
    }

    @Override
    public void setPolylineStrokeColor(long id, int color) {
        annotationManager.setPolylineStrokeColor(id, color);
    }

    @Override
    public void setPolylinePath(long id, List<MFLocationCoordinate> path) {
        // The caller's list reference is passed on as is; no copy is made at this layer.
        annotationManager.setPolylinePath(id, path);
    }

    @Override
    public void setPolylinePattern(long id, MFPatternItem patternItem) {
        annotationManager.setPolylinePattern(id, patternItem);
    }

    /***** POLYGON ******/
    @Override
    public void setPolygonVisible(long id, boolean visible) {
        annotationManager.setPolygonVisible(id, visible);
    }

    @Override
    public void setPolygonTouchable(long id, boolean touchable) {
        annotationManager.setPolygonTouchable(id, touchable);
    }

    @Override
    public void setPolygonFillColor(long id, int color) {
        annotationManager.setPolygonFillColor(id, color);
    }

    @Override
    public void setPolygonStrokeColor(long id, int color) {
        annotationManager.setPolygonStrokeColor(id, color);
    }

    @Override
    public void setPolygonStrokeWidth(long id, float width) {
        annotationManager.setPolygonStrokeWidth(id, width);
    }

    @Override
    public void setPolygonPoints(long id, List<MFLocationCoordinate> points) {
        annotationManager.setPolygonPoints(id, points);
    }

    @Override
    public void setPolygonHoles(long id, List<List<MFLocationCoordinate>> holes) {
        // Holes arrive as a list of rings, each ring a list of coordinates, and pass through in
        // that nested form.
        annotationManager.setPolygonHoles(id, holes);
    }


    /***** CIRCLE ******/
    @Override
    public void setCircleVisible(long id, boolean visible) {
        annotationManager.setCircleVisible(id, visible);
    }

    @Override
    public void setCircleTouchable(long id, boolean touchable) {
        annotationManager.setCircleTouchable(id, touchable);
    }

    @Override
    public void setCircleFillColor(long id, int fillColor) {
        annotationManager.setCircleFillColor(id, fillColor);
    }

    @Override
    public void setCircleStrokeColor(long id, int color) {
        annotationManager.setCircleStrokeColor(id, color);
    }

    @Override
    public void setCircleStrokeWidth(long id, float width) {
        annotationManager.setCircleStrokeWidth(id, width);
    }

    @Override
    public void setCircleRadius(long id, double radius) {
        annotationManager.setCircleRadius(id, radius);
    }

    @Override
    public void setCircleCenter(long id, MFLocationCoordinate center) {
        annotationManager.setCircleCenter(id, center);
    }

    /***** BUILDING ******/
    public void setBuildingModel(long id, String model) {
        // Two overloads share this name, one taking a model string and the next a coordinate path;
        // Java picks by argument type, so a bare null argument needs a cast to choose one.
        annotationManager.setBuildingModel(id, model);
    }

    public void setBuildingModel(long id, List<MFLocationCoordinate> path) {
        annotationManager.setBuildingModel(id, path);
    }

    public void setBuildingTexture(long id, String texture) {
        annotationManager.setBuildingTexture(id, texture);
    }

    public void setBuildingHeight(long id, double height) {
        annotationManager.setBuildingHeight(id, height);
    }

    public void setBuildingLocation(long id, MFLocationCoordinate position) {
        annotationManager.setBuildingLocation(id, position);
    }

    @Override
    public void setBuildingScale(long id, double scale) {
        annotationManager.setBuildingScale(id, scale);
    }

    public void setBuildingBearing(long id, double bearing) {
        annotationManager.setBuildingBearing(id, bearing);
    }

    public void setBuildingElevation(long id, float elevation) {
        // Building elevation takes a float, while marker elevation above takes a double, so
        // callers holding a double must narrow it.
        annotationManager.setBuildingElevation(id, elevation);
    }

    public void setBuildingName(long id, String name) {
        annotationManager.setBuildingName(id, name);
    }

    public void setBuildingSelected(long id, boolean isSelected) {
        annotationManager.setBuildingSelected(id, isSelected);
    }

    public void setBuildingVisible(long id, boolean isVisible) {
        annotationManager.setBuildingVisible(id, isVisible);
    }

    public void setBuildingTouchable(long id, boolean isTouchable) {
        annotationManager.setBuildingTouchable(id, isTouchable);
    }

    public void removeAnnotation(long id) {
        // Takes only the id, with no annotation kind, unlike the setters above, which each name
        // the kind they act on.
        annotationManager.removeAnnotation(id);
    }
}
