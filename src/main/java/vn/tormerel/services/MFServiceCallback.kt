/*
 * Reports a request's result, or its error code and message.
 */
package vn.tormerel.services

interface MFServiceCallback<T> {
    fun onSuccess(data: T?)
    fun onError(code: String, message: String)
}
