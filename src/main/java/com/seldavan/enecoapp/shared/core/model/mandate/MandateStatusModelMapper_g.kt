/*
 * Converts domain mandate objects into their network models, mapping the optional mandate type by
 * its constant name.
 */
package com.seldavan.enecoapp.shared.core.model.mandate

fun Mandate.toNetworkModel() =
    MandateNetworkModel(
        mandateType?.toNetworkModel(),
        isActive,
        isAvailable,
        isEditable,
        previousMandateText,
        latestMandateText,
        activeMandateVersion,
        isLatestVersionActive
    )
/**
 * valueOf throws IllegalArgumentException when the domain type's toString matches no network
 * constant name.
 */
fun Mandate.MandateType.toNetworkModel() : MandateTypeNetworkModel = MandateTypeNetworkModel.valueOf(toString())

fun MandateResponse.toNetworkModel() =
    MandateResponseNetworkModel(
        isGiftMitaNexSuccess = isGiftMitaNexSuccess
    )
