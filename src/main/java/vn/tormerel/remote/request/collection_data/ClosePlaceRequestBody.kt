/*
 * Request body that carries a single place id, which Gson writes under the JSON key placeId.
 */
package vn.tormerel.remote.request.collection_data

import com.google.gson.annotations.SerializedName

data class ClosePlaceRequestBody(
  @SerializedName("placeId")
  val placeId: String
)
