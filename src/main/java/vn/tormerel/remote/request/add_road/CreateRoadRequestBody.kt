/*
 * Gson request body for creating a road: a LineString geometry and a draw type are required, while
 * name, route type and other info may be null.
 */
package vn.tormerel.remote.request.add_road

import com.google.gson.annotations.SerializedName
import vn.tormerel.remote.request.geometry.LineString

data class CreateRoadRequestBody(
    @SerializedName("name") val name: String?,
    @SerializedName("routeType") val routeType: String?,
    @SerializedName("otherInfo") val otherInfo: String?,
    @SerializedName("geometry") val geometry: LineString,
    @SerializedName("drawType") val drawType: String,
)
