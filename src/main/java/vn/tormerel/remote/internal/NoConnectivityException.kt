/*
 * An IOException subtype with no message, so handlers that catch IOException also catch it.
 */
package vn.tormerel.remote.internal

import java.io.IOException

internal class NoConnectivityException: IOException()
