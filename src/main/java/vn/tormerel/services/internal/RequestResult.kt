/*
 * Carries an HTTP status code, an optional message and the parsed data.
 */
package vn.tormerel.services.internal

internal data class RequestResult<out T : Any?>(
    val code: Int,
    val message: String?,
    val data: T?
)
