/*
 * Builds an internal place record from a JSON object by reading its id, name, address, location
 * and type strings. The location passes through Route.LatLng before it becomes a coordinate. The
 * companion fromJson is the only way to build one from JSON here, and toPlaceDomainModel later
 * turns the result into the public MFPlace.
 */
package vn.tormerel.services.internal.model

import org.json.JSONException
import org.json.JSONObject
import vn.tormerel.services.direction.internal.Route
import vn.tormerel.services.internal.JsonParser
import vn.tormerel.types.MFLocationCoordinate

internal class PlaceDataModel(
    val id: String?,
    val name: String?,
    val address: String?,
    val location: MFLocationCoordinate?,
    val types: List<String>?
) {
    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun fromJson(jsonObject: JSONObject): PlaceDataModel {
            val id = JsonParser.getString("id", jsonObject)
            val name = JsonParser.getString("name", jsonObject)
            val address = JsonParser.getString("address", jsonObject)
            val locationObject = JsonParser.getJsonObject("location", jsonObject)
            val location = Route.LatLng.fromJson(locationObject)
            var typeList: MutableList<String>? = null
            val jsonArray = JsonParser.getJsonArray("types", jsonObject)
            if (jsonArray != null) {
                // The type list is created only for a non-empty array. An absent array and an
                // empty one both leave types null, so callers never get an empty list: [] gives
                // null, while ["cafe"] gives a one-element list.
                if (jsonArray.length() > 0) {
                    typeList = ArrayList()
                }
                val size: Int = jsonArray.length()
                for (i in 0 until size) {
                    val type = jsonArray.getString(i)
                    typeList?.add(type)
                }
            }
            return PlaceDataModel(id, name, address, location.toLocationCoordinate(), typeList)
        }
    }
}
