/*
 * Reads one typed value from a JSONObject by key. It returns null instead of throwing when the key
 * is absent or the value cannot be read as that type. Each getter first checks has(key), then
 * calls the matching org.json getter and turns any JSONException into null.
 */
package vn.tormerel.services.internal

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal class JsonParser {
    companion object {
        fun getString(key: String, jsonObject: JSONObject): String? {
            return if (jsonObject.has(key)) {
                try {
                    jsonObject.getString(key)
                } catch (e: JSONException) {
                    null
                }
            } else null
        }

        fun getInt(key: String, jsonObject: JSONObject): Int? {
            return if (jsonObject.has(key)) {
                try {
                    // org.json coerces numeric strings, so a value of "7" returns 7, while "abc"
                    // throws and yields null.
                    jsonObject.getInt(key)
                } catch (e: JSONException) {
                    null
                }
            } else null
        }

        fun getDouble(key: String, jsonObject: JSONObject): Double? {
            return if (jsonObject.has(key)) {
                try {
                    jsonObject.getDouble(key)
                } catch (e: JSONException) {
                    null
                }
            } else null
        }

        fun getJsonObject(key: String, jsonObject: JSONObject): JSONObject? {
            return if (jsonObject.has(key)) {
                try {
                    // A value that is present but not an object, such as an array or a number,
                    // yields null rather than an exception.
                    jsonObject.getJSONObject(key)
                }catch (e: JSONException){
                    null
                }
            } else null
        }

        fun getJsonArray(key: String, jsonObject: JSONObject): JSONArray? {
            return if (jsonObject.has(key)) {
                try {
                    jsonObject.getJSONArray(key)
                }catch (e: JSONException){
                    null
                }
            } else null
        }
    }
}
