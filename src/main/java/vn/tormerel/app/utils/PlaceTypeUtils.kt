/*
 * Builds a comma-separated label from place type ids, looks each name up in the repository, and
 * falls back to the raw id when the name is empty.
 */
package vn.tormerel.app.utils

import vn.tormerel.repository.repositories.PlaceTypesRepository

object PlaceTypeUtils {
    fun convertPlaceTypesToString(
        listPlaceType: List<String>?,
        placeTypesRepository: PlaceTypesRepository
    ): String {
        // A null or empty list returns an empty string.
        var result = ""
        if (listPlaceType != null) {
            for (typeId in listPlaceType) {
                val placeTypeName = placeTypesRepository.getPlaceTypeNameById(typeId)
                val typeName = if (placeTypeName.isEmpty()) typeId else placeTypeName
                result = if (result.isEmpty()) {
                    result + typeName
                } else {
                    "$result, $typeName"
                }
            }
        }
        return result
    }
}
