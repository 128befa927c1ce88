package vn.tormerel.services.internal

import vn.tormerel.types.MFLocationCoordinate

internal class RequestParams: HashMap<String, String?>() {
    /**
     * In every overload, null is stored as the string "null" rather than left out.
     */
    fun put(key: String, value: Int?) {
        super.put(key, "" + value)
    }

    fun put(key: String, value: Long?) {
        super.put(key, "" + value)
    }

    fun put(key: String, value: Boolean?) {
        super.put(key, "" + value)
    }

    override fun put(key: String, value: String?): String? {
        return super.put(key, "" + value)
    }

    fun put(key: String, value: MFLocationCoordinate?) {
        // Stored as "lat,lng", e.g. "21.0,105.8".
        super.put(key, if (value == null) "null" else value.latitude.toString() + "," + value.longitude)
    }

    /*
     * Note: The values are joined as repeated key parameters and are then not escaped.
     * E.g., ("parameter", ["aa&b", "c&d"]) ends up as ?parameter=aa&b&parameter=c&d
     */
    fun put(key: String, values: Array<String>) {
        // Example: ("p", ["a","b"]) stores "a&p=b"; an empty array stores "".
        var str = ""
        for (i in values.indices) {
            if (i > 0) {
                // handle argument separator:
                str += "&$key="
            }
            str += values[i]
        }
        super.put(key, str)
    }
}
