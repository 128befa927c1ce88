/*
 * Collects a circle's settings through chained setters that return this. MFCircle's constructor
 * reads them back through the public getters. Unset values default to radius 0, black fill, a
 * transparent stroke of width 0, visible and touchable, and a null centre.
 */
package vn.tormerel.map.annotations;

import android.graphics.Color;

import vn.tormerel.types.MFLocationCoordinate;

/**
 * Settings for {@link vn.tormerel.map.core.Map4D#addCircle(MFCircleOptions)}. The radius is in
 * metres.
 */
public final class MFCircleOptions {
    /**
     * There is no default centre; if it is left unset, null goes to MFCircle and from there to the
     * delegate.
     */
    private MFLocationCoordinate center;
    private double radius = 0;
    private int fillColor = Color.BLACK;
    /**
     * Because the stroke is transparent by default, setting only strokeWidth still leaves the
     * outline invisible.
     */
    private int strokeColor = Color.TRANSPARENT;
    private float strokeWidth = 0;
    private boolean visible = true;
    private boolean touchable = true;

    public MFCircleOptions() {
    }

    public MFCircleOptions center(MFLocationCoordinate center) {
        this.center = center;
        return this;
    }

    public MFCircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    public MFCircleOptions fillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public MFCircleOptions strokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public MFCircleOptions strokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public MFCircleOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public MFCircleOptions touchable(boolean touchable) {
        this.touchable = touchable;
        return this;
    }

    /**
     * Unlike in MFBuildingOptions, these getters are public.
     */
    public MFLocationCoordinate getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isTouchable() {
        return touchable;
    }
}
