/*
 * A plain class rather than a data class, so instances compare by identity.
 */
package vn.tormerel.app.models

class LayoutInfo(
    val lineCount: Int,
    val isEllipsis: Boolean
)
