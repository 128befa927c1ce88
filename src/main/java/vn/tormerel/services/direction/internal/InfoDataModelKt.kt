/*
 * Copies the parsed text and value unchanged into the public MFRoute.Info type.
 */
@file:JvmName("InfoDataModelKt")

package vn.tormerel.services.direction.internal

import vn.tormerel.services.direction.MFRoute

internal fun InfoDataModel.toInfoDomainModel(): MFRoute.Info =
    MFRoute.Info(text, value)
