/*
 * Models one place search result, read from JSON through Gson field names and passed between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel share one field
 * sequence: address, geometry, id, location, name, objectId, photos, tags, types. A field added or
 * moved must be changed in both methods. Each nullable nested object is written after an int
 * presence flag.
 */
package vn.tormerel.remote.response.place.search_place

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import vn.tormerel.remote.response.common.Location
import vn.tormerel.remote.response.place.common.Geometry
import vn.tormerel.remote.response.place.common.Photo

data class Place(
    @SerializedName("address")
    val address: String?,

    @SerializedName("geometry")
    val geometry: Geometry?,

    @SerializedName("id")
    val id: String?,

    @SerializedName("location")
    val location: Location,

    @SerializedName("name")
    val name: String?,

    @SerializedName("objectId")
    val objectId: String?,

    @SerializedName("photos")
    val photos: List<Photo>?,

    @SerializedName("tags")
    val tags: List<String>?,

    @SerializedName("types")
    val types: List<String>?
) : Parcelable   {
    companion object CREATOR : Parcelable.Creator<Place> {
        override fun createFromParcel(parcel: Parcel): Place {
            val address = parcel.readString()
            // A flag of 0 means geometry was null and nothing else was written for it, so reading
            // moves straight on to id.
            val geometry =
                if (parcel.readInt() != 0) Geometry.createFromParcel(parcel)
                else null
            val id = parcel.readString()
            val location = Location.createFromParcel(parcel)
            val name = parcel.readString()
            val objectId = parcel.readString()
            // Photos are written as a flag, then a count, then each Photo in order. For two photos
            // the stream holds 1, 2, photo, photo, while null writes only 0. This keeps null and
            // an empty list (1, 0) distinct after the round trip.
            val photos =
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val photos = ArrayList<Photo>(size)
                    for (index in 0 until size) {
                        val photo = Photo.createFromParcel(parcel)
                        photos.add(photo)
                    }
                    photos
                } else null
            // writeStringList marks a null list with -1, and createStringArrayList turns that back
            // into null, so tags and types need no separate flag.
            val tags = parcel.createStringArrayList()
            val types = parcel.createStringArrayList()
            return Place(
                address, geometry, id,
                location,
                name,
                objectId,
                photos,
                tags, types
            )
        }

        override fun newArray(size: Int): Array<Place?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        // Presence flags are written before the optional values themselves
        val geometry = this.geometry
        if (geometry == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            geometry.writeToParcel(parcel, flags)
        }
        parcel.writeString(id)
        location.writeToParcel(parcel, flags)
        parcel.writeString(name)
        parcel.writeString(objectId)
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
        parcel.writeStringList(tags)
        parcel.writeStringList(types)
    }
}
