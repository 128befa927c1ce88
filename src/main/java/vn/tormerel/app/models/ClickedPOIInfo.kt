/*
 * Holds what is known about a selected point of interest; id, name and coordinate may be null, and
 * the two source-specific details default to null.
 */
package vn.tormerel.app.models

import vn.tormerel.app.internal.enums.SelectLocationType
import vn.tormerel.remote.response.place.search_place.Place
import vn.tormerel.remote.response.place_group.save_group.LocationInfo
import vn.tormerel.types.MFLocationCoordinate

data class ClickedPOIInfo(
    val placeId: String?,
    val placeName: String?,
    val placeLocation: MFLocationCoordinate?,
    val selectLocationType: SelectLocationType,
    val savePlaceLocationInfo: LocationInfo? = null,
    val searchPlaceInfo: Place? = null
)
