/*
 * Holds one result of a map query: an annotation id with a flag for whether the info window was
 * hit, a named place with its coordinate, a building, or a POI. Each kind has its own private
 * constructor, and fields that a kind doesn't use keep their defaults: -1, null or false.
 */
package vn.tormerel.map.core;

import vn.tormerel.map.annotations.MFBuilding;
import vn.tormerel.map.annotations.MFPOI;
import vn.tormerel.types.MFLocationCoordinate;

final class QueryResult {
    private MFPOI poi = null;
    /**
     * -1 marks a result that isn't an annotation hit.
     */
    private long annotationId = -1;
    private MFBuilding building = null;
    private boolean infoWindow = false;
    private String placeName = null;
    private MFLocationCoordinate placeLocation;

    private QueryResult(long annotationId, boolean infoWindow) {
        this.annotationId = annotationId;
        this.infoWindow = infoWindow;
    }

    private QueryResult(String placeName, MFLocationCoordinate placeLocation) {
        this.placeName = placeName;
        this.placeLocation = placeLocation;
    }

    private QueryResult(MFBuilding building) {
        this.building = building;
    }

    private QueryResult(MFPOI poi) {
        this.poi = poi;
    }

    public long getAnnotationId() {
        return annotationId;
    }

    public String getPlaceName() {
        return placeName;
    }

    public MFLocationCoordinate getPlaceLocation() {
        return placeLocation;
    }

    public boolean isInfoWindow() {
        return infoWindow;
    }

    public MFBuilding getBuilding() {
        return building;
    }

    /**
     * The only setter, so the building is the only field that can change after construction.
     */
    public void setBuilding(MFBuilding building) {
        this.building = building;
    }

    public MFPOI getPOI() {
        return poi;
    }
}
