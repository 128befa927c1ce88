/*
 * Wraps a place-detail reply as a code, an optional message and a parsed result. Any failure while
 * parsing the result gives a null result instead of an exception.
 */
package vn.tormerel.services.place.internal.model

import org.json.JSONObject
import vn.tormerel.services.internal.JsonParser

internal class PlaceDetailResponse private constructor(
    val code: String,
    val message: String?,
    val result: PlaceDetailDataModel?
) {
    companion object {
        @JvmStatic
        fun fromJson(jsonObject: JSONObject): PlaceDetailResponse {
            // code is never null; a null read becomes an empty string.
            val code = JsonParser.getString("code", jsonObject).orEmpty()
            val message = JsonParser.getString("message", jsonObject)
            // A null result can mean either no "result" object or one that failed to parse.
            val result = try {
                JsonParser.getJsonObject("result", jsonObject)?.run {
                    PlaceDetailDataModel.fromJson(this)
                }
            } catch (e: Exception) {
                null
            }
            return PlaceDetailResponse(
                code,
                message,
                result
            )
        }
    }
}
