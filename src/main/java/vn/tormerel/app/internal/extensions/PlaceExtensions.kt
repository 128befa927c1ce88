/*
 * Maps place and place-detail responses to UserPOIDrawInfo for drawing and to PlaceDirectionPoint
 * for directions, and tests contributions and geometry types. Null names and addresses become
 * empty strings. A selected location, when present, takes priority over the plain location.
 * Geometry checks hand only the geometry type to PlaceInfoUtils.
 */
package vn.tormerel.app.internal.extensions

import vn.tormerel.app.internal.toLocationCoordinate
import vn.tormerel.app.models.PlaceDirectionPoint
import vn.tormerel.app.models.UserPOIDrawInfo
import vn.tormerel.app.utils.PlaceInfoUtils
import vn.tormerel.remote.internal.enum_.PlaceEditStatusEnum
import vn.tormerel.remote.internal.enum_.PlaceEditTypeEnum
import vn.tormerel.remote.response.place.place_contribution.PlaceContribution
import vn.tormerel.remote.response.place.place_details.base.BasePlaceDetails
import vn.tormerel.remote.response.place.place_details.geocode_detail.GeocodeDetails
import vn.tormerel.remote.response.place.place_details.loading_place_detail.LoadingPlaceDetails
import vn.tormerel.remote.response.place.place_details.place_detail.PlaceDetails
import vn.tormerel.remote.response.place.place_details.save_location_detail.SaveLocationDetail
import vn.tormerel.remote.response.place.search_place.Place
import vn.tormerel.remote.response.place.suggestion.PlaceSuggestionResponse
import vn.tormerel.remote.response.place_group.save_group_details.PlaceInfo

internal fun Place.toUserPOIDrawInfo(): UserPOIDrawInfo {
    return UserPOIDrawInfo(
        title = name ?: "",
        subTitle = address ?: "",
        position = location.toLocationCoordinate()
    )
}

/**
 * The position falls back to location only when selectedLocation is null, so a user-picked point
 * wins over the place's own coordinates.
 */
internal fun BasePlaceDetails.toUserPOIDrawInfo(): UserPOIDrawInfo {
    return UserPOIDrawInfo(
        title = name ?: "",
        subTitle = address ?: "",
        position = selectedLocation?.toLocationCoordinate() ?: location.toLocationCoordinate()
    )
}

/**
 * Only position is given, so title and subTitle keep the UserPOIDrawInfo constructor defaults.
 */
internal fun GeocodeDetails.toUserPOIDrawInfo(): UserPOIDrawInfo {
    return UserPOIDrawInfo(
        position = selectedLocation?.toLocationCoordinate() ?: location.toLocationCoordinate()
    )
}

internal fun SaveLocationDetail.toUserPOIDrawInfo(): UserPOIDrawInfo {
    return UserPOIDrawInfo(
        position = selectedLocation?.toLocationCoordinate() ?: location.toLocationCoordinate()
    )
}

/**
 * When isSelectPlace is true the title is left blank even if name is set; no subTitle is passed.
 */
internal fun LoadingPlaceDetails.toUserPOIDrawInfo(): UserPOIDrawInfo {
    return UserPOIDrawInfo(
        title = if (isSelectPlace) "" else (name ?: ""),
        position = selectedLocation?.toLocationCoordinate() ?: location.toLocationCoordinate()
    )
}

/**
 * Uses the same selectedLocation-over-location rule as the draw info, so the drawn marker and the
 * direction point share a position.
 */
internal fun BasePlaceDetails.toPlaceDirectionPoint(): PlaceDirectionPoint {
    return PlaceDirectionPoint(
        name = name ?: "",
        location = selectedLocation ?: location
    )
}

internal fun Place.toPlaceDirectionPoint(): PlaceDirectionPoint {
    return PlaceDirectionPoint(
        name = name ?: "",
        location = location
    )
}

/**
 * Elvis binds tighter than &&, so this reads as (any type equals DELETE) && (status equals
 * APPROVED), both ignoring case. A null requestTypes or status makes it false.
 */
internal fun PlaceContribution.isDeleted(): Boolean {
    return requestTypes?.any {
        it.equals(PlaceEditTypeEnum.DELETE.value, ignoreCase = true)
    } ?: false && status?.equals(PlaceEditStatusEnum.APPROVED.value, ignoreCase = true) ?: false
}

/**
 * True when some request type is CREATE and the status is not APPROVED. A null status counts as
 * not approved, but a null requestTypes gives false.
 */
internal fun PlaceContribution.isCreateButNotApproveYet(): Boolean {
    return requestTypes?.any {
        it.equals(PlaceEditTypeEnum.CREATE.value, ignoreCase = true)
    } ?: false && !(status?.equals(PlaceEditStatusEnum.APPROVED.value, ignoreCase = true) ?: false)
}

/**
 * A null geometry or geometry type is passed to PlaceInfoUtils as an empty string.
 */
internal fun PlaceDetails.isAdministrativeBoundaries(): Boolean {
    return PlaceInfoUtils.isAdministrativeBoundaries(geometry?.type ?: "")
}

internal fun PlaceDetails.isWay(): Boolean {
    return PlaceInfoUtils.isWay(geometry?.type ?: "")
}

internal fun PlaceSuggestionResponse.isWay(): Boolean {
    return PlaceInfoUtils.isWay(geometry?.type ?: "")
}

internal fun PlaceSuggestionResponse.isAdministrativeBoundaries(): Boolean {
    return PlaceInfoUtils.isAdministrativeBoundaries(geometry?.type ?: "")
}

internal fun PlaceInfo.isWay(): Boolean {
    return PlaceInfoUtils.isWay(geometry?.type ?: "")
}

internal fun PlaceInfo.isAdministrativeBoundaries(): Boolean {
    return PlaceInfoUtils.isAdministrativeBoundaries(geometry?.type ?: "")
}

internal fun Place.isWay(): Boolean {
    return PlaceInfoUtils.isWay(geometry?.type ?: "")
}

internal fun Place.isAdministrativeBoundaries(): Boolean {
    return PlaceInfoUtils.isAdministrativeBoundaries(geometry?.type ?: "")
}
