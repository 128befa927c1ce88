/*
 * Public element of a distance matrix row, holding optional distance and duration Info plus a
 * status. It is flattened to a Parcel as a flag and Info for distance, then a flag and Info for
 * duration, then the status string.
 */
package vn.tormerel.services.distancematrix.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Element trong kết quả tìm kiếm distance matrix
 */
data class MFElement(val distance: MFDistanceMatrix.Info?,
                     val duration: MFDistanceMatrix.Info?,
                     val status: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (distance != null) {
            dest.writeInt(1)
            distance.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (duration != null) {
            dest.writeInt(1)
            duration.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(status)
    }

    class Creator : Parcelable.Creator<MFElement> {

        override fun createFromParcel(src: Parcel): MFElement {
            return MFElement(
                    if (src.readInt() != 0) {
                        MFDistanceMatrix.Info.CREATOR.createFromParcel(src)
                    } else {
                        null
                    }, if (src.readInt() != 0) {
                MFDistanceMatrix.Info.CREATOR.createFromParcel(src)
            } else {
                null
            }, src.readString()

            )
        }

        override fun newArray(size: Int): Array<MFElement?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MFElement> = Creator()
    }
}
