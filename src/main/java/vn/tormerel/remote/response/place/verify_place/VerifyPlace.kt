/*
 * Holds a place record that Gson fills from the JSON keys named in the annotations, exposes the
 * shared place fields through BasePlaceDetails, and can be passed between Android components as a
 * Parcelable. writeToParcel writes every field in a fixed order, and the Parcel constructor reads
 * them back in exactly that order, so the two must always be changed together. Each nullable
 * nested object or list is preceded by an int flag, 0 for null and 1 for present, and each list
 * then carries its size before its elements. CREATOR is what Android calls to rebuild instances
 * and arrays.
 */
package vn.tormerel.remote.response.place.verify_place

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import vn.tormerel.remote.response.common.Location
import vn.tormerel.remote.response.place.address_component_suggestion.AddressComponent
import vn.tormerel.remote.response.place.common.BusinessHour
import vn.tormerel.remote.response.place.common.Geometry
import vn.tormerel.remote.response.place.common.PlaceType
import vn.tormerel.remote.response.place.place_details.base.BasePlaceDetails

/**
 * selectedLocation is the only var property, so it is the one value that can be reassigned after
 * construction. location is the only nested object typed as non-null, which is why it is parcelled
 * without a presence flag.
 */
data class VerifyPlace(
    @SerializedName("address")
    override val address: String?,
    @SerializedName("addressComponents")
    val addressComponents: List<AddressComponent>?,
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
    @SerializedName("metadata")
    val metadata: List<vn.tormerel.remote.response.place.common.Metadata>?,
    @SerializedName("name")
    override val name: String?,
    @SerializedName("object")
    val `object`: Any?,
    @SerializedName("objectId")
    val objectId: String?,
    @SerializedName("otherPlaceInObjects")
    val otherPlaceInObjects: Any?,
    @SerializedName("phoneNumber")
    val phoneNumber: String?,
    @SerializedName("photos")
    val photos: List<vn.tormerel.remote.response.place.common.Photo>?,
    @SerializedName("placeTypes")
    val placeTypes: List<PlaceType>?,
    @SerializedName("rank")
    val rank: vn.tormerel.remote.response.place.common.Rank?,
    @SerializedName("startDate")
    override val startDate: String?,
    @SerializedName("tags")
    val tags: List<String>?,
    @SerializedName("types")
    override val types: List<String>?,
    @SerializedName("website")
    val website: String?,
    @SerializedName("selectedLocation")
    override var selectedLocation: Location?,
    @SerializedName("categoryCode")
    val categoryCode: Any?,
    @SerializedName("note")
    val note: String?,
) : Parcelable, BasePlaceDetails {
    // Each argument consumes the parcel in the same sequence writeToParcel produced. For a list,
    // the first readInt is the presence flag and the second is the size, and List(n) then runs its
    // factory n times in order. For example, two business hours are written as 1, 2 and then two
    // entries, and reading consumes 1, then 2, then makes two createFromParcel calls.
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readSerializable() as AddressComponent },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { BusinessHour.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Geometry.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        Location.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { vn.tormerel.remote.response.place.common.Metadata.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readValue(VerifyPlace::class.java.classLoader),
        parcel.readString(),
        parcel.readValue(VerifyPlace::class.java.classLoader),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { vn.tormerel.remote.response.place.common.Photo.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { PlaceType.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else vn.tormerel.remote.response.place.common.Rank.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
        parcel.readValue(VerifyPlace::class.java.classLoader),
        parcel.readString()
    )

    // Any field added, removed or reordered here must be mirrored in the Parcel constructor, or
    // every later read will take the wrong bytes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        if (addressComponents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(addressComponents.size)
            // Address components go through Java serialization rather than their own parcel code,
            // which matches the readSerializable cast on the read side.
            addressComponents.forEach { parcel.writeSerializable(it) }
        }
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
        // Written without a flag because the property is non-null; the constructor calls
        // Location.CREATOR directly at this position.
        location.writeToParcel(parcel, flags)
        if (metadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(metadata.size)
            metadata.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(name)
        // writeValue stores a type tag along with the value, so these Any? fields, including null,
        // can be restored by readValue using the VerifyPlace class loader.
        parcel.writeValue(`object`)
        parcel.writeString(objectId)
        parcel.writeValue(otherPlaceInObjects)
        parcel.writeString(phoneNumber)
        if (photos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(photos.size)
            photos.forEach { it.writeToParcel(parcel, flags) }
        }
        if (placeTypes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(placeTypes.size)
            placeTypes.forEach { it.writeToParcel(parcel, flags) }
        }
        if (rank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rank.writeToParcel(parcel, flags)
        }
        parcel.writeString(startDate)
        // writeStringList encodes null itself and createStringArrayList returns null for it, so
        // tags and types need no separate presence flag.
        parcel.writeStringList(tags)
        parcel.writeStringList(types)
        parcel.writeString(website)
        // Copied into a local because smart casts do not apply to a mutable property, and the copy
        // makes the null check and the write use the same value.
        val selectedLocation = this.selectedLocation
        if (selectedLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            selectedLocation.writeToParcel(parcel, flags)
        }
        parcel.writeValue(categoryCode)
        parcel.writeString(note)
    }

    // Returns 0, so no special objects such as file descriptors are reported as part of this
    // parcel.
    override fun describeContents(): Int = 0

    // Android looks up a static field named CREATOR to rebuild this class, and a named companion
    // object provides it.
    companion object CREATOR : Parcelable.Creator<VerifyPlace> {
        override fun createFromParcel(parcel: Parcel): VerifyPlace {
            return VerifyPlace(parcel)
        }

        override fun newArray(size: Int): Array<VerifyPlace?> {
            // Returns an array of nulls for the framework to fill in.
            return arrayOfNulls(size)
        }
    }
}
