/*
 * Builds a SearchResponse from a JSON object: the code (empty string when absent), an optional
 * message and an array of places, each parsed by PlaceDataModel.fromJson.
 */
package vn.tormerel.services.place.internal.model

import org.json.JSONObject
import vn.tormerel.services.internal.JsonParser
import vn.tormerel.services.internal.model.PlaceDataModel

internal data class SearchResponse(
    var code: String,
    var message: String?,
    var result: Array<PlaceDataModel>?
) {
    companion object {
        fun fromJson(jsonObject: JSONObject): SearchResponse {
            val code = JsonParser.getString("code", jsonObject) ?: ""
            val message = JsonParser.getString("message", jsonObject)

            var placeDataModels: Array<PlaceDataModel>? = null
            try {
                val dataArray = JsonParser.getJsonArray("result", jsonObject)
                val dataList: MutableList<PlaceDataModel> = ArrayList()
                // With no "result" array the length is 0, so the result becomes an empty array
                // rather than null.
                val arrayLength = dataArray?.length() ?: 0
                for (i in 0 until arrayLength) {
                    val dataObj = dataArray?.getJSONObject(i)
                    if (dataObj != null) {
                        dataList.add(PlaceDataModel.fromJson(dataObj))
                    }
                }
                // The array is assigned only after every item parses, so an exception part-way
                // through discards the items already parsed and leaves the result null.
                placeDataModels = dataList.toTypedArray()
            } catch (ignored: Exception) {
                // A malformed result list leaves the result null
            }

            return SearchResponse(code, message, placeDataModels)
        }
    }
}
