/*
 * Shared contract for place-detail types: selectedLocation alone is mutable, and location alone is
 * non-null.
 */
package vn.tormerel.remote.response.place.place_details.base

import vn.tormerel.remote.response.common.Location

interface BasePlaceDetails {
    val address: String?
    val endDate: String?
    val id: String?
    val location: Location
    val name: String?
    var selectedLocation: Location?
    val startDate: String?
    val types: List<String>?
}
