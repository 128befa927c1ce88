/*
 * Request body for saving a location into groups, with optional coordinates, id, name, address and
 * type. Gson uses the property names as JSON keys, since none is annotated.
 */
package vn.tormerel.remote.request.save_place_location

import vn.tormerel.remote.response.common.Location

data class SaveLocationRequestBody(
  val groupInfos: List<SavedGroups>?,
  val location: Location?,
  val locationId: String?,
  val name: String?,
  val address: String?,
  val type: String?
)
