/*
 * Holds one place's details as parsed from JSON by Gson, exposing the shared fields through
 * BasePlaceDetails and adding a camera and a list of place details. It also converts itself to and
 * from an Android Parcel so it can be passed between components. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order. Each nullable nested
 * object or list is preceded by an int flag telling the reader whether data follows.
 */
package vn.tormerel.remote.response.place.place_details.object_detail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import vn.tormerel.remote.response.common.Location
import vn.tormerel.remote.response.place.place_details.base.BasePlaceDetails

data class ObjectDetails(

    @SerializedName("address")
    override val address: String?,

    @SerializedName("camera")
    val camera: Camera?,

    @SerializedName("endDate")
    override val endDate: String?,

    @SerializedName("id")
    override val id: String?,

    @SerializedName("location")
    override val location: Location,

    override var selectedLocation: Location? = null,

    @SerializedName("name")
    override val name: String?,

    @SerializedName("placeDetails")
    val placeDetails: List<PlaceDetail>?,

    @SerializedName("startDate")
    override val startDate: String?,

    @SerializedName("types")
    override val types: List<String>?

) : BasePlaceDetails, Parcelable {

    /**
     * Fields are written in constructor order, and createFromParcel relies on exactly this
     * sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        // A 0 flag means nothing follows for camera; a 1 flag means a Camera record follows, so
        // the reader knows whether to call Camera.CREATOR.
        if (camera == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            camera.writeToParcel(parcel, flags)
        }
        parcel.writeString(endDate)
        parcel.writeString(id)
        // Location is non-nullable, so it is written without a presence flag and read back
        // unconditionally.
        location.writeToParcel(parcel, flags)
        if (selectedLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The non-null assertion is needed because selectedLocation is a var, which Kotlin
            // cannot smart-cast after the null check.
            selectedLocation!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(name)
        if (placeDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the elements so the reader knows how many to read; for
            // example, three details write 1, 3, then three PlaceDetail records.
            parcel.writeInt(placeDetails.size)
            for (detail in placeDetails)
                detail.writeToParcel(parcel, flags)
        }
        parcel.writeString(startDate)
        parcel.writeStringList(types)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ObjectDetails> {
            // Every read mirrors a write in writeToParcel, so reordering either side shifts all
            // later reads onto the wrong data.
            override fun createFromParcel(parcel: Parcel): ObjectDetails {
                val address: String? = parcel.readString()
                val hasCamera = parcel.readInt()
                val camera: Camera? = if (hasCamera == 0) null
                                        else Camera.CREATOR.createFromParcel(parcel)
                val endDate: String? = parcel.readString()
                val id: String? = parcel.readString()
                val location: Location = Location.CREATOR.createFromParcel(parcel)
                val selectedLocationFlag = parcel.readInt()
                val selectedLocation: Location? = if (selectedLocationFlag == 0) null
                                                    else Location.CREATOR.createFromParcel(parcel)
                val name: String? = parcel.readString()
                val hasPlaceDetails: Int = parcel.readInt()
                var placeDetails: ArrayList<PlaceDetail>? = null
                if (hasPlaceDetails != 0) {
                    val eleCount = parcel.readInt()
                    // The list is created with the stored count as its initial capacity.
                    placeDetails = ArrayList(eleCount)
                    for (i in 0 until eleCount)
                        placeDetails.add(PlaceDetail.CREATOR.createFromParcel(parcel))
                }
                val startDate: String? = parcel.readString()
                val types: List<String>? = parcel.createStringArrayList()
                return ObjectDetails(
                    address, camera, endDate, id, location, selectedLocation,
                    name, placeDetails, startDate, types
                )
            }

            override fun newArray(size: Int): Array<ObjectDetails?> = arrayOfNulls(size)
        }
    }
}
