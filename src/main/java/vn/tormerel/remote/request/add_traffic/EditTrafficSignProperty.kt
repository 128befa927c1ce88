/*
 * One property of a sign, tagged by type of info and unit, whose value goes in the nullable
 * numberValue, timeValue or both.
 */
package vn.tormerel.remote.request.add_traffic

import com.google.gson.annotations.SerializedName

data class EditTrafficSignProperty(
    @SerializedName("typeOfInfo") val typeOfInfo: String,
    @SerializedName("unit") val unit: String,
    @SerializedName("numberValue") var numberValue: Double?,
    @SerializedName("timeValue") var timeValue: TrafficSignTimeValue?
)
