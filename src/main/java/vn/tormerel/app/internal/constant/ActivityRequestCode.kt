/*
 * Holds the request code that tells image-picker activity results apart.
 */
package vn.tormerel.app.internal.constant

object ActivityRequestCode {
    const val PICK_IMAGE_ACTIVITY_REQUEST_CODE = 4096
}
