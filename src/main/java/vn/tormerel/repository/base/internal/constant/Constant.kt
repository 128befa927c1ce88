/*
 * Holds shared constants; the default page size is 20 items.
 */
package vn.tormerel.repository.base.internal.constant

object Constant {
    const val DEFAULT_NUMBER_ITEMS_OF_PAGE = 20
}
