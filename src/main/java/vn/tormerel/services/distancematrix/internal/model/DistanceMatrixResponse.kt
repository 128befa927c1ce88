/*
 * Builds the internal distance matrix response from a parsed JSON object. It reads code and
 * message, then walks result.routeRows and hands each entry to RouteRow.fromJson, which builds the
 * per-element distance, duration and status models.
 */
package vn.tormerel.services.distancematrix.internal.model

import org.json.JSONObject
import vn.tormerel.services.internal.JsonParser

/**
 * Response API after find distance matrix
 */
internal data class DistanceMatrixResponse(val code: String,
                                           val message: String?,
                                           val result: Array<RouteRow>?) {

    /**
     * Companion object used to create the response from json
     */
    companion object {

        /**
         * Create DistanceMatrixResponse from json object
         *
         * @param jsonObject
         * @return Full response
         */
        fun fromJson(jsonObject: JSONObject): DistanceMatrixResponse {
            // A missing code becomes an empty string, so code is never null, while message may
            // stay null.
            val code = JsonParser.getString("code", jsonObject).orEmpty()
            val message = JsonParser.getString("message", jsonObject)
            var result: Array<RouteRow>? = null
            // Any exception while reading rows is swallowed, including one thrown out of
            // RouteRow.fromJson, and result then stays null, never a partial array.
            try {
                val resultData = JsonParser.getJsonObject("result", jsonObject)
                if (resultData != null) {
                    val routeRows = JsonParser.getJsonArray("routeRows", resultData)
                    val resultRows = mutableListOf<RouteRow>()
                    (0 until (routeRows?.length() ?: 0)).forEach {
                        val routeRow = routeRows?.getJSONObject(it)
                        routeRow?.let {
                            resultRows.add(RouteRow.fromJson(it))
                        }
                    }
                    // Set only after every row has parsed; a result object without routeRows
                    // yields an empty array rather than null.
                    result = resultRows.toTypedArray()
                }
            } catch (ex : Exception){
            }
            return DistanceMatrixResponse(
                    code = code,
                    message = message,
                    result = result
            )
        }
    }
}
