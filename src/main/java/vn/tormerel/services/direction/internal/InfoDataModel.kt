/*
 * Reads a text and numeric value pair from JSON. A null object gives a model with both fields null
 * instead of failing.
 */
package vn.tormerel.services.direction.internal

import org.json.JSONObject
import vn.tormerel.services.internal.JsonParser

internal data class InfoDataModel(
    val text: String?,
    val value: Double?
) {
    companion object {
        fun fromJson(jsonObject: JSONObject?): InfoDataModel {
            if (jsonObject == null) return InfoDataModel(null, null)
            val text = JsonParser.getString("text", jsonObject)
            val value = JsonParser.getDouble("value", jsonObject)
            return InfoDataModel(text, value)
        }
    }
}
