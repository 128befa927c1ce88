/*
 * Builder for an app-added POI: chained setters store values and return this, and the MFPOI
 * constructor reads them through the public getters. Defaults give black title text, an icon
 * anchored at the middle of its bottom edge, z-index 0 and a touchable POI.
 */
package vn.tormerel.map.annotations;

import android.graphics.Color;

import vn.tormerel.types.MFLocationCoordinate;

/**
 * Settings for {@link vn.tormerel.map.core.Map4D#addPOI(MFPOIOptions)}.
 */
public final class MFPOIOptions {
    /**
     * Position, title, subtitle, type, icon and user data have no default and stay null until set.
     */
    private MFLocationCoordinate position;
    private String title;
    private String subTitle;
    private int titleColor = Color.BLACK;
    private String type;
    private MFBitmapDescriptor icon;
    private float anchorU = 0.5f;
    /**
     * With U 0.5 and V 1 the middle of the icon's bottom edge sits on the position.
     */
    private float anchorV = 1f;
    private float zIndex = 0;
    private boolean touchable = true;
    private Object userData;

    public MFPOIOptions() {
    }

    public MFPOIOptions position(MFLocationCoordinate position) {
        this.position = position;
        return this;
    }

    public MFPOIOptions title(String title) {
        this.title = title;
        return this;
    }

    public MFPOIOptions subtitle(String subTitle) {
        this.subTitle = subTitle;
        return this;
    }

    public MFPOIOptions titleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public MFPOIOptions type(String type) {
        this.type = type;
        return this;
    }

    public MFPOIOptions icon(MFBitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MFPOIOptions anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }

    public MFPOIOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MFPOIOptions touchable(boolean touchable) {
        this.touchable = touchable;
        return this;
    }

    /**
     * Any object may be stored; MFPOI hands it to the Annotation base class unchanged.
     */
    public MFPOIOptions userData(Object userData) {
        this.userData = userData;
        return this;
    }

    /**
     * Unlike MFMarkerOptions, these getters are public, so callers outside the package can read
     * the options back.
     */
    public MFLocationCoordinate getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public String getType() {
        return type;
    }

    public MFBitmapDescriptor getIcon() {
        return icon;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isTouchable() {
        return touchable;
    }

    public Object getUserData() {
        return userData;
    }
}
