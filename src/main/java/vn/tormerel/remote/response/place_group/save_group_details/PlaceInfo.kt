/*
 * Holds one place inside a saved group, filled from JSON by Gson, and carries it across an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel share one fixed field order. Nullable objects
 * and the LocationInfo list are guarded by presence flags, so both sides must stay in step.
 */
package vn.tormerel.remote.response.place_group.save_group_details

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import vn.tormerel.remote.response.common.Location
import vn.tormerel.remote.response.place.common.Geometry
import vn.tormerel.remote.response.place_group.save_group.LocationInfo

data class PlaceInfo(
    @SerializedName("id") val id: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("placeNote") val placeNote: String?,
    @SerializedName("location") val location: Location?,
    @SerializedName("types") val types: List<String>?,
    @SerializedName("locationInfos") val locationInfos: List<LocationInfo>?,
    @SerializedName("geometry") val geometry: Geometry?,
    @SerializedName("description") val description: String?
) : Parcelable {
    /**
     * Writes four strings, flagged location, types, flagged locationInfos, flagged geometry, then
     * description; the reader consumes them in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(address)
        parcel.writeString(name)
        parcel.writeString(placeNote)
        // Nullable values are preceded by a 0/1 presence flag
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            location.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(types)
        // The list is a presence flag, then its count, then each element's own parcel data. Two
        // items give 1, 2, item, item; an empty list gives 1, 0; null gives just 0.
        if (locationInfos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(locationInfos.size)
            for (info in locationInfos) {
                info.writeToParcel(parcel, flags)
            }
        }
        if (geometry == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            geometry.writeToParcel(parcel, flags)
        }
        // description is written last, after geometry, so createFromParcel must read it last too.
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaceInfo> {
        /**
         * Reads the fields in the order writeToParcel wrote them. An int flag of 0 marks a null
         * object or list, and the reader skips its data.
         */
        override fun createFromParcel(parcel: Parcel): PlaceInfo {
            return PlaceInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The count follows the presence flag; the ArrayList is created with that
                    // capacity, and exactly that many LocationInfo records are then read.
                    val size = parcel.readInt()
                    val list = ArrayList<LocationInfo>(size)
                    repeat(size) {
                        list.add(LocationInfo.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() != 0) Geometry.CREATOR.createFromParcel(parcel) else null,
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<PlaceInfo?> {
            return arrayOfNulls(size)
        }
    }
}
