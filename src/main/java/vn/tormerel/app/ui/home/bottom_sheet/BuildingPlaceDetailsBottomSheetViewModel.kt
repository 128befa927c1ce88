/*
 * Holds a building's details for its bottom sheet and builds the link used when the building is
 * shared. Loading and the placeDetails property come from the base view model, and initData runs
 * once on construction.
 */
package vn.tormerel.app.ui.home.bottom_sheet

import vn.tormerel.app.base.BasePlaceDetailsBottomSheetViewModel
import vn.tormerel.remote.response.place.place_details.base.BasePlaceDetails
import vn.tormerel.repository.repositories.UserRepository

class BuildingPlaceDetailsBottomSheetViewModel(
    placeDetails: BasePlaceDetails,
    userRepository: UserRepository
) :
    BasePlaceDetailsBottomSheetViewModel(userRepository, placeDetails) {

    init {
        initData()
    }

    /**
     * Joins the id, latitude and longitude with fixed camera values; a null id or location is
     * written into the link as the text null.
     */
    override fun getShareString(): String {
        return ("https://share.example/map/object3d/detail/"
                + placeDetails?.id
                + "?camera="
                + placeDetails?.location?.lat
                + ","
                + placeDetails?.location?.lng
                + ","
                + 18.0
                + ","
                + 40.0
                + ","
                + "0.0"
                + ",d")
    }

}
