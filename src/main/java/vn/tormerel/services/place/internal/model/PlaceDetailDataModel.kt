/*
 * Turns a place-detail JSON object into a data model and supplies the per-record converters used
 * to build the public MFPlaceDetail. The companion fromJson reads the scalar fields through
 * JsonParser and converts the location object with Route.LatLng.fromJson. It builds each array
 * field by calling the matching nested type's own fromJson once per element. Each nested record
 * can copy itself into its MFPlaceDetail counterpart, and toPlaceDetailModel calls these copies.
 */
package vn.tormerel.services.place.internal.model

import org.json.JSONException
import org.json.JSONObject
import vn.tormerel.services.direction.internal.Route
import vn.tormerel.services.internal.JsonParser
import vn.tormerel.services.place.MFPlaceDetail

/**
 * Every field is nullable, so a value that is absent or empty in the JSON reaches the domain model
 * as null rather than failing.
 */
internal class PlaceDetailDataModel(
    val id: String?,
    val name: String?,
    val address: String?,
    val location: Route.LatLng?,
    val types: List<String>?,
    val desc: String?,
    val tags: List<String>?,
    val metadatas: List<Metadata>?,
    val photos: List<PhotoInfo>?,
    val addressComponents: List<AddressComponent>?,
    val objectId: String?
) {

    /**
     * One element of the "metadata" array; order is read as an Int, while the other fields are
     * read as strings.
     */
    data class Metadata(
        val id: String?,
        val name: String?,
        val type: String?,
        val content: String?,
        val order: Int?
    ) {

        /**
         * Copies the fields one for one into the domain Metadata with no conversion or defaults,
         * so nulls pass through unchanged.
         */
        internal fun toMetadataDomainModel(): MFPlaceDetail.Metadata {
            return MFPlaceDetail.Metadata(
                id = id,
                name = name,
                type = type,
                content = content,
                order = order,
            )
        }

        companion object {
            @JvmStatic
            fun fromJson(jsonObject: JSONObject): Metadata {
                val id = JsonParser.getString("id", jsonObject)
                val name = JsonParser.getString("name", jsonObject)
                val type = JsonParser.getString("type", jsonObject)
                val content = JsonParser.getString("content", jsonObject)
                val order = JsonParser.getInt("order", jsonObject)

                return Metadata(
                    id,
                    name,
                    type,
                    content,
                    order
                )
            }
        }
    }

    /**
     * One element of the "addressComponents" array, holding three string fields.
     */
    data class AddressComponent(
        val code: String?,
        val type: String?,
        val name: String?,
    ) {

        internal fun toAddressComponentDomainModel(): MFPlaceDetail.AddressComponent {
            return MFPlaceDetail.AddressComponent(
                code = code,
                type = type,
                name = name,
            )
        }

        companion object {
            /**
             * Each key is read independently, so a missing key leaves only that field unset and
             * does not stop the others from being read.
             */
            @JvmStatic
            fun fromJson(jsonObject: JSONObject): AddressComponent {
                val code = JsonParser.getString("code", jsonObject)
                val type = JsonParser.getString("type", jsonObject)
                val name = JsonParser.getString("name", jsonObject)

                return AddressComponent(
                    code,
                    type,
                    name
                )
            }
        }
    }

    /**
     * One element of the "photos" array, with a url and a name.
     */
    data class PhotoInfo(
        val url: String?,
        val name: String?,
    ) {

        internal fun toPhotoInfoDomain(): MFPlaceDetail.PhotoInfo {
            return MFPlaceDetail.PhotoInfo(
                url = url,
                name = name,
            )
        }

        companion object {
            @JvmStatic
            fun fromJson(jsonObject: JSONObject): PhotoInfo {
                val url = JsonParser.getString("url", jsonObject)
                val name = JsonParser.getString("name", jsonObject)

                return PhotoInfo(
                    url,
                    name
                )
            }
        }
    }

    companion object {
        /**
         * Entry point for a whole place object; PlaceDetailResponse.fromJson calls it and catches
         * anything it throws.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun fromJson(jsonObject: JSONObject): PlaceDetailDataModel {
            val id = JsonParser.getString("id", jsonObject)
            val name = JsonParser.getString("name", jsonObject)
            val address = JsonParser.getString("address", jsonObject)
            // The "location" object is handed straight to Route.LatLng.fromJson, and its result
            // becomes the location field.
            val location = JsonParser.getJsonObject("location", jsonObject)
            val latLng = Route.LatLng.fromJson(location)
            // The JSON key is "description" while the field is named desc.
            val desc = JsonParser.getString("description", jsonObject)
            val objectId = JsonParser.getString("objectId", jsonObject)

            // An empty array yields a null list rather than an empty one
            val typeList = JsonParser.getJsonArray("types", jsonObject)?.let {
                val arrayList = if (it.length() > 0) {
                    arrayListOf<String>()
                } else {
                    null
                }
                // When the array is empty the loop runs zero times, so the null list is never
                // written to; for example, ["a","b"] gives a two-element list.
                for (i in 0 until it.length()) {
                    val value = it.getString(i)
                    arrayList?.add(value)
                }
                arrayList
            }

            val tags = JsonParser.getJsonArray("tags", jsonObject)?.let {
                val arrayList = if (it.length() > 0) {
                    arrayListOf<String>()
                } else {
                    null
                }
                for (i in 0 until it.length()) {
                    arrayList?.add(it.getString(i))
                }
                arrayList
            }

            // The JSON key is the singular "metadata"; it fills the metadatas field.
            val metadatas = JsonParser.getJsonArray("metadata", jsonObject)?.let {
                val arrayList = if (it.length() > 0) {
                    arrayListOf<Metadata>()
                } else {
                    null
                }
                for (i in 0 until it.length()) {
                    // getJSONObject throws JSONException if an element is not an object, and this
                    // aborts the whole parse rather than skipping that element.
                    val metadata = it.getJSONObject(i)
                    arrayList?.add(Metadata.fromJson(metadata))
                }
                arrayList
            }

            val photos = JsonParser.getJsonArray("photos", jsonObject)?.let {
                val arrayList = if (it.length() > 0) {
                    arrayListOf<PhotoInfo>()
                } else {
                    null
                }
                for (i in 0 until it.length()) {
                    val metadata = it.getJSONObject(i)
                    arrayList?.add(PhotoInfo.fromJson(metadata))
                }
                arrayList
            }

            // Each element is parsed by AddressComponent.fromJson, in the same order as the array.
            val addressComponents = JsonParser.getJsonArray("addressComponents", jsonObject)?.let {
                val arrayList = if (it.length() > 0) {
                    arrayListOf<AddressComponent>()
                } else {
                    null
                }
                for (i in 0 until it.length()) {
                    val obj = it.getJSONObject(i)
                    arrayList?.add(AddressComponent.fromJson(obj))
                }
                arrayList
            }

            // Lists built from non-empty arrays keep the array order.
            return PlaceDetailDataModel(
                id = id,
                name = name,
                address = address,
                location = latLng,
                types = typeList,
                desc = desc,
                tags = tags,
                metadatas = metadatas,
                photos = photos,
                addressComponents = addressComponents,
                objectId = objectId
            )
        }
    }
}
