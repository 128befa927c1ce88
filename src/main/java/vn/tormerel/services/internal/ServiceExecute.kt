/*
 * Performs one blocking HTTPS GET and turns the reply into a RequestResult. Headers carry the SDK
 * platform, the version and the caller's signature. A 200 body is read line by line, parsed as a
 * JSON object and passed to the fromJson of the response class that matches type. Other codes
 * return the server's message with no data. Any exception returns the last known code with a
 * generic message. The reader and the connection are closed on every path.
 */
package vn.tormerel.services.internal

import android.util.Log
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject
import vn.tormerel.services.autosuggest.internal.model.AutoSuggestResponse
import vn.tormerel.services.direction.internal.DirectionResponse
import vn.tormerel.services.distancematrix.internal.model.DistanceMatrixResponse
import vn.tormerel.services.geocode.internal.model.GeocodeResponse
import vn.tormerel.services.place.internal.model.PlaceDetailResponse
import vn.tormerel.services.place.internal.model.SearchResponse

internal class ServiceExecute<T>(private val type: Class<T>) {
    private val okCode = 200

    fun execute(url: String, generateSignature: String): RequestResult<T> {
        var reader: BufferedReader? = null
        var conn: HttpsURLConnection? = null
        // This stays -1 if the failure happens before a response code arrives, so a failed connect
        // reports -1 rather than a status.
        var code = -1
        try {
            conn = URL(url).openConnection() as HttpsURLConnection
            conn.requestMethod = "GET"
            conn.setRequestProperty("Accept", "application/json")
            conn.setRequestProperty("sdk-platform", "AndroidApps")
            conn.setRequestProperty("sdk-version", "1.0.2")
            conn.setRequestProperty("sdk-signature", generateSignature)
            code = conn.responseCode
            if (code == okCode) {
                val stream = BufferedInputStream(conn.inputStream)
                reader = BufferedReader(InputStreamReader(stream))
                var resultData = ""
                // readLine strips line terminators, so the body is joined without them; JSON does
                // not need whitespace between its tokens.
                var data = reader.readLine()
                while (data != null) {
                    resultData += data
                    data = reader.readLine()
                }
                // A type not listed here gives null data with code 200, because casting null
                // always succeeds.
                val result: Any? = when (type) {
                    DirectionResponse::class.java -> DirectionResponse.fromJson(JSONObject(resultData))
                    SearchResponse::class.java -> SearchResponse.fromJson(JSONObject(resultData))
                    DistanceMatrixResponse::class.java -> DistanceMatrixResponse.fromJson(JSONObject(resultData))
                    GeocodeResponse::class.java -> GeocodeResponse.fromJson(JSONObject(resultData))
                    AutoSuggestResponse::class.java -> AutoSuggestResponse.fromJson(JSONObject(resultData))
                    PlaceDetailResponse::class.java -> PlaceDetailResponse.fromJson(JSONObject(resultData))
                    else -> null
                }
                return RequestResult(code, null, type.cast(result))
            } else {
                return RequestResult(code, conn.responseMessage, null)
            }
        } catch (e: Exception) {
            // Parse errors in fromJson also land here, so a 200 reply with a bad body is returned
            // with code 200 and the generic message.
            Log.e("Map4D Network", e.localizedMessage ?: e.toString())
            return RequestResult(code, "Something went wrong", null)
        } finally {
            reader?.close()
            conn?.disconnect()
        }
    }
}
