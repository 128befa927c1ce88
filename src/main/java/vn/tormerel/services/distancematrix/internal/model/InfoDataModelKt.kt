@file:JvmName("InfoDataModelKt")

package vn.tormerel.services.distancematrix.internal.model

import vn.tormerel.services.distancematrix.model.MFDistanceMatrix

/**
 * Kotlin Syntax extension functions
 */
/**
 * Extension function for Kotlin map conversion syntax of Info
 *
 * @return MFDistanceMatrix.Info
 */
internal fun InfoDataModel.toInfoDomainModel(): MFDistanceMatrix.Info {
    // Copies the fields one to one; null text or value stays null in the public Info.
    return MFDistanceMatrix.Info(
            text = this.text,
            value = this.value
    )
}
