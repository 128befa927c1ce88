/*
 * Holds one Int, wrongStringId, compared by value as a data class.
 */
package vn.tormerel.app.models

data class WrongPlaceType(
    val wrongStringId: Int,
)
