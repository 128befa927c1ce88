package vn.tormerel.remote.response.place.search_object

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A building found by keyword; passed between screens as a Serializable extra.
 */
data class SearchObject(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("address") val address: String?
) : Serializable
