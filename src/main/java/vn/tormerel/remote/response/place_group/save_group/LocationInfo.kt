/*
 * Describes a saved location as parsed from JSON and packs it into a Parcel, with the coordinate
 * written inline between address and type. createFromParcel must read the fields in exactly the
 * order writeToParcel writes them.
 */
package vn.tormerel.remote.response.place_group.save_group

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import vn.tormerel.remote.response.common.Location

/**
 * A location (not a place) saved in a group. type is one of SaveLocationTypeEnum's values;
 * description is the user's note.
 */
data class LocationInfo(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("location") val location: Location,
    @SerializedName("type") val type: String?,
    @SerializedName("description") val description: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(address)
        // location is non-null, so it goes in with no presence flag, and Location.CREATOR reads it
        // back at the same position. Any change to this order shifts type and description onto the
        // wrong bytes.
        location.writeToParcel(parcel, flags)
        parcel.writeString(type)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationInfo> {
        override fun createFromParcel(parcel: Parcel): LocationInfo {
            return LocationInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                Location.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LocationInfo?> {
            return arrayOfNulls(size)
        }
    }
}
