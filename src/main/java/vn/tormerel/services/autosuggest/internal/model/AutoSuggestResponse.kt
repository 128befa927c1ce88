/*
 * Builds an autosuggest reply from a JSON object. The code falls back to an empty string when
 * JsonParser returns null, and the message stays nullable. Each element of the result array
 * becomes a PlaceDataModel through its own fromJson.
 */
package vn.tormerel.services.autosuggest.internal.model

import org.json.JSONObject
import vn.tormerel.services.internal.JsonParser
import vn.tormerel.services.internal.model.PlaceDataModel

internal data class AutoSuggestResponse(
    val code: String,
    val message: String?,
    val result: List<PlaceDataModel>?
) {
    companion object {

        fun fromJson(jsonObject: JSONObject): AutoSuggestResponse {
            val code = JsonParser.getString("code", jsonObject) ?: ""
            val message = JsonParser.getString("message", jsonObject)

            // Stays null unless an array is returned and every element parses, because the list is
            // assigned only after the loop ends; an empty array gives an empty list rather than
            // null.
            var items: ArrayList<PlaceDataModel>? = null
            try {
                val result = JsonParser.getJsonArray("result", jsonObject)
                if (result != null) {
                    val list = ArrayList<PlaceDataModel>()

                    val size = result.length()
                    for (index in 0 until size) {
                        val item = result.getJSONObject(index)
                        list.add(PlaceDataModel.fromJson(item))
                    }
                    items = list
                }

            } catch (ex: Exception) {
                // A result array that can't be parsed leaves the result empty
            }

            return AutoSuggestResponse(code, message, items)
        }
    }
}
