/*
 * Holds a Gson-parsed page of place contributions from "listPlaceEdits", with the "total" count.
 */
package vn.tormerel.remote.response.place.place_contribution

import com.google.gson.annotations.SerializedName

data class PlaceContributionResponse(
    @SerializedName("listPlaceEdits")
    val listPlaceContribution: List<PlaceContribution>?,
    @SerializedName("total")
    val total: Int?
)
