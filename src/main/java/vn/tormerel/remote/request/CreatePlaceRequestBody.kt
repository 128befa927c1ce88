package vn.tormerel.remote.request

import com.google.gson.annotations.SerializedName
import vn.tormerel.remote.internal.enum_.RequestTypeForPlaceEdit
import vn.tormerel.remote.response.common.Location
import vn.tormerel.remote.response.place.common.Photo

internal data class CreatePlaceRequestBody(
    @SerializedName("name") val name: String,
    @SerializedName("types") val category: List<String>,
    @SerializedName("address") val address: String,
    @SerializedName("objectId") val objectId: String?,
    @SerializedName("location") val location: Location,
    @SerializedName("photos") val photos: List<Photo>?,
    @SerializedName("tags") val tags: List<String>?,
    @SerializedName("phoneNumber") val phoneNumber: String?,
    @SerializedName("website") val website: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("requestTypes") val requestTypes: List<Int> = listOf(RequestTypeForPlaceEdit.CREATE_PLACE.value)
)
