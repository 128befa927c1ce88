/*
 * Start and end times of a sign property, kept as nullable strings that can be changed after
 * construction.
 */
package vn.tormerel.remote.request.add_traffic

import com.google.gson.annotations.SerializedName

data class TrafficSignTimeValue(
    @SerializedName("startTime") var startTime: String?,
    @SerializedName("endTime") var endTime: String?
)
