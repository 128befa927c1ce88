/*
 * Turns one JSON route row into a RouteRow by reading its elements array and building an
 * ElementRow per entry from the distance and duration objects and the status string. Nothing is
 * caught here, so a malformed entry throws out to the caller.
 */
package vn.tormerel.services.distancematrix.internal.model

import org.json.JSONObject
import vn.tormerel.services.internal.JsonParser

/**
 * Row trong kết quả tìm kiếm distance matrix
 */
internal class RouteRow(
    val elements: List<ElementRow>
) {
    companion object {
        fun fromJson(jsonObject: JSONObject): RouteRow {
            val elements = mutableListOf<ElementRow>()
            val elementsData = JsonParser.getJsonArray("elements", jsonObject)
            (0 until (elementsData?.length() ?: 0)).forEach {
                // The !! cannot fail: when elementsData is null the range is 0 until 0 and this
                // body never runs.
                val elementData = elementsData!!.getJSONObject(it)
                // InfoDataModel.fromJson returns an all-null model when the key is absent, so
                // distance and duration are never null here.
                val distance =
                    InfoDataModel.fromJson(
                        JsonParser.getJsonObject(
                            "distance",
                            elementData
                        )
                    )
                val duration =
                    InfoDataModel.fromJson(
                        JsonParser.getJsonObject(
                            "duration",
                            elementData
                        )
                    )
                val status = JsonParser.getString("status", elementData)
                val element = ElementRow(distance = distance, duration = duration, status = status)
                elements.add(element)
            }

            return RouteRow(
                elements = elements
            )
        }
    }
}
