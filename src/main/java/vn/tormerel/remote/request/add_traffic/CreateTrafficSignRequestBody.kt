/*
 * Gson request body for creating a traffic sign at a Location, nesting one main sign and a list of
 * auxiliary signs as EditTrafficSign values.
 */
package vn.tormerel.remote.request.add_traffic

import com.google.gson.annotations.SerializedName
import vn.tormerel.remote.response.common.Location

data class CreateTrafficSignRequestBody(
    @SerializedName("name") val name: String,
    @SerializedName("mainSigns") val mainSign: EditTrafficSign?,
    @SerializedName("auxiliarySigns") val auxiliarySigns: List<EditTrafficSign>?,
    @SerializedName("location") val location: Location,
    @SerializedName("way") val way: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("description") val description: String?
)
