/*
 * Group entry shared by both save request bodies, holding a nullable group id and a nullable
 * description.
 */
package vn.tormerel.remote.request.save_place_location

import com.google.gson.annotations.SerializedName

data class SavedGroups(
  @SerializedName("groupId")
  val groupId: String?,

  @SerializedName("description")
  val description: String?,
)
