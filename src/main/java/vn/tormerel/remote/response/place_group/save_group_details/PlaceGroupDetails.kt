/*
 * Holds a saved place group's details as Gson maps them from JSON: ids, name, description, and
 * lists of PlaceInfo and LocationInfo entries. It is a plain class and is not Parcelable.
 */
package vn.tormerel.remote.response.place_group.save_group_details

import com.google.gson.annotations.SerializedName

import vn.tormerel.remote.response.place_group.save_group.LocationInfo

class PlaceGroupDetails(
    @SerializedName("id") val id: String,
    @SerializedName("userId") val userId: String,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("placeInfos") val placeInfos: List<PlaceInfo>,
    @SerializedName("locationInfos") val locationInfos: List<LocationInfo>
)
