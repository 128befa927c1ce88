/*
 * Holds one place's details as mapped from JSON by Gson field names, and flattens them to and from
 * an Android Parcel so the object can travel between components. Writing goes through
 * writeToParcel and reading through the private Parcel constructor, which the CREATOR hands to the
 * framework. Both walk the properties in the same fixed order, so the two must always be changed
 * together. The class also implements BasePlaceDetails, which several properties override.
 */
package vn.tormerel.remote.response.place.place_details.place_detail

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
import vn.tormerel.remote.response.place.place_details.base.BasePlaceDetails

/**
 * selectedLocation is the only var and the only property with a default of null; unlike the
 * JSON-mapped values it can be set after creation, and it is still written to and restored from
 * the parcel.
 */
data class PlaceDetails(
    @SerializedName("address")
    override val address: String?,
    @SerializedName("businessHours")
    val businessHours: List<BusinessHour>?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("endDate")
    override val endDate: String?,
    @SerializedName("geometry")
    val geometry: Geometry?,
    @SerializedName("id")
    override val id: String?,
    @SerializedName("location")
    override val location: Location,
    override var selectedLocation: Location? = null,
    @SerializedName("metadata")
    val metadata: List<Metadata>?,
    @SerializedName("name")
    override val name: String?,
    @SerializedName("objectId")
    val objectId: String?,
    @SerializedName("phoneNumber")
    val phoneNumber: String?,
    @SerializedName("photos")
    val photos: List<Photo>?,
    @SerializedName("placeTypes")
    val placeTypes: List<PlaceType>?,
    @SerializedName("rank")
    val rank: Rank?,
    @SerializedName("startDate")
    override val startDate: String?,
    @SerializedName("tags")
    val tags: List<String>?,
    @SerializedName("types")
    override val types: List<String>?,
    @SerializedName("website")
    val website: String?
) : Parcelable, BasePlaceDetails {

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where the Android Parcelable
         * machinery looks for it when rebuilding objects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceDetails> =
            object : Parcelable.Creator<PlaceDetails> {
                // Delegates to the private constructor, which consumes values in exactly the order
                // writeToParcel produced them.
                override fun createFromParcel(source: Parcel) = PlaceDetails(source)
                // Returns an array of nulls of the requested size, as the Creator contract asks.
                override fun newArray(size: Int) = arrayOfNulls<PlaceDetails>(size)
            }
    }

    // Nullable values are preceded by a presence flag (0 = null), lists additionally by their size
    private constructor(source: Parcel) : this(
        source.readString(),
        if (source.readInt() == 0) null else MutableList(source.readInt()) { BusinessHour.CREATOR.createFromParcel(source) },
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else Geometry.CREATOR.createFromParcel(source),
        source.readString(),
        Location.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else Location.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else MutableList(source.readInt()) { Metadata.CREATOR.createFromParcel(source) },
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else MutableList(source.readInt()) { Photo.CREATOR.createFromParcel(source) },
        if (source.readInt() == 0) null else MutableList(source.readInt()) { PlaceType.CREATOR.createFromParcel(source) },
        if (source.readInt() == 0) null else Rank.CREATOR.createFromParcel(source),
        source.readString(),
        source.createStringArrayList(),
        source.createStringArrayList(),
        source.readString()
    )

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents() = 0
    /**
     * Each nullable object or list writes a flag of 0 or 1 first; lists then write their size and
     * each item. For example, two business hours write 1, then 2, then both records, and the
     * constructor reads the same three parts back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(address)
        if (businessHours == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(businessHours.size)
            businessHours.forEach { it.writeToParcel(dest, flags) }
        }
        writeString(description)
        writeString(endDate)
        if (geometry == null) {
            writeInt(0)
        } else {
            writeInt(1)
            geometry.writeToParcel(dest, flags)
        }
        writeString(id)
        // location is non-nullable, so it is written with no presence flag and the constructor
        // reads it directly.
        location.writeToParcel(dest, flags)
        // Copied to a local because a mutable property cannot be smart-cast to non-null after the
        // check.
        val selected = selectedLocation
        if (selected == null) {
            writeInt(0)
        } else {
            writeInt(1)
            selected.writeToParcel(dest, flags)
        }
        if (metadata == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(metadata.size)
            metadata.forEach { it.writeToParcel(dest, flags) }
        }
        writeString(name)
        writeString(objectId)
        writeString(phoneNumber)
        if (photos == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(photos.size)
            photos.forEach { it.writeToParcel(dest, flags) }
        }
        if (placeTypes == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(placeTypes.size)
            placeTypes.forEach { it.writeToParcel(dest, flags) }
        }
        if (rank == null) {
            writeInt(0)
        } else {
            writeInt(1)
            rank.writeToParcel(dest, flags)
        }
        writeString(startDate)
        // writeStringList records null on its own and createStringArrayList restores it, so tags
        // and types need no extra presence flag.
        writeStringList(tags)
        writeStringList(types)
        writeString(website)
    }
}
