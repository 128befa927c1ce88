/*
 * Holds the header name that AuthorizationInterceptor sets on each request.
 */
package vn.tormerel.remote.internal.interceptor

const val authorization_header_name = "Authorization"
