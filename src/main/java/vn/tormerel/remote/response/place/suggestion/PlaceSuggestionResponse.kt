/*
 * Gives a place suggestion response, whose fields are filled from JSON keys named by
 * SerializedName, a way through an Android Parcel. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in exactly the same order and encoding. The Parcel keeps no field names, so
 * any mismatch shifts every later read. Nested Location and Geometry objects are written and read
 * through their own Parcelable code.
 */
package vn.tormerel.remote.response.place.suggestion

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import vn.tormerel.remote.response.common.Location
import vn.tormerel.remote.response.place.common.Geometry

data class PlaceSuggestionResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("objectId") val objectId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("location") val location: Location?,
    @SerializedName("tags") val tags: List<String>?,
    @SerializedName("types") val types: List<String>?,
    @SerializedName("geometry") val geometry: Geometry?
) : Parcelable {
    /**
     * Writes four strings, the flagged location, the tags and types string lists, then the flagged
     * geometry; createFromParcel reads them back in this order, so adding or moving a field means
     * changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(objectId)
        parcel.writeString(name)
        parcel.writeString(address)
        // The nullable location is preceded by a 0/1 presence flag, like geometry below
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            location.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(tags)
        parcel.writeStringList(types)
        // The nullable geometry is preceded by a 0/1 presence flag
        if (geometry == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            geometry.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0, so this object declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaceSuggestionResponse> {
        /**
         * Each nullable nested object is read only after its flag int: 0 gives null, and any other
         * value hands the stream to that type's CREATOR at the current position.
         */
        override fun createFromParcel(parcel: Parcel): PlaceSuggestionResponse {
            return PlaceSuggestionResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else Geometry.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * requires for typed arrays.
         */
        override fun newArray(size: Int): Array<PlaceSuggestionResponse?> {
            return arrayOfNulls(size)
        }
    }

}
