/*
 * Holds one place contribution, built by Gson from JSON keys named in the SerializedName
 * annotations and sent between Android components as a Parcelable. The fields that
 * BasePlaceDetails requires are marked override. writeToParcel writes the fields in constructor
 * order. CREATOR.createFromParcel reads them back by position in that same order, so any field
 * added, removed or reordered must change in the constructor, the writer and the reader together.
 */
package vn.tormerel.remote.response.place.place_contribution

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import vn.tormerel.remote.response.common.Location
import vn.tormerel.remote.response.place.common.BusinessHour
import vn.tormerel.remote.response.place.common.EditedBy
import vn.tormerel.remote.response.place.common.Metadata
import vn.tormerel.remote.response.place.common.Photo
import vn.tormerel.remote.response.place.common.Rank
import vn.tormerel.remote.response.place.place_details.base.BasePlaceDetails

/**
 * location is the only non-nullable property, and selectedLocation is the only var, so it can be
 * changed after construction. Parcelling takes its current value, and the data-class equals and
 * hashCode include it.
 */
data class PlaceContribution(

    @SerializedName("actionReason")
    val actionReason: String?,
    @SerializedName("address")
    override val address: String?,
    @SerializedName("businessHours")
    val businessHours: List<BusinessHour>?,
    @SerializedName("changeReason")
    val changeReason: String?,
    @SerializedName("createdBy")
    val createdBy: EditedBy?,
    @SerializedName("createdDate")
    val createdDate: Long?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("endDate")
    override val endDate: String?,
    @SerializedName("id")
    override val id: String?,
    @SerializedName("location")
    override val location: Location,
    override var selectedLocation: Location? = null,
    @SerializedName("metadata")
    val metadata: List<Metadata>?,
    @SerializedName("name")
    override val name: String?,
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
    val rank: Rank?,
    @SerializedName("requestTypes")
    val requestTypes: List<String>?,
    @SerializedName("startDate")
    override val startDate: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("tags")
    val tags: List<String>?,
    @SerializedName("types")
    override val types: List<String>?,
    @SerializedName("updatedBy")
    val updatedBy: EditedBy?,
    @SerializedName("updatedDate")
    val updatedDate: Long?,
    @SerializedName("website")
    val website: String?

) : BasePlaceDetails, Parcelable {

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Plain strings need no flag, because writeString itself records null and readString
        // returns it.
        parcel.writeString(actionReason)
        parcel.writeString(address)
        if (businessHours == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Lists are written as the flag, then the count, then each element. For example, two
            // business hours give 1, 2, hour0, hour1.
            parcel.writeInt(businessHours.size)
            for (hour in businessHours) {
                hour.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(changeReason)
        if (createdBy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            createdBy.writeToParcel(parcel, flags)
        }
        if (createdDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A flag is needed here because writeLong has no way to represent null for this Long?.
            parcel.writeLong(createdDate)
        }
        parcel.writeString(description)
        parcel.writeString(endDate)
        parcel.writeString(id)
        // This value is written without a flag because the property is non-null, and the reader
        // always calls Location.CREATOR here.
        location.writeToParcel(parcel, flags)
        // The local copy allows a smart cast, which Kotlin refuses on a mutable var property.
        val selectedLocation = this.selectedLocation
        if (selectedLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            selectedLocation.writeToParcel(parcel, flags)
        }
        if (metadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(metadata.size)
            for (item in metadata) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(name)
        parcel.writeString(note)
        parcel.writeString(objectId)
        parcel.writeString(phoneNumber)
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
        if (rank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rank.writeToParcel(parcel, flags)
        }
        // writeStringList records null lists itself, so no flag is written for requestTypes, tags
        // or types. createStringArrayList on the reading side gives back null for them.
        parcel.writeStringList(requestTypes)
        parcel.writeString(startDate)
        parcel.writeString(status)
        parcel.writeStringList(tags)
        parcel.writeStringList(types)
        if (updatedBy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            updatedBy.writeToParcel(parcel, flags)
        }
        if (updatedDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(updatedDate)
        }
        parcel.writeString(website)
    }

    // Returns 0 because nothing written here is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up a Parcelable's creator through the static CREATOR field, which this
    // companion object's name provides.
    companion object CREATOR : Parcelable.Creator<PlaceContribution> {
        override fun createFromParcel(parcel: Parcel): PlaceContribution {
            // The arguments are positional and must follow the write order exactly. If one read is
            // out of step, every later field is read from the wrong bytes.
            return PlaceContribution(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    // The list is sized from the written count, and exactly that many elements are
                    // read.
                    ArrayList<BusinessHour>(size).apply {
                        repeat(size) { add(BusinessHour.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else EditedBy.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                Location.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<Metadata>(size).apply {
                        repeat(size) { add(Metadata.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<Photo>(size).apply {
                        repeat(size) { add(Photo.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else Rank.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else EditedBy.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        /**
         * Returns a null-filled array of the requested size, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<PlaceContribution?> {
            return arrayOfNulls(size)
        }
    }
}
