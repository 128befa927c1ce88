/*
 * Turns a direction reply JSON object into a code, an optional message and an optional array of
 * routes. A missing code becomes an empty string. Each entry under result.routes is parsed by
 * Route.fromJson.
 */
package vn.tormerel.services.direction.internal

import org.json.JSONObject
import vn.tormerel.services.internal.JsonParser

internal data class DirectionResponse(
    var code: String,
    var message: String?,
    var result: Array<Route>?
) {

    companion object {
        fun fromJson(jsonObject: JSONObject): DirectionResponse {
            val code = JsonParser.getString("code", jsonObject) ?: ""
            val message = JsonParser.getString("message", jsonObject)
            var result: Array<Route>? = null
            // Any exception while reading the routes is swallowed, so result stays null while code
            // and message are still returned.
            try {
                val resultJson = JsonParser.getJsonObject("result", jsonObject)
                if (resultJson != null) {
                    val routesJson = JsonParser.getJsonArray("routes", resultJson)
                    val routes = mutableListOf<Route>()
                    // A missing routes array counts as zero entries, so a present result gives an
                    // empty array rather than null.
                    val routesSize = routesJson?.length() ?: 0
                    for (i in 0 until routesSize) {
                        val routeJson = routesJson?.getJSONObject(i)
                        if (routeJson != null) {
                            val route = Route.fromJson(routeJson)
                            routes.add(route)
                        }
                    }
                    result = routes.toTypedArray()
                }
            } catch (e: Exception) {
                // A malformed result leaves the routes unset
            }
            return DirectionResponse(code, message, result)
        }
    }
}
