/*
 * Callback for the direction button on a search-result place row.
 */
package vn.tormerel.app.ui.home.adapter.search_place

import vn.tormerel.remote.response.place.search_place.Place

interface SearchPlaceAction {
    fun onPlaceItemDirectionButtonClick(places: Place)
}
