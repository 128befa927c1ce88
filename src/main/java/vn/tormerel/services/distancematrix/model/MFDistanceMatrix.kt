/*
 * Public distance matrix result that can travel through an Android Parcel. MFDistanceMatrix writes
 * a presence flag, a row count and then each MFRow inline, and its Creator reads the same fields
 * in the same order; Info does the same for its text and optional value. Any change to a write
 * sequence must be mirrored in the matching createFromParcel, or later fields are read from the
 * wrong offsets.
 */
package vn.tormerel.services.distancematrix.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Map4D Distance Matrix SDK (Android)
 */
/**
 * Kết quả distance matrix, gồm các row
 */
data class MFDistanceMatrix(val rows: Array<MFRow>?) : Parcelable {
    /**
     * Information chứa khoảng cách, thời gian ở trong response
     */
    data class Info(
        var text: String?,
        var value: Double?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Layout is text, then a 1 or 0 flag, then the double only when the flag is 1; a null
         * value writes just the 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(text)
            if (value != null) {
                dest.writeInt(1)
                dest.writeDouble(value!!)
            } else {
                dest.writeInt(0)
            }
        }

        class Creator : Parcelable.Creator<Info> {
            override fun createFromParcel(src: Parcel): Info {
                return Info(
                    src.readString(),
                    if (src.readInt() != 0)
                        src.readDouble()
                    else
                        null
                )
            }

            override fun newArray(size: Int): Array<Info?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Info> = Creator()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // With two rows this writes 1, then 2, then both rows' data; null rows write a single 0,
        // which createFromParcel reads back as null.
        if (rows != null) {
            dest.writeInt(1)
            dest.writeInt(rows.size)
            for (r in rows) {
                r.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<MFDistanceMatrix> {
        override fun createFromParcel(src: Parcel): MFDistanceMatrix {
            var rows : Array<MFRow>? = null
            if (src.readInt() != 0) {
                // Array calls its initializer once per index, in order, so rows are read back in
                // the order they were written.
                rows = Array(src.readInt()) {
                    MFRow.CREATOR.createFromParcel(src)
                }
            }
            return MFDistanceMatrix(
                    rows
            )
        }

        override fun newArray(size: Int): Array<MFDistanceMatrix?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MFDistanceMatrix> = Creator()
    }
}
