/*
 * Gson-mapped area holding a type string and a coordinate list; either may be null.
 */
package vn.tormerel.remote.response.user_info

import com.google.gson.annotations.SerializedName

data class Area(
    @SerializedName("coordinates") val coordinates: List<Coordinate>?,
    @SerializedName("type") val type: String?
)
