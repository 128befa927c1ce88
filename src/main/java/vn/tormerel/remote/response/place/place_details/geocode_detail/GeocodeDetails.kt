/*
 * Models a place-detail record that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. The secondary constructor reads values in exactly the order
 * writeToParcel writes them, with the same encodings, because a parcel carries no field names. The
 * CREATOR companion sends unparceling into that constructor. Through BasePlaceDetails the record
 * can be handled like other place-detail types, and selectedLocation and locationId can be set
 * after parsing.
 */
package vn.tormerel.remote.response.place.place_details.geocode_detail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import vn.tormerel.remote.response.common.Location
import vn.tormerel.remote.response.place.address_component_suggestion.AddressComponent
import vn.tormerel.remote.response.place.common.BusinessHour
import vn.tormerel.remote.response.place.common.Geometry
import vn.tormerel.remote.response.place.common.Photo
import vn.tormerel.remote.response.place.place_details.base.BasePlaceDetails

/**
 * The parcel constructor passes its arguments by position, so any reordering or insertion here
 * must be matched there and in writeToParcel; selectedLocation and locationId default to null.
 */
data class GeocodeDetails(
    @SerializedName("address") override val address: String?,
    @SerializedName("businessHours") val businessHours: List<BusinessHour>?,
    @SerializedName("description") val description: String?,
    @SerializedName("endDate") override val endDate: String?,
    @SerializedName("geometry") val geometry: Geometry?,
    @SerializedName("id") override val id: String?,
    @SerializedName("location") override val location: Location,
    override var selectedLocation: Location? = null,
    @SerializedName("name") override val name: String?,
    @SerializedName("objectId") val objectId: String?,
    @SerializedName("phoneNumber") val phoneNumber: String?,
    @SerializedName("photos") val photos: List<Photo>?,
    @SerializedName("startDate") override val startDate: String?,
    @SerializedName("tags") val tags: List<String>?,
    @SerializedName("addressComponents") val addressComponents: List<AddressComponent>?,
    @SerializedName("types") override val types: List<String>?,
    @SerializedName("website") val website: String?,
    var locationId: String? = null
) : BasePlaceDetails, Parcelable {
    // Nullable values are preceded by a 0/1 presence flag; lists also carry their size.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { BusinessHour.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Geometry.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        Location.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Photo.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readSerializable() as AddressComponent },
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Writes each property in constructor order. Strings and string lists rely on Parcel's own
     * null encoding, so only objects and object lists get the explicit flag. For example, two
     * business hours write 1, then 2, then two BusinessHour records, while null writes a single 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        if (businessHours == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(businessHours.size)
            businessHours.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(description)
        parcel.writeString(endDate)
        if (geometry == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            geometry.writeToParcel(parcel, flags)
        }
        parcel.writeString(id)
        // location is non-null, so it is written without a flag and read back unconditionally.
        location.writeToParcel(parcel, flags)
        // Copied to a local because a mutable property cannot be smart-cast after the null check.
        val selectedLocation = this.selectedLocation
        if (selectedLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            selectedLocation.writeToParcel(parcel, flags)
        }
        parcel.writeString(name)
        parcel.writeString(objectId)
        parcel.writeString(phoneNumber)
        if (photos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(photos.size)
            photos.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(startDate)
        // writeStringList encodes null itself, matching createStringArrayList on the read side.
        parcel.writeStringList(tags)
        if (addressComponents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(addressComponents.size)
            // Components are written as Serializable rather than Parcelable, and the reader casts
            // each one back to AddressComponent.
            addressComponents.forEach { parcel.writeSerializable(it) }
        }
        parcel.writeStringList(types)
        parcel.writeString(website)
        // locationId is written last, so it is the final readString in the parcel constructor.
        parcel.writeString(locationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances; createFromParcel delegates to the parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<GeocodeDetails> {
        override fun createFromParcel(parcel: Parcel): GeocodeDetails {
            return GeocodeDetails(parcel)
        }

        /**
         * Supplies a null-filled array of the requested size for typed array reads.
         */
        override fun newArray(size: Int): Array<GeocodeDetails?> {
            return arrayOfNulls(size)
        }
    }

}
