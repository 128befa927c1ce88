/*
 * Holds parcelable options for a nearby place search: a required centre and radius, plus optional
 * text, types, tags, datetime and accuracy. Callers can call the constructor directly or use
 * Builder. Builder takes the required pair up front and lets chained setters fill the rest, then
 * build copies them into a new options object.
 */
package vn.tormerel.services.place

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import vn.tormerel.types.MFLocationCoordinate

@Parcelize
data class MFNearBySearchOptions(
    val location: MFLocationCoordinate,
    val radius: Int,
    val text: String?,
    val types: Array<String>?,
    val tags: Array<String>?,
    val datetime: Int?,
    val accuracy: Int = 0
) : Parcelable {

    class Builder(private val location: MFLocationCoordinate, private val radius: Int) {
        private var text: String? = null
        private var types: Array<String>? = null
        private var tags: Array<String>? = null
        private var datetime: Int? = null
        /**
         * Accuracy defaults to 0 here, as it does in the constructor, so skipping the setter gives
         * the same value as the direct default.
         */
        private var accuracy = 0

        fun text(text: String): Builder {
            this.text = text
            return this
        }

        /**
         * The array is stored as given, not copied, so later changes to it by the caller show up
         * in the built options.
         */
        fun types(types: Array<String>): Builder {
            this.types = types
            return this
        }

        fun tags(tags: Array<String>): Builder {
            this.tags = tags
            return this
        }

        fun datetime(datetime: Int): Builder {
            this.datetime = datetime
            return this
        }

        fun accuracy(accuracy: Int): Builder {
            this.accuracy = accuracy
            return this
        }

        fun build(): MFNearBySearchOptions {
            return MFNearBySearchOptions(location, radius, text, types, tags, datetime, accuracy)
        }
    }
}
