/*
 * Carries a saved place's id, an optional location, name, address and save-location type, and its
 * required saved-place type, and makes the whole thing Parcelable. Writer and reader must agree on
 * field order.
 */
package vn.tormerel.app.models

import android.os.Parcel
import android.os.Parcelable
import vn.tormerel.local.db.enums.SavedPlaceType
import vn.tormerel.remote.internal.enum_.SaveLocationTypeEnum
import vn.tormerel.remote.response.common.Location

data class SavePlaceLocationInfo(
    val id: String,
    val location: Location? = null,
    val name: String? = null,
    val address: String? = null,
    val saveLocationType: SaveLocationTypeEnum? = null,
    val savePlaceType: SavedPlaceType
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeParcelable(location, flags)
        parcel.writeString(name)
        parcel.writeString(address)
        // A 0/1 flag comes before the optional enum so the reader knows whether a name string
        // follows: 1 and then the name when it is set, 0 alone when it is null.
        if (saveLocationType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(saveLocationType.name)
        }

        // savePlaceType is never null, so its name is written without a flag.
        parcel.writeString(savePlaceType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SavePlaceLocationInfo> {
        override fun createFromParcel(parcel: Parcel): SavePlaceLocationInfo {
            // Fields are read in write order. A missing location, name or address comes back as
            // null, while id and savePlaceType use !! and throw if absent.
            return SavePlaceLocationInfo(
                parcel.readString()!!,
                parcel.readParcelable(SavePlaceLocationInfo::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else SaveLocationTypeEnum.valueOf(parcel.readString()!!),
                SavedPlaceType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<SavePlaceLocationInfo?> {
            return arrayOfNulls(size)
        }
    }

}
