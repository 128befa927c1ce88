/*
 * Builds a geocode reply from JSON as a code, a message and a list of place models. A missing code
 * becomes an empty string, which GeocodeService treats as not ok.
 */
package vn.tormerel.services.geocode.internal.model

import org.json.JSONObject

import vn.tormerel.services.internal.JsonParser
import vn.tormerel.services.internal.model.PlaceDataModel

internal data class GeocodeResponse(
    val code: String,
    val message: String?,
    val result: List<PlaceDataModel>?
) {
    companion object {
        fun fromJson(jsonObject: JSONObject) =
            GeocodeResponse(
                JsonParser.getString("code", jsonObject) ?: "",
                JsonParser.getString("message", jsonObject),
                try {
                    JsonParser.getJsonArray("result", jsonObject)?.let { jsonArray ->
                        val result = ArrayList<PlaceDataModel>()
                        for (i in 0 until jsonArray.length()) {
                            val jsonObjectResult = jsonArray.getJSONObject(i)
                            result.add(PlaceDataModel.fromJson(jsonObjectResult))
                        }
                        result
                    }
                } catch (e: Exception) {
                    null
                }
            )
    }
}
