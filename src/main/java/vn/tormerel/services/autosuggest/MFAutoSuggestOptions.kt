/*
 * Holds the query text and optional coordinate for an autosuggest request. Instances are made
 * through Builder and are Parcelable for passing between Android components. writeToParcel writes
 * the text and then the location, and Creator reads them back in the same order.
 */
package vn.tormerel.services.autosuggest

import android.os.Parcel
import android.os.Parcelable

import vn.tormerel.types.MFLocationCoordinate

class MFAutoSuggestOptions private constructor(
    var text: String,
    var location: MFLocationCoordinate?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeParcelable(location, flags)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<MFAutoSuggestOptions?> {
        override fun createFromParcel(src: Parcel): MFAutoSuggestOptions {
            return MFAutoSuggestOptions(
                src.readString()!!,
                src.readParcelable(MFAutoSuggestOptions::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<MFAutoSuggestOptions?> {
            return arrayOfNulls(size)
        }
    }

    class Builder {
        /**
         * Stays null unless location() is called, and the request then carries no location.
         */
        private var location: MFLocationCoordinate? = null
        private var text: String = ""

        fun location(location: MFLocationCoordinate): Builder {
            this.location = location
            return this
        }

        fun text(text: String): Builder {
            this.text = text
            return this
        }

        fun build(): MFAutoSuggestOptions {
            return MFAutoSuggestOptions(text, location)
        }
    }
}
