/*
 * Describes a place-update payload whose fields Gson maps to JSON names and which Android can pass
 * between components as a Parcel. The secondary constructor and writeToParcel must handle the
 * fields in the same order, because the parcel is a flat stream with no field names. Adding,
 * removing or reordering a field therefore means changing both together. CREATOR rebuilds
 * instances through that constructor and sizes arrays for bulk reads.
 */
package vn.tormerel.remote.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import vn.tormerel.remote.response.common.Location
import vn.tormerel.remote.response.place.common.Photo

data class UpdatePlaceVerifiedRequestBody(
    @SerializedName("address")
    val address: String?,
    @SerializedName("addressComponents")
    val addressComponents: Any?,
    @SerializedName("businessHours")
    val businessHours: Any?,
    @SerializedName("categoryCode")
    val categoryCode: Any?,
    @SerializedName("changeReason")
    val changeReason: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("geometry")
    val geometry: Any?,
    @SerializedName("location")
    val location: Location,
    @SerializedName("metadata")
    val metadata: Any?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("note")
    val note: String?,
    @SerializedName("objectId")
    val objectId: String?,
    @SerializedName("phoneNumber")
    val phoneNumber: String?,
    @SerializedName("photos")
    val photos: List<Photo>?,
    @SerializedName("placeId")
    val placeId: String?,
    @SerializedName("rank")
    val rank: Any?,
    @SerializedName("requestTypes")
    val requestTypes: List<String>,
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("tags")
    val tags: List<String>?,
    @SerializedName("types")
    val types: List<String>?,
    @SerializedName("website")
    val website: String?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel wrote them. changeReason and requestTypes
     * are asserted non-null because their properties are non-null, so they were always written as
     * values. Untyped fields come back through readValue, which uses this class loader to rebuild
     * values stored in them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(UpdatePlaceVerifiedRequestBody::class.java.classLoader),
        parcel.readValue(UpdatePlaceVerifiedRequestBody::class.java.classLoader),
        parcel.readValue(UpdatePlaceVerifiedRequestBody::class.java.classLoader),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(UpdatePlaceVerifiedRequestBody::class.java.classLoader),
        Location.CREATOR.createFromParcel(parcel),
        parcel.readValue(UpdatePlaceVerifiedRequestBody::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // Presence flag, then size and the photos themselves
        if (parcel.readInt() == 0) {
            // A zero flag means the list was null, which is distinct from an empty list.
            null
        } else {
            // For example, two photos arrive as flag 1, size 2, then each photo's fields; the size
            // pre-sizes the list and fixes how many photos are read.
            val size = parcel.readInt()
            ArrayList<Photo>(size).apply {
                repeat(size) { add(Photo.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        parcel.readValue(UpdatePlaceVerifiedRequestBody::class.java.classLoader),
        parcel.createStringArrayList()!!,
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readString()
    )

    /**
     * Writes each field in constructor order. Nullable strings and string lists can be written
     * directly because Parcel records null for them, while photos needs its own presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeValue(addressComponents)
        parcel.writeValue(businessHours)
        parcel.writeValue(categoryCode)
        parcel.writeString(changeReason)
        parcel.writeString(description)
        parcel.writeString(endDate)
        parcel.writeValue(geometry)
        // Location is written inline with no presence flag, so it must stay non-null for the
        // reader's createFromParcel call to line up.
        location.writeToParcel(parcel, flags)
        parcel.writeValue(metadata)
        parcel.writeString(name)
        parcel.writeString(note)
        parcel.writeString(objectId)
        parcel.writeString(phoneNumber)
        // Copied to a local so the null check smart-casts.
        val photos = this.photos
        if (photos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(photos.size)
            for (photo in photos) {
                photo.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(placeId)
        parcel.writeValue(rank)
        parcel.writeStringList(requestTypes)
        parcel.writeString(startDate)
        parcel.writeStringList(tags)
        parcel.writeStringList(types)
        parcel.writeString(website)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it when unparceling this type.
     */
    companion object CREATOR : Parcelable.Creator<UpdatePlaceVerifiedRequestBody> {
        override fun createFromParcel(parcel: Parcel): UpdatePlaceVerifiedRequestBody {
            return UpdatePlaceVerifiedRequestBody(parcel)
        }

        override fun newArray(size: Int): Array<UpdatePlaceVerifiedRequestBody?> {
            return arrayOfNulls(size)
        }
    }
}
