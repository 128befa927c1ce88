/*
 * Default sort order for place edits: descending by the updatedDate column.
 */
package vn.tormerel.remote.internal.constant

object PlaceEditConstant {
    const val defaultSortType = "desc"
    const val defaultSortColumn = "updatedDate"
}
