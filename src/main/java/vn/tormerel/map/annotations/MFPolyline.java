/*
 * Holds a line's path and styling, and forwards changes to the map through the delegate, keyed by
 * getId(), after updating the local field. The constructor copies the points out of
 * MFPolylineOptions and keeps their user data in the base class. The pattern is forwarded without
 * being stored, and the style cannot be changed after creation.
 */
package vn.tormerel.map.annotations;

import java.util.ArrayList;
import java.util.List;

import vn.tormerel.map.core.MFPolylineStyle;
import vn.tormerel.types.MFLocationCoordinate;

/**
 * A line through a list of coordinates.
 */
public class MFPolyline extends Annotation {
    private List<MFLocationCoordinate> path;
    private int color;
    private float width;
    private float zIndex;
    private MFPolylineStyle style;
    private boolean visible;
    private boolean touchable;

    public MFPolyline(MFPolylineOptions options, AnnotationDelegate delegate) {
        super(delegate, options.getUserData());
        // A fresh list, so adding to the options afterwards does not change this line.
        path = new ArrayList<>(options.getPoints());
        color = options.getColor();
        width = options.getWidth();
        zIndex = options.getZIndex();
        style = options.getStyle();
        visible = options.isVisible();
        touchable = options.isTouchable();
    }

    public List<MFLocationCoordinate> getPath() {
        return path;
    }

    public void setPath(List<MFLocationCoordinate> path) {
        // Copies the caller's list and sends that copy, so later edits by the caller reach neither
        // this field nor the map; passing null throws a NullPointerException from the ArrayList
        // constructor.
        this.path = new ArrayList<>(path);
        if (delegate != null) {
            delegate.setPolylinePath(getId(), this.path);
        }
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        if (delegate != null) {
            delegate.setPolylineStrokeColor(getId(), color);
        }
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
        if (delegate != null) {
            delegate.setPolylineStrokeWidth(getId(), width);
        }
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        if (delegate != null) {
            delegate.setZIndex(getId(), zIndex);
        }
    }

    /**
     * There is no setter; the style is fixed by the options.
     */
    public MFPolylineStyle getStyle() {
        return style;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (delegate != null) {
            delegate.setPolylineVisible(getId(), visible);
        }
    }

    public boolean isTouchable() {
        return touchable;
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
        if (delegate != null) {
            delegate.setPolylineTouchable(getId(), touchable);
        }
    }

    /**
     * Nothing is kept here, and there is no getter, so with no delegate the call has no effect at
     * all.
     */
    public void setPattern(MFPatternItem pattern) {
        if (delegate != null) {
            delegate.setPolylinePattern(getId(), pattern);
        }
    }
}
