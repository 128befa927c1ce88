package vn.tormerel.services.place

import android.os.Parcel
import android.os.Parcelable

import vn.tormerel.types.MFLocationCoordinate

/**
 * MFViewboxSearchOptions contains options when searching place near a specific region.
 *
 * @property [northeast] forms as a LatLng coordinate and forms upper right corner.
 * @property [southwest] forms as a LatLng coordinate and forms bottom left corner.
 * @property [text] name of place to search.
 * @property [types] supports queries by categories.
 * @property [tags] supports queries by tags.
 * @property [datetime] the range of time when user use this API.
 * @property [accuracy] with value 1 the API enhance the search query as well as it would return more result.
 */
data class MFViewboxSearchOptions internal constructor(
    val northeast: MFLocationCoordinate,
    val southwest: MFLocationCoordinate,
    val text: String?,
    val types: Array<String>?,
    val tags: Array<String>?,
    val datetime: Int?,
    val accuracy: Int?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match createFromParcel exactly, since the parcel carries no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Both corners are non-null, and the reader unwraps them with `!!`.
        parcel.writeParcelable(northeast, flags)
        parcel.writeParcelable(southwest, flags)
        parcel.writeString(text)
        parcel.writeStringArray(types)
        parcel.writeStringArray(tags)


        val isNotNullDateTime = if (datetime != null) 1 else 0
        parcel.writeInt(isNotNullDateTime)
        if (isNotNullDateTime != 0)
            parcel.writeInt(datetime!!)

        // Unlike MFTextSearchOptions, accuracy is nullable here, so it gets the same
        // flag-then-value layout as datetime. A missing value writes 0; 1 writes 1 then 1.
        val isNotNulAccuracy = if (accuracy != null) 1 else 0
        parcel.writeInt(isNotNulAccuracy)
        if (isNotNulAccuracy != 0)
            parcel.writeInt(accuracy!!)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MFViewboxSearchOptions> = Creator()
    }

    /**
     * Builder class for [MFViewboxSearchOptions]
     *
     * @property northeast see [MFViewboxSearchOptions.northeast].
     * @property southwest see [MFViewboxSearchOptions.southwest].
     */
    class Builder internal constructor(
        private val northeast: MFLocationCoordinate,
        private val southwest: MFLocationCoordinate
    ) {
        /**
         * text is optional for a viewbox search, and writeString and readString carry null
         * through.
         */
        private var text: String? = null
        private var types: Array<String>? = null
        private var tags: Array<String>? = null
        private var datetime: Int? = null
        /**
         * accuracy defaults to 0 rather than null, so options from this builder always carry an
         * accuracy flag of 1.
         */
        private var accuracy: Int = 0

        fun text(text: String) = apply { this.text = text }

        fun types(types: Array<String>) = apply { this.types = types }

        fun tags(tags: Array<String>) = apply { this.tags = tags }

        fun datetime(datetime: Int) = apply { this.datetime = datetime }

        fun accuracy(accuracy: Int) = apply { this.accuracy = accuracy }

        fun build() = MFViewboxSearchOptions(
            northeast = northeast,
            southwest = southwest,
            text = text,
            types = types,
            tags = tags,
            datetime = datetime,
            accuracy = accuracy
        )
    }

    class Creator : Parcelable.Creator<MFViewboxSearchOptions> {
        override fun createFromParcel(`in`: Parcel): MFViewboxSearchOptions {
            // Each flag int is read before its value. Swapping the datetime and accuracy lines
            // would misread every field that follows.
            return MFViewboxSearchOptions(
                northeast = `in`.readParcelable(
                    MFViewboxSearchOptions::class.java.classLoader
                )!!,
                southwest = `in`.readParcelable(
                    MFViewboxSearchOptions::class.java.classLoader
                )!!,
                text = `in`.readString(),
                types = `in`.createStringArray(),
                tags = `in`.createStringArray(),
                datetime = if (`in`.readInt() != 0) `in`.readInt() else null,
                accuracy = if (`in`.readInt() != 0) `in`.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<MFViewboxSearchOptions?> {
            return arrayOfNulls(size)
        }
    }


}
