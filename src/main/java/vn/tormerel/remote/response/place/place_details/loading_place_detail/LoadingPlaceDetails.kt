/*
 * Carries place details for a loading state and round-trips them through an Android Parcel. The
 * fields are written in a fixed order with an int flag in front of the nullable selectedLocation.
 * The constructor reads them back in that same order, and the companion CREATOR rebuilds instances
 * from a parcel.
 */
package vn.tormerel.remote.response.place.place_details.loading_place_detail

import android.os.Parcel
import android.os.Parcelable

import vn.tormerel.remote.response.common.Location
import vn.tormerel.remote.response.place.place_details.base.BasePlaceDetails

data class LoadingPlaceDetails(
    val isSelectPlace: Boolean,
    override val address: String? = null,
    override val endDate: String? = null,
    override val id: String? = null,
    override var location: Location,
    override var selectedLocation : Location? = null,
    override val name: String?,
    override val startDate: String? = null,
    override val types: List<String>? = null
) : BasePlaceDetails, Parcelable {
    /**
     * The reads mirror writeToParcel field by field, so the two lists must change together.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        Location.CREATOR.createFromParcel(parcel),
        parcel.readInt().let {
            // A flag of 0 restores a null selectedLocation without reading a Location.
            if (it == 0) null else Location.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Boolean is stored as 1 or 0 because it is written with writeInt.
        parcel.writeInt(if (isSelectPlace) 1 else 0)
        parcel.writeString(address)
        parcel.writeString(endDate)
        parcel.writeString(id)
        location.writeToParcel(parcel, flags)
        // The local copy lets the mutable selectedLocation smart-cast to non-null before it is
        // written.
        val selectedLocation = selectedLocation
        if (selectedLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            selectedLocation.writeToParcel(parcel, flags)
        }
        parcel.writeString(name)
        parcel.writeString(startDate)
        parcel.writeStringList(types)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion is itself named CREATOR, Kotlin emits a static CREATOR field, and
     * Parcelable needs that field to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<LoadingPlaceDetails> {
        override fun createFromParcel(parcel: Parcel): LoadingPlaceDetails {
            return LoadingPlaceDetails(parcel)
        }

        override fun newArray(size: Int): Array<LoadingPlaceDetails?> {
            return arrayOfNulls(size)
        }
    }
}
