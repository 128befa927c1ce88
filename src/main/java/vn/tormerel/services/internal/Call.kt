/*
 * Internal handle exposing cancel() and an isCancel flag to check.
 */
package vn.tormerel.services.internal

internal interface Call<T> {
    fun cancel()
    val isCancel: Boolean
}
