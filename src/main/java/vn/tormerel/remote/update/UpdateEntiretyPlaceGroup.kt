/*
 * Carries a place group's whole state, its fixed id and its nullable, mutable name, description,
 * places and location infos, as a Gson body keyed by the field names.
 */
package vn.tormerel.remote.update

import com.google.gson.annotations.SerializedName
import vn.tormerel.remote.response.place_group.save_group.LocationInfo
import vn.tormerel.remote.response.place_group.save_group.Place

class UpdateEntiretyPlaceGroup(
    @SerializedName("id") val id: String,
    @SerializedName("name") var name: String?,
    @SerializedName("description") var description: String?,
    @SerializedName("places") var places: MutableList<Place>?,
    @SerializedName("locationInfos") var locationInfos: MutableList<LocationInfo>?,
)
