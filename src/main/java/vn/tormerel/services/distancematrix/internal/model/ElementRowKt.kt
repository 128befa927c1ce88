@file:JvmName("ElementRowKt")

package vn.tormerel.services.distancematrix.internal.model

import vn.tormerel.services.distancematrix.model.MFElement

/**
 * Kotlin Syntax extension functions
 */

/**
 * Extension function for Kotlin map conversion syntax of ElementRow
 *
 * @return MFElement
 */
internal fun ElementRow.toElementRowDomainModel(): MFElement {
    // Null distance or duration stays null; parsed elements always carry an Info, because
    // InfoDataModel.fromJson never returns null.
    return MFElement(
            distance = this.distance?.toInfoDomainModel(),
            duration = this.duration?.toInfoDomainModel(),
            status = this.status
    )
}
