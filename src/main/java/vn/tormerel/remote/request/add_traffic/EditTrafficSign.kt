/*
 * One sign, identified by id, with its property list serialized under the key informationDetails.
 */
package vn.tormerel.remote.request.add_traffic

import com.google.gson.annotations.SerializedName

data class EditTrafficSign(
    @SerializedName("id") val id: String?,
    @SerializedName("informationDetails") val properties: List<EditTrafficSignProperty>?
)
