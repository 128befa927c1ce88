/*
 * Holds one point of interest and forwards each change to the map through the delegate, keyed by
 * getId(), in the same store-then-forward order the other annotations use. One constructor builds
 * the POI from MFPOIOptions, taking its user data, with no place id. The other, package-private,
 * takes only a place id, title and position and has no delegate, so its setters change local
 * fields alone.
 */
package vn.tormerel.map.annotations;

import vn.tormerel.types.MFLocationCoordinate;

/**
 * A point of interest: an icon with a title. The map's own POIs come back from a tap query with a
 * place id; POIs added by the app have none.
 */
public class MFPOI extends Annotation {
    /**
     * Only the package-private constructor sets this; POIs built from options keep it null.
     */
    private String placeId;
    private MFLocationCoordinate position;
    private String title;
    private String subTitle;
    private int titleColor;
    private String type;
    private MFBitmapDescriptor icon;
    private float anchorU;
    private float anchorV;
    private float zIndex;
    /**
     * Defaults to true because MFPOIOptions has no visibility setting, so the options constructor
     * never writes this field.
     */
    private boolean visible = true;
    private boolean touchable;

    /**
     * The options' user data goes to the base class, where it stays with the POI.
     */
    public MFPOI(MFPOIOptions options, AnnotationDelegate delegate) {
        super(delegate, options.getUserData());
        position = options.getPosition();
        title = options.getTitle();
        subTitle = options.getSubTitle();
        titleColor = options.getTitleColor();
        type = options.getType();
        icon = options.getIcon();
        anchorU = options.getAnchorU();
        anchorV = options.getAnchorV();
        zIndex = options.getZIndex();
        touchable = options.isTouchable();
    }

    /**
     * Made by the native side for a POI of the map itself.
     */
    MFPOI(String placeId, String title, MFLocationCoordinate position) {
        // No delegate and no user data: setters on such a POI only change its own fields.
        super(null, null);
        this.placeId = placeId;
        this.title = title;
        // Subtitle, type, icon and colour are left unset, so titleColor and the anchors read 0,
        // zIndex reads 0 and touchable reads false.
        this.position = position;
    }

    public String getPlaceId() {
        return placeId;
    }

    public MFLocationCoordinate getPosition() {
        return position;
    }

    public void setPosition(MFLocationCoordinate position) {
        this.position = position;
        if (delegate != null) {
            delegate.setPOIPosition(getId(), position);
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        if (delegate != null) {
            delegate.setPOITitle(getId(), title);
        }
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        if (delegate != null) {
            delegate.setPOISubTitle(getId(), subTitle);
        }
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        if (delegate != null) {
            // The delegate method is setPOIColor, though the value is the title colour.
            delegate.setPOIColor(getId(), titleColor);
        }
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        if (delegate != null) {
            delegate.setPOIType(getId(), type);
        }
    }

    public MFBitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(MFBitmapDescriptor icon) {
        this.icon = icon;
        if (delegate != null) {
            delegate.setPOIIcon(getId(), icon);
        }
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

    /**
     * Shares the delegate's generic setZIndex with markers and polylines.
     */
    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        if (delegate != null) {
            delegate.setZIndex(getId(), zIndex);
        }
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (delegate != null) {
            delegate.setPOIVisible(getId(), visible);
        }
    }

    public boolean isTouchable() {
        return touchable;
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
        if (delegate != null) {
            delegate.setPOITouchable(getId(), touchable);
        }
    }
}
