/*
 * Holds one place's details, filled by Gson from the JSON keys named in the annotations, and lets
 * the object be passed between Android components as a Parcelable. writeToParcel flattens the
 * fields into a Parcel in a fixed order, and the CREATOR companion rebuilds a PlaceDetail by
 * reading that same sequence back. Because a Parcel carries no field names, the two must stay in
 * lockstep. Nullable nested objects and lists are written after an int flag, 0 for null and 1 for
 * present, and lists also write their size before their elements.
 */
package vn.tormerel.remote.response.place.place_details.object_detail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import vn.tormerel.remote.response.common.Location
import vn.tormerel.remote.response.place.common.BusinessHour
import vn.tormerel.remote.response.place.common.Geometry
import vn.tormerel.remote.response.place.common.Metadata
import vn.tormerel.remote.response.place.common.Photo
import vn.tormerel.remote.response.place.common.PlaceType
import vn.tormerel.remote.response.place.common.Rank

/**
 * Every property is nullable, so a missing JSON key becomes null. createFromParcel passes values
 * by position in this parameter order, so reordering properties also changes which value it reads
 * into each one.
 */
data class PlaceDetail(

	@field:SerializedName("address")
	val address: String?,

	@field:SerializedName("businessHours")
	val businessHours: List<BusinessHour>?,

	@field:SerializedName("description")
	val description: String?,

	@field:SerializedName("endDate")
	val endDate: String?,

	@field:SerializedName("geometry")
	val geometry: Geometry?,

	@field:SerializedName("id")
	val id: String?,

	@field:SerializedName("location")
	val location: Location?,

	@field:SerializedName("metadata")
	val metadata: List<Metadata>?,

	@field:SerializedName("name")
	val name: String?,

	@field:SerializedName("objectId")
	val objectId: String?,

	@field:SerializedName("phoneNumber")
	val phoneNumber: String?,

	@field:SerializedName("photos")
	val photos: List<Photo>?,

	@field:SerializedName("placeTypes")
	val placeTypes: List<PlaceType>?,

	@field:SerializedName("rank")
	val rank: Rank?,

	@field:SerializedName("startDate")
	val startDate: String?,

	@field:SerializedName("tags")
	val tags: List<String>?,

	@field:SerializedName("types")
	val types: List<String>?,

	@field:SerializedName("website")
	val website: String?
) : Parcelable {

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(address)
        // Example: a list of two business hours writes 1, then 2, then each hour's own fields. A
        // null list writes only 0, and an empty list writes 1 then 0.
        if (businessHours == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(businessHours.size)
            for (idx in businessHours) {
                // Elements are written inline with no separator. BusinessHour.CREATOR must
                // therefore read back exactly what this call writes, or every later field in the
                // parcel is misread.
                idx.writeToParcel(out, flags)
            }
        }
        out.writeString(description)
        out.writeString(endDate)
        // Single nested objects get only the presence flag, with no size.
        if (geometry == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            geometry.writeToParcel(out, flags)
        }
        out.writeString(id)
        if (location == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            location.writeToParcel(out, flags)
        }
        if (metadata == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(metadata.size)
            for (idx in metadata) {
                idx.writeToParcel(out, flags)
            }
        }
        out.writeString(name)
        out.writeString(objectId)
        out.writeString(phoneNumber)
        if (photos == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(photos.size)
            for (idx in photos) {
                idx.writeToParcel(out, flags)
            }
        }
        if (placeTypes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(placeTypes.size)
            for (idx in placeTypes) {
                idx.writeToParcel(out, flags)
            }
        }
        // Rank is written like geometry and location: a flag, then its fields only when it is
        // present.
        if (rank == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            rank.writeToParcel(out, flags)
        }
        out.writeString(startDate)
        // writeStringList records its own length and marks null itself, so no separate flag is
        // written here. createStringArrayList on the read side turns that mark back into null.
        out.writeStringList(tags)
        out.writeStringList(types)
        out.writeString(website)
    }

    /**
     * Android looks up a static field named CREATOR to rebuild parcelled objects. Naming the
     * companion CREATOR provides that field.
     */
    companion object CREATOR : Parcelable.Creator<PlaceDetail> {
        override fun createFromParcel(parcel: Parcel): PlaceDetail {
            // Fields are read in the same order writeToParcel writes them
            return PlaceDetail(
                parcel.readString(),
                parcel.let {
                    // Reads the presence flag first. A 0 gives null and reads nothing more for
                    // this field.
                    if (it.readInt() == 0) {
                        null
                    } else {
                        val list = mutableListOf<BusinessHour>()
                        // The size is read once, when the range is built, and then exactly that
                        // many elements are read. A size of 0 gives an empty list, not null.
                        for (idx in 0 until it.readInt()) {
                            list.add(BusinessHour.CREATOR.createFromParcel(it))
                        }
                        list
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.let {
                    if (it.readInt() == 0) {
                        null
                    } else {
                        // Geometry reads its fields straight from the shared parcel, so it
                        // advances the read position for every field after it.
                        Geometry.CREATOR.createFromParcel(it)
                    }
                },
                parcel.readString(),
                parcel.let {
                    if (it.readInt() == 0) {
                        null
                    } else {
                        Location.CREATOR.createFromParcel(it)
                    }
                },
                parcel.let {
                    if (it.readInt() == 0) {
                        null
                    } else {
                        val list = mutableListOf<Metadata>()
                        // The same flag, size and element pattern as business hours. The order
                        // here must match the metadata block in writeToParcel.
                        for (idx in 0 until it.readInt()) {
                            list.add(Metadata.CREATOR.createFromParcel(it))
                        }
                        list
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.let {
                    if (it.readInt() == 0) {
                        null
                    } else {
                        val list = mutableListOf<Photo>()
                        for (idx in 0 until it.readInt()) {
                            list.add(Photo.CREATOR.createFromParcel(it))
                        }
                        list
                    }
                },
                parcel.let {
                    if (it.readInt() == 0) {
                        null
                    } else {
                        val list = mutableListOf<PlaceType>()
                        for (idx in 0 until it.readInt()) {
                            list.add(PlaceType.CREATOR.createFromParcel(it))
                        }
                        list
                    }
                },
                parcel.let {
                    if (it.readInt() == 0) {
                        null
                    } else {
                        Rank.CREATOR.createFromParcel(it)
                    }
                },
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString()
            )
        }

        /**
         * Lets Android allocate typed arrays of this class. Every slot starts as null until it is
         * filled.
         */
        override fun newArray(size: Int): Array<PlaceDetail?> {
            return arrayOfNulls(size)
        }
    }
}
