/*
 * Lists travel modes, each with a lowercase raw value, and makes them Parcelable for passing
 * between Android components.
 */
package vn.tormerel.services

import android.os.Parcel
import android.os.Parcelable

enum class MFTravelMode(val rawValue: String) : Parcelable {
    CAR("car"),
    BIKE("bike"),
    FOOT("foot"),
    MOTORCYCLE("motorcycle");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the constant name, such as "CAR", not rawValue, because Creator reads it back
        // with valueOf.
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<MFTravelMode?> {
        override fun createFromParcel(src: Parcel): MFTravelMode {
            // Throws if the string read is null or is not a constant name.
            return valueOf(src.readString()!!)
        }

        override fun newArray(size: Int): Array<MFTravelMode?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()

        /**
         * Maps a raw value such as "bike" to BIKE; null or unmatched strings, including other
         * casings like "Car", give null.
         */
        fun fromValue(travelMode: String?): MFTravelMode? {
            if (travelMode == null) {
                return null
            }
            return when (travelMode) {
                "car" -> CAR
                "bike" -> BIKE
                "foot" -> FOOT
                "motorcycle" -> MOTORCYCLE
                else -> null
            }
        }

    }
}
