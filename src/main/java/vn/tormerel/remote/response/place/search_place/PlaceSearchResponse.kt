/*
 * Gson-mapped search result: a reported count plus the list of Place entries.
 */
package vn.tormerel.remote.response.place.search_place

import com.google.gson.annotations.SerializedName

data class PlaceSearchResponse(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("data")
    val data: List<Place>?
)
