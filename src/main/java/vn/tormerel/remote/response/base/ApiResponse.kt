package vn.tormerel.remote.response.base

import com.google.gson.annotations.SerializedName

/**
 * The envelope of every REST answer: {"code", "message", "result"}. code is "ok" on success.
 */
data class ApiResponse<out T>(
    @SerializedName("code") val code: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("result") val result: T?
)
