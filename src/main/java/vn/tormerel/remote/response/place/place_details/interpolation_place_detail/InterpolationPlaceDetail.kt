/*
 * Holds the details of an interpolated place and moves them between Android components through a
 * Parcel. writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them
 * back in exactly that order. The nullable selectedLocation and photos are each preceded by an int
 * flag: 0 means null, 1 means the value follows. The companion CREATOR is what rebuilds instances
 * on the receiving side.
 */
package vn.tormerel.remote.response.place.place_details.interpolation_place_detail

import android.os.Parcel
import android.os.Parcelable

import vn.tormerel.remote.response.common.Location
import vn.tormerel.remote.response.place.common.Photo
import vn.tormerel.remote.response.place.place_details.base.BasePlaceDetails

data class InterpolationPlaceDetail(
    override val address: String?,
    override val endDate: String? = null,
    override val id: String? = null,
    override val location: Location,
    override var selectedLocation : Location? = null,
    override val name: String?,
    override val startDate: String? = null,
    override val types: List<String>?,
    var savePlaceId: String?,
    val objectId: String?,
    val photos: List<Photo>?,
    val tags: List<String>?
) : BasePlaceDetails, Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them, so moving one read shifts every
     * later value onto the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        Location.CREATOR.createFromParcel(parcel),
        parcel.readInt().let {
            // A flag of 0 means selectedLocation was null and no Location follows it in the
            // parcel.
            if (it == 0) null else Location.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // Photos are stored as a presence flag, then a count, then each Photo. For example, a
            // two-photo list is 1, 2, photo, photo, and a non-null empty list is 1, 0, which reads
            // back as an empty list rather than null.
            if (it == 0) null else ArrayList<Photo>().apply {
                repeat(parcel.readInt()) {
                    add(Photo.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.createStringArrayList(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(endDate)
        parcel.writeString(id)
        location.writeToParcel(parcel, flags)
        // The local copy of this var property lets the null check smart-cast it for the write
        // below.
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
        parcel.writeString(savePlaceId)
        parcel.writeString(objectId)
        // Because photos is a val, it smart-casts to non-null here without needing a local copy.
        if (photos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(photos.size)
            photos.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeStringList(tags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InterpolationPlaceDetail> = object :
            Parcelable.Creator<InterpolationPlaceDetail> {
            override fun createFromParcel(parcel: Parcel) = InterpolationPlaceDetail(parcel)
            // Supplies a typed array of nulls for Parcelable arrays.
            override fun newArray(size: Int) = arrayOfNulls<InterpolationPlaceDetail?>(size)
        }
    }
}
