/*
 * Holds the full record of one place and moves it across Android Parcels, with three nested
 * Parcelable records for metadata entries, photos and address components. writeToParcel emits
 * fields in a fixed order, and each Creator.createFromParcel reads them back in exactly that
 * order, so adding or reordering a field means changing both sides together. Nested arrays are
 * read back through each item type's own CREATOR. The CREATOR fields are what the Android runtime
 * looks up by name to rebuild instances.
 */
package vn.tormerel.services.place

import android.os.Parcel
import android.os.Parcelable

import vn.tormerel.types.MFLocationCoordinate

/**
 * Because the array properties are plain Kotlin arrays, the generated equals and hashCode compare
 * them by reference, so two details with equal array contents but different array instances are
 * not equal.
 */
data class MFPlaceDetail(val id: String?, val name: String?, val address: String?,
                    val location: MFLocationCoordinate?, val types: Array<String>?, val desc: String?,
                    val tags: Array<String>?, val metadatas: Array<Metadata>?, val photos: Array<PhotoInfo>?,
                    val addressComponents: Array<AddressComponent>?, val objectId: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(address)
        // writeParcelable also records the class name (or null), which readParcelable needs to
        // rebuild the coordinate with a class loader.
        parcel.writeParcelable(location, flags)
        // A null array is written as length -1, which createStringArray turns back into null
        // rather than an empty array.
        parcel.writeStringArray(types)
        parcel.writeString(desc)
        parcel.writeStringArray(tags)
        // Each array is written as a presence flag, then its length and items
        if (metadatas != null) {
            parcel.writeInt(1)
            parcel.writeInt(metadatas!!.size)
            for (metadata in metadatas!!) {
                // Items write only their own fields and no class name, so the reader must already
                // know the item type, as Creator does by calling Metadata.CREATOR.
                metadata.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (photos != null) {
            parcel.writeInt(1)
            parcel.writeInt(photos!!.size)
            for (photoInfo in photos!!) {
                photoInfo.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (addressComponents != null) {
            parcel.writeInt(1)
            parcel.writeInt(addressComponents!!.size)
            for (addressComponent in addressComponents!!) {
                addressComponent.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(objectId)
    }

    /**
     * Nullable order is encoded with its own flag: order 5 becomes ints 1 then 5, and a null order
     * becomes a single 0.
     */
    data class Metadata(val id: String?, val name: String?, val type: String?, val content: String?, val order: Int?) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeString(type)
            parcel.writeString(content)
            // A present order is written as flag 1 then its value; a missing one as a single 0
            if (order != null) parcel.writeInt(1)
            // When order is null, nothing is written above and this writes 0, which the reader
            // takes as the absent flag and stops there.
            parcel.writeInt(if (order != null) order else 0)
        }

        class Creator : Parcelable.Creator<Metadata> {
            override fun createFromParcel(`in`: Parcel): Metadata {
                val id = `in`.readString()
                val name = `in`.readString()
                val type = `in`.readString()
                val content = `in`.readString()
                // The flag is read first; only a nonzero flag causes a second read for the value,
                // keeping the parcel position in step with what was written.
                val order = if (`in`.readInt() != 0) `in`.readInt() else null
                return Metadata(id, name, type, content, order)
            }

            /**
             * Used by Parcel's typed-array calls; the slots start as null and are filled by the
             * caller.
             */
            override fun newArray(size: Int): Array<Metadata?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Metadata> = Creator()
        }
    }

    data class PhotoInfo(val url: String?, val name: String?) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
            parcel.writeString(name)
        }

        /**
         * Reads url then name, the same order writeToParcel used.
         */
        class Creator : Parcelable.Creator<PhotoInfo> {
            override fun createFromParcel(`in`: Parcel): PhotoInfo {
                return PhotoInfo(`in`.readString(), `in`.readString())
            }

            override fun newArray(size: Int): Array<PhotoInfo?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PhotoInfo> = Creator()
        }
    }

    data class AddressComponent(val code: String?, val type: String?, val name: String?) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(type)
            parcel.writeString(name)
        }

        class Creator : Parcelable.Creator<AddressComponent> {
            override fun createFromParcel(`in`: Parcel): AddressComponent {
                // Arguments are evaluated left to right, so the reads fill code, type and name in
                // write order.
                return AddressComponent(`in`.readString(), `in`.readString(), `in`.readString())
            }

            override fun newArray(size: Int): Array<AddressComponent?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AddressComponent> = Creator()
        }
    }

    class Creator : Parcelable.Creator<MFPlaceDetail> {
        /**
         * Every read here mirrors one write in writeToParcel in the same order.
         */
        override fun createFromParcel(`in`: Parcel): MFPlaceDetail {
            val id = `in`.readString()
            val name = `in`.readString()
            val address = `in`.readString()
            // The class loader of MFPlaceDetail resolves the class name stored with the
            // coordinate.
            val location = `in`.readParcelable<MFLocationCoordinate?>(MFPlaceDetail::class.java.getClassLoader())
            val types = `in`.createStringArray()
            val desc = `in`.readString()
            val tags = `in`.createStringArray()
            var metadatas:Array<Metadata>? = null
            if(`in`.readInt() != 0)
            {
                val metadatasLength = `in`.readInt()
                // The init lambda runs once per index from 0 upward, so items are consumed from
                // the parcel in order; a stored length of 0 yields an empty, non-null array.
                metadatas = Array(metadatasLength, init = {Metadata.CREATOR.createFromParcel(`in`)})
            }
            var photos:Array<PhotoInfo> ? = null
            if(`in`.readInt() != 0)
            {
                val photoLength = `in`.readInt()
                photos = Array(photoLength, init = {PhotoInfo.CREATOR.createFromParcel(`in`)})
            }
            var addressComponents:Array<AddressComponent>? = null
            if(`in`.readInt() != 0)
            {
                val addressComponentLength = `in`.readInt()
                addressComponents = Array(addressComponentLength, init = {AddressComponent.CREATOR.createFromParcel(`in`)})
            }
            // Read last, matching its position as the final write.
            val objectId = `in`.readString()

            return MFPlaceDetail(id, name, address, location, types, desc, tags, metadatas, photos, addressComponents, objectId)
        }

        override fun newArray(size: Int): Array<MFPlaceDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MFPlaceDetail> = Creator()
    }
}
