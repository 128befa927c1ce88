/*
 * Describes the JSON body for creating a place, and Gson writes each property under its
 * SerializedName key, so typeIds goes out as types and parentStructureId as objectId.
 */
package vn.tormerel.remote.request

import com.google.gson.annotations.SerializedName
import vn.tormerel.remote.internal.enum_.RequestTypeForPlaceEdit
import vn.tormerel.remote.response.common.Location
import vn.tormerel.remote.response.place.common.Photo

/**
 * Unless given, requestTypes holds one entry, the value of RequestTypeForPlaceEdit.CREATE_PLACE.
 */
data class CreatePlaceRequestBody(
    @SerializedName("name") val name: String,
    @SerializedName("types") val typeIds: List<String>,
    @SerializedName("address") val address: String,
    @SerializedName("objectId") val parentStructureId: String?,
    @SerializedName("location") val location: Location,
    @SerializedName("photos") val imageUrls: List<Photo>?,
    @SerializedName("tags") val labels: List<String>?,
    @SerializedName("phoneNumber") val phone: String?,
    @SerializedName("website") val website: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("requestTypes") val requestTypes: List<Int> = listOf(RequestTypeForPlaceEdit.CREATE_PLACE.value)
)
