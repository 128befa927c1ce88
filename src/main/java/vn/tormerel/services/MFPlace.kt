/*
 * Carries one place result (id, name, address, coordinate and type list) as a Parcelable.
 * writeToParcel writes the five fields in a fixed order, and Creator must read them back in that
 * same order.
 */
package vn.tormerel.services

import android.os.Parcel
import android.os.Parcelable

import vn.tormerel.types.MFLocationCoordinate

data class MFPlace(
    val id: String?,
    val name: String?,
    val address: String?,
    val location: MFLocationCoordinate?,
    val types: Array<String>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeParcelable(location, flags)
        parcel.writeStringArray(types)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<MFPlace?> {
        /**
         * Reads fields in the order writeToParcel wrote them; the class loader lets readParcelable
         * rebuild the nested coordinate.
         */
        override fun createFromParcel(src: Parcel): MFPlace {
            return MFPlace(
                src.readString(),
                src.readString(),
                src.readString(),
                src.readParcelable(
                    MFPlace::class.java.classLoader
                ),
                src.createStringArray()
            )
        }

        override fun newArray(size: Int): Array<MFPlace?> {
            return arrayOfNulls(size)
        }
    }
}
