package vn.tormerel.remote.response.place.address_component_suggestion

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * types holds one of admin_level_2|3|4, street or housenumber.
 */
data class AddressComponent(
    @SerializedName("name") val name: String?,
    @SerializedName("types") val types: List<String>?
) : Serializable
