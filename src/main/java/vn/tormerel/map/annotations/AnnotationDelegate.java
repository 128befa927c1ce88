/*
 * Each method pushes one changed property of one kind of annotation (marker, POI, polyline,
 * polygon, circle or building) to the map, naming the annotation by the id that Annotation holds.
 * MFBuilding and MFCircle call these from their setters after storing the new value in their own
 * field. An annotation whose id is still -1 passes that -1 along.
 */
package vn.tormerel.map.annotations;

import java.util.List;

import vn.tormerel.types.MFLocationCoordinate;

/**
 * How an annotation reports its changes to the map that holds it, addressed by its id.
 */
public interface AnnotationDelegate {
    void hideInfoWindow(long id);

    boolean isInfoWindowShown(long id);

    void setMarkerVisible(long id, boolean visible);

    void setMarkerTouchable(long id, boolean touchable);

    void setZIndex(long id, float zIndex);

    void setMarkerPosition(long id, MFLocationCoordinate position);

    void setMarkerIcon(long id, MFBitmapDescriptor icon);

    void showInfoWindow(long id);

    void setWindowAnchor(long id, float anchorU, float anchorV);

    void setMarkerAnchor(long id, float anchorU, float anchorV);

    /**
     * setTitle and setSnippet carry no text, only the id of the annotation whose text changed.
     */
    void setTitle(long id);

    void setSnippet(long id);

    void setRotation(long id, double rotation);

    void setMarkerElevation(long id, double elevation);

    void setPOIPosition(long id, MFLocationCoordinate position);

    void setPOITitle(long id, String title);

    void setPOISubTitle(long id, String subTitle);

    void setPOIType(long id, String type);

    void setPOIAnchor(long id, float anchorU, float anchorV);

    void setPOIColor(long id, int color);

    void setPOIIcon(long id, MFBitmapDescriptor icon);

    void setPOIVisible(long id, boolean visible);

    void setPOITouchable(long id, boolean touchable);

    void setPolylineVisible(long id, boolean visible);

    void setPolylineTouchable(long id, boolean touchable);

    void setPolylineStrokeWidth(long id, float width);

    void setPolylineStrokeColor(long id, int color);

    void setPolylinePath(long id, List<MFLocationCoordinate> path);

    void setPolylinePattern(long id, MFPatternItem patternItem);

    void setPolygonVisible(long id, boolean visible);

    void setPolygonTouchable(long id, boolean touchable);

    void setPolygonFillColor(long id, int color);

    void setPolygonStrokeColor(long id, int color);

    void setPolygonStrokeWidth(long id, float width);

    void setPolygonPoints(long id, List<MFLocationCoordinate> points);

    /**
     * Each inner list is one hole, given apart from the outer points set by setPolygonPoints.
     */
    void setPolygonHoles(long id, List<List<MFLocationCoordinate>> holes);

    void setCircleVisible(long id, boolean visible);

    void setCircleTouchable(long id, boolean touchable);

    void setCircleFillColor(long id, int fillColor);

    void setCircleStrokeColor(long id, int color);

    void setCircleStrokeWidth(long id, float width);

    void setCircleRadius(long id, double radius);

    void setCircleCenter(long id, MFLocationCoordinate center);

    void setBuildingModel(long id, String model);

    /**
     * MFBuilding.setCoordinates uses this overload, so a footprint path and a model string share
     * one method name.
     */
    void setBuildingModel(long id, List<MFLocationCoordinate> path);

    void setBuildingTexture(long id, String texture);

    void setBuildingHeight(long id, double height);

    void setBuildingLocation(long id, MFLocationCoordinate position);

    void setBuildingScale(long id, double scale);

    void setBuildingBearing(long id, double bearing);

    void setBuildingElevation(long id, float elevation);

    void setBuildingName(long id, String name);

    void setBuildingSelected(long id, boolean isSelected);

    void setBuildingVisible(long id, boolean isVisible);

    void setBuildingTouchable(long id, boolean isTouchable);

    /**
     * Annotation.remove() calls this with its current id, so an annotation that was never added
     * passes -1.
     */
    void removeAnnotation(long id);
}
