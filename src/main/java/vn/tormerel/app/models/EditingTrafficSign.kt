/*
 * Carries a traffic sign's editable fields; every field, including the property list, is nullable.
 */
package vn.tormerel.app.models

import vn.tormerel.remote.request.add_traffic.EditTrafficSignProperty

data class EditingTrafficSign(
    val id: String?,
    val name: String?,
    val iconName: String?,
    val signCode: String?,
    val signGroup: String?,
    val properties: List<EditTrafficSignProperty>?
)
