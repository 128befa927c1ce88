/*
 * Receives a request's outcome: parsed data, or an error code and message.
 */
package vn.tormerel.services.internal

internal interface Callback<T> {
    fun onSuccess(data: T?)
    fun onFailure(code: Int?, message: String?)
}
