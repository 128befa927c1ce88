package vn.tormerel.remote.response.place_group.save_group

import com.google.gson.annotations.SerializedName

/**
 * A saved group of the signed-in user with the places and locations in it.
 */
data class SaveGroupResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("places") val places: List<Place>?,
    @SerializedName("locationInfos") val locationInfos: List<LocationInfo>?
)
