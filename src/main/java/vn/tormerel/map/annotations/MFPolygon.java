/*
 * Holds a filled area's outline, holes and styling, and forwards changes to the map through the
 * delegate, keyed by getId(), after updating the local field. The constructor copies both lists
 * out of MFPolygonOptions, so adding to those options afterwards does not change the polygon.
 */
package vn.tormerel.map.annotations;

import java.util.ArrayList;
import java.util.List;

import vn.tormerel.types.MFLocationCoordinate;

/**
 * A filled area with optional holes.
 */
public class MFPolygon extends Annotation {
    private List<MFLocationCoordinate> points;
    private List<List<MFLocationCoordinate>> holes;
    private int fillColor;
    private int strokeColor;
    private float strokeWidth;
    private float zIndex;
    private boolean visible;
    private boolean touchable;

    public MFPolygon(MFPolygonOptions options, AnnotationDelegate delegate) {
        super(delegate, null);
        // A fresh list, so later add() calls on the same options do not reach this polygon.
        points = new ArrayList<>(options.getPoints());
        // The copy is shallow: the outer list is new but each hole's inner list is the same object
        // held by the options.
        holes = new ArrayList<>(options.getHoles());
        fillColor = options.getFillColor();
        strokeColor = options.getStrokeColor();
        strokeWidth = options.getStrokeWidth();
        zIndex = options.getZIndex();
        visible = options.isVisible();
        touchable = options.isTouchable();
    }

    public List<MFLocationCoordinate> getPoints() {
        return points;
    }

    /**
     * The caller's list is stored as is, not copied as in the constructor, so later edits to it
     * show through getPoints.
     */
    public void setPoints(List<MFLocationCoordinate> points) {
        this.points = points;
        if (delegate != null) {
            delegate.setPolygonPoints(getId(), points);
        }
    }

    public List<List<MFLocationCoordinate>> getHoles() {
        return holes;
    }

    public void setHoles(List<List<MFLocationCoordinate>> holes) {
        this.holes = holes;
        if (delegate != null) {
            delegate.setPolygonHoles(getId(), holes);
        }
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        if (delegate != null) {
            delegate.setPolygonFillColor(getId(), fillColor);
        }
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        if (delegate != null) {
            delegate.setPolygonStrokeColor(getId(), strokeColor);
        }
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        if (delegate != null) {
            delegate.setPolygonStrokeWidth(getId(), strokeWidth);
        }
    }

    /**
     * There is no setter; the z-index stays as the options set it.
     */
    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (delegate != null) {
            delegate.setPolygonVisible(getId(), visible);
        }
    }

    public boolean isTouchable() {
        return touchable;
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
        if (delegate != null) {
            delegate.setPolygonTouchable(getId(), touchable);
        }
    }
}
