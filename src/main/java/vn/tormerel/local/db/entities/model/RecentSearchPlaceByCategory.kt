/*
 * Holds a category id and name, which are embedded as columns of the recent-search table and
 * written to a Parcel as two strings.
 */
package vn.tormerel.local.db.entities.model

import android.os.Parcel
import android.os.Parcelable

data class RecentSearchPlaceByCategory(
    val categoryId: String,
    val categoryName: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryId)
        parcel.writeString(categoryName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecentSearchPlaceByCategory> {
        /**
         * Reads the strings in the order writeToParcel wrote them; a null string from the Parcel
         * throws instead of building the object.
         */
        override fun createFromParcel(parcel: Parcel): RecentSearchPlaceByCategory {
            return RecentSearchPlaceByCategory(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RecentSearchPlaceByCategory?> {
            return arrayOfNulls(size)
        }
    }
}
