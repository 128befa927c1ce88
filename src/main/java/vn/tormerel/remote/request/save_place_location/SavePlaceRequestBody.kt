/*
 * Request body that saves a place, by its id, into the listed groups; neither field is nullable.
 */
package vn.tormerel.remote.request.save_place_location

data class SavePlaceRequestBody(
    val groupInfos: List<SavedGroups>,
    val placeId: String
)
