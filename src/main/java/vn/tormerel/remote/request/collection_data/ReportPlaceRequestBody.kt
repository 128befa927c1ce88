/*
 * Request body for reporting a place: the place id, an optional report status string and an
 * optional list of typeWrongs strings, each under the Gson key shown.
 */
package vn.tormerel.remote.request.collection_data

import com.google.gson.annotations.SerializedName

data class ReportPlaceRequestBody(
  @SerializedName("placeId")
  val placeId: String,

  @SerializedName("placeReportStatus")
  val placeReportStatus: String?,

  @SerializedName("typeWrongs")
  val typeWrongs: List<String>?
)
