/*
 * Holds a place's id, description and save type, which are embedded as columns of the saved-place
 * table and packed into a Parcel.
 */
package vn.tormerel.local.db.entities.model

import android.os.Parcel
import android.os.Parcelable

data class SavedPlaceItem(
    val placeId: String,
    val placeDescription: String,
    val saveType: Int,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(placeId)
        parcel.writeString(placeDescription)
        parcel.writeInt(saveType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SavedPlaceItem> {
        /**
         * Reads string, string, then int, in the order written above; swapping the reads would mix
         * up the fields, and a null string throws.
         */
        override fun createFromParcel(parcel: Parcel): SavedPlaceItem {
            return SavedPlaceItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SavedPlaceItem?> {
            return arrayOfNulls(size)
        }
    }
}
