/*
 * Represents a saved location's place details, holding both a fixed location and an optional
 * selected one, and moves them between Android components as a Parcelable. writeToParcel writes
 * the fields in a fixed sequence, and CREATOR.createFromParcel reads them back in exactly that
 * sequence, so the two methods must be changed together.
 */
package vn.tormerel.remote.response.place.place_details.save_location_detail

import android.os.Parcel
import android.os.Parcelable

import vn.tormerel.remote.internal.enum_.SaveLocationTypeEnum
import vn.tormerel.remote.response.common.Location
import vn.tormerel.remote.response.place.place_details.base.BasePlaceDetails

data class SaveLocationDetail(
    override val address: String?,
    override val endDate: String? = null,
    override val id: String?,
    override val location: Location,
    override var selectedLocation: Location? = null,
    override val name: String?,
    override val startDate: String? = null,
    override val types: List<String>? = null,

    val type: SaveLocationTypeEnum

) : BasePlaceDetails, Parcelable {

    companion object CREATOR : Parcelable.Creator<SaveLocationDetail> {
        override fun createFromParcel(parcel: Parcel): SaveLocationDetail {
            // Arguments are read by position in the order writeToParcel wrote them. The int before
            // the second Location is its presence flag, so a written 0 gives a null
            // selectedLocation and no Location bytes are read.
            return SaveLocationDetail(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                Location.createFromParcel(parcel),
                if (parcel.readInt() != 0) Location.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                SaveLocationTypeEnum.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<SaveLocationDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(endDate)
        parcel.writeString(id)
        location.writeToParcel(parcel, flags)
        // Presence flag is written before the optional location itself
        val selectedLocation = this.selectedLocation
        if (selectedLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            selectedLocation.writeToParcel(parcel, flags)
        }
        parcel.writeString(name)
        parcel.writeString(startDate)
        parcel.writeStringList(types)
        // The enum is sent as its constant name and restored with valueOf, which throws if the
        // name matches no constant of SaveLocationTypeEnum.
        parcel.writeString(type.name)
    }

}
