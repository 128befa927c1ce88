/*
 * Callbacks for place directions, saving and navigation, each with an empty default body, so
 * implementers override only what they need.
 */
package vn.tormerel.app.base

import vn.tormerel.app.models.PlaceDirectionPoint
import vn.tormerel.app.models.SavePlaceLocationInfo
import vn.tormerel.remote.response.common.Location

interface PlaceDetailsAction {
    fun openDirectionScreen(
        place: PlaceDirectionPoint? = null,
        destinationLocation: Location? = null
    ) {

    }

    fun onSaveButtonClick(onSavePlaceLocationInfo: SavePlaceLocationInfo) {}

    fun openNavigationScreen(destinationLocation: Location? = null) {
    }
}
