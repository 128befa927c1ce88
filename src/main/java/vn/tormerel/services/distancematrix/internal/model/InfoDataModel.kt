package vn.tormerel.services.distancematrix.internal.model

import org.json.JSONObject
import vn.tormerel.services.internal.JsonParser

/**
 * Information chứa khoảng cách, thời gian ở trong response
 */
internal data class InfoDataModel(val text: String?,
                                  val value: Double?) {

    /**
     * Companion object used to create the model from json
     */
    companion object {

        /**
         * Create InfoDataModel from json object
         *
         * @param jsonObject
         * @return Full info, or an empty one when jsonObject is null
         */
        fun fromJson(jsonObject: JSONObject?): InfoDataModel {
            // A missing "distance" or "duration" object gives an Info with both fields null
            // instead of null, so callers need not null-check the Info itself.
            if (jsonObject == null) {
                return InfoDataModel(null, null)
            }

            val text = JsonParser.getString("text", jsonObject)
            // Both fields are read independently; either may be null.
            val value = JsonParser.getDouble("value", jsonObject)
            return InfoDataModel(
                    text = text,
                    value = value
            )
        }
    }
}
