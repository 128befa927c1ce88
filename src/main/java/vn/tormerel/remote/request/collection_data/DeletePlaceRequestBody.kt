/*
 * Request body that names one place by id, sent under the JSON key placeId.
 */
package vn.tormerel.remote.request.collection_data

import com.google.gson.annotations.SerializedName

data class DeletePlaceRequestBody(
  @SerializedName("placeId")
  val placeId: String,
)
