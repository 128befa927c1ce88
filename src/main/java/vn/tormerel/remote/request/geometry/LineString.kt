/*
 * Line geometry body whose type defaults to LineString and whose coordinates are a list of number
 * lists.
 */
package vn.tormerel.remote.request.geometry

import com.google.gson.annotations.SerializedName

data class LineString(
    @SerializedName("type")
    val type: String = "LineString",
    @SerializedName("coordinates")
    val coordinates: List<List<Double>>
)
