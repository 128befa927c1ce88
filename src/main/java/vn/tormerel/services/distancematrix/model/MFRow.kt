/*
 * Public row of a distance matrix result, parcelled as a presence flag, an element count and each
 * MFElement written inline; its Creator reads them back in that order.
 */
package vn.tormerel.services.distancematrix.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Row trong kết quả tìm kiếm distance matrix
 */
data class MFRow(val elements : Array<MFElement>?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null array writes only a 0 and reads back as null, while an empty array writes 1 then
        // 0 and reads back as an empty array.
        if (elements != null) {
            dest.writeInt(1)
            dest.writeInt(elements.size)
            for (r in elements) {
                r.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<MFRow> {
        override fun createFromParcel(src: Parcel): MFRow {
            var elements : Array<MFElement>? = null
            if (src.readInt() != 0) {
                elements = Array(src.readInt()) {
                    MFElement.CREATOR.createFromParcel(src)
                }
            }
            return MFRow(
                    elements
            )
        }

        override fun newArray(size: Int): Array<MFRow?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MFRow> = Creator()
    }
}
