package vn.tormerel.remote.response.place_group.save_group

import com.google.gson.annotations.SerializedName

/**
 * A place kept in a saved group, with the user's note on it.
 */
data class Place(
    @SerializedName("description") val description: String?,
    @SerializedName("placeId") val placeId: String?
)
