/*
 * Classifies a geometry type string by comparing it, ignoring case, with the type values of two
 * GeometryTypeEnum entries per check: the line-string ones for ways and the polygon ones for
 * administrative boundaries.
 */
package vn.tormerel.app.utils

import vn.tormerel.app.internal.enums.GeometryTypeEnum

object PlaceInfoUtils {
    fun isWay(geometryType: String): Boolean {
        return geometryType.equals(
            GeometryTypeEnum.MUlTI_LINE_STRING.type,
            ignoreCase = true
        ) || geometryType.equals(GeometryTypeEnum.LINE_STRING.type, ignoreCase = true)
    }

    fun isAdministrativeBoundaries(geometryType: String): Boolean {
        return geometryType.equals(
            GeometryTypeEnum.MULTI_POLYGON.type,
            ignoreCase = true
        ) || geometryType.equals(GeometryTypeEnum.POLYGON.type, ignoreCase = true)
    }
}
