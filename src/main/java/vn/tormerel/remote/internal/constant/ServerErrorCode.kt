/*
 * Server code for an invalid token, and the name of the field holding it.
 */
package vn.tormerel.remote.internal.constant

object ServerErrorCode {
    const val invalid_token_code = "not_authen"
    const val code_field_name = "code"
}
