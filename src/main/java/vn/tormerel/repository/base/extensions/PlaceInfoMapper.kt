/*
 * Maps search and suggestion responses to other place models by copying fields one to one: a
 * suggestion becomes a Place, and a Place becomes an InterpolationPlaceDetail.
 */
package vn.tormerel.repository.base.extensions

import vn.tormerel.remote.response.place.place_details.interpolation_place_detail.InterpolationPlaceDetail
import vn.tormerel.remote.response.place.search_place.Place
import vn.tormerel.remote.response.place.suggestion.PlaceSuggestionResponse

/**
 * savePlaceId is always null here. Types, photos and tags are passed through as they are.
 */
fun Place.toInterpolationPlaceDetail(): InterpolationPlaceDetail {
    return InterpolationPlaceDetail(
        address = this.address,
        id = this.id,
        location = this.location,
        name = this.name,
        types = this.types,
        savePlaceId = null,
        objectId = this.objectId,
        photos = this.photos,
        tags = this.tags,
    )
}

/**
 * Requires location to be non-null, because the !! throws NullPointerException when a suggestion
 * has none; photos are not carried over and become null.
 */
fun PlaceSuggestionResponse.toPlace(): Place {
    return Place(
        address = this.address,
        geometry = this.geometry,
        id = this.id,
        location = this.location!!,
        name = this.name,
        objectId = this.objectId,
        photos = null,
        tags = this.tags,
        types = this.types
    )
}
