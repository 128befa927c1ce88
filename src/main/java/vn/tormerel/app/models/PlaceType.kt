/*
 * Groups two Int values with a type string; equality compares all three.
 */
package vn.tormerel.app.models

data class PlaceType(val name: Int, val icon: Int, val type: String)
