package vn.tormerel.services.place

import android.os.Parcel
import android.os.Parcelable

import vn.tormerel.types.MFLocationCoordinate

/**
 * MFTextSearchOptions contains options when searching place by text.
 *
 * @property [text] name of place to search.
 * @property [types] supports queries by categories.
 * @property [location] coordinates of this location define center point for biasing results.
 * @property [datetime] the range of time when user use this API.
 * @property [accuracy] with value 1 the API enhance the search query as well as it would return more result.
 */
data class MFTextSearchOptions internal constructor(
    val text: String,
    val types: Array<String>?,
    val location: MFLocationCoordinate?,
    val datetime: Int?,
    val accuracy: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the same order createFromParcel reads them, so any change here must be
     * mirrored there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeStringArray(types)
        parcel.writeParcelable(location, flags)
        // A nullable Int is written as a presence flag, then the value only when present. Null
        // writes a single 0; 7 writes 1 then 7.
        val isNotNullDateTime = if (datetime != null) 1 else 0
        parcel.writeInt(isNotNullDateTime)
        if (isNotNullDateTime != 0)
            parcel.writeInt(datetime!!)
        // accuracy is never null, so it needs no flag and is always the last int.
        parcel.writeInt(accuracy)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MFTextSearchOptions> = Creator()
    }

    /**
     * Builder class for [MFTextSearchOptions]
     */
    class Builder internal constructor() {

        /**
         * text defaults to an empty string, so build() without text() still gives a non-null
         * value.
         */
        private var text: String = ""
        private var types: Array<String>? = null
        private var location: MFLocationCoordinate? = null
        private var datetime: Int? = null
        private var accuracy: Int = 0

        fun text(text: String) = apply { this.text = text }

        fun types(types: Array<String>) = apply { this.types = types }

        fun location(location: MFLocationCoordinate) = apply { this.location = location }

        fun datetime(datetime: Int) = apply { this.datetime = datetime }

        fun accuracy(accuracy: Int) = apply { this.accuracy = accuracy }

        fun build() = MFTextSearchOptions(
            text = text,
            types = types,
            location = location,
            datetime = datetime,
            accuracy = accuracy
        )
    }

    class Creator : Parcelable.Creator<MFTextSearchOptions> {
        /**
         * The `!!` on text holds because writeToParcel always writes a non-null string.
         */
        override fun createFromParcel(`in`: Parcel): MFTextSearchOptions {
            return MFTextSearchOptions(
                text = `in`.readString()!!,
                types = `in`.createStringArray(),
                location = `in`.readParcelable(
                    MFTextSearchOptions::class.java.classLoader
                ),
                datetime = if (`in`.readInt() != 0) `in`.readInt() else null,
                accuracy = `in`.readInt()
            )
        }

        override fun newArray(size: Int): Array<MFTextSearchOptions?> {
            return arrayOfNulls(size)
        }
    }
}
