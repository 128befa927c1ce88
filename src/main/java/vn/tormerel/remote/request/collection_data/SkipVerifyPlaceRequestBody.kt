/*
 * Request body that holds one place id, which Gson writes as placeId.
 */
package vn.tormerel.remote.request.collection_data

import com.google.gson.annotations.SerializedName

data class SkipVerifyPlaceRequestBody(
    @SerializedName("placeId")
    val placeId: String
)
