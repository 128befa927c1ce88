/*
 * Extensions that read the status code of an ApiResponse envelope.
 */
package vn.tormerel.remote.response.base

import vn.tormerel.remote.internal.constant.ServerErrorCode

/**
 * This is an exact, case-sensitive match, so a null code counts as failure.
 */
fun ApiResponse<*>.isSuccess(): Boolean {
    return code == "ok"
}

/**
 * Matched ignoring case, as AuthorizationInterceptor does.
 */
fun ApiResponse<*>.isAuthenticationInvalid(): Boolean {
    return code.equals(ServerErrorCode.invalid_token_code, ignoreCase = true)
}
