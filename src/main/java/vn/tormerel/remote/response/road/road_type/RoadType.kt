/*
 * Gson maps the JSON keys description and code onto this road type.
 */
package vn.tormerel.remote.response.road.road_type

import com.google.gson.annotations.SerializedName

data class RoadType(
    @SerializedName("description")
    val description: String,
    @SerializedName("code")
    val code: String
)
