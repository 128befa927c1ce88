/*
 * Holds a circle's centre, radius, colours and flags and pushes each change to the map. Each
 * setter stores the new value, then calls the matching AnnotationDelegate method with the circle's
 * id if a delegate was given. The getters return only the stored fields.
 */
package vn.tormerel.map.annotations;

import vn.tormerel.types.MFLocationCoordinate;

/**
 * A circle of a radius in metres around a centre.
 */
public class MFCircle extends Annotation {
    private MFLocationCoordinate center;
    private double radius;
    /**
     * Both colours are ARGB ints, as in android.graphics.Color; the options default them to black
     * and transparent.
     */
    private int fillColor;
    private int strokeColor;
    private float strokeWidth;
    /**
     * Unlike MFBuilding's flags, these have no initialiser; the constructor always sets them from
     * the options.
     */
    private boolean visible;
    private boolean touchable;

    public MFCircle(MFCircleOptions options, AnnotationDelegate delegate) {
        // Circles get no user data when they are built; setUserData can add it later.
        super(delegate, null);
        center = options.getCenter();
        radius = options.getRadius();
        fillColor = options.getFillColor();
        strokeColor = options.getStrokeColor();
        strokeWidth = options.getStrokeWidth();
        visible = options.isVisible();
        touchable = options.isTouchable();
    }

    public MFLocationCoordinate getCenter() {
        return center;
    }

    public void setCenter(MFLocationCoordinate center) {
        this.center = center;
        if (delegate != null) {
            delegate.setCircleCenter(getId(), center);
        }
    }

    public double getRadius() {
        return radius;
    }

    /**
     * Any value, including 0 or a negative one, is stored and passed on unchanged.
     */
    public void setRadius(double radius) {
        this.radius = radius;
        if (delegate != null) {
            delegate.setCircleRadius(getId(), radius);
        }
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        if (delegate != null) {
            delegate.setCircleFillColor(getId(), fillColor);
        }
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        if (delegate != null) {
            delegate.setCircleStrokeColor(getId(), strokeColor);
        }
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        if (delegate != null) {
            delegate.setCircleStrokeWidth(getId(), strokeWidth);
        }
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (delegate != null) {
            delegate.setCircleVisible(getId(), visible);
        }
    }

    public boolean isTouchable() {
        return touchable;
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
        if (delegate != null) {
            delegate.setCircleTouchable(getId(), touchable);
        }
    }
}
