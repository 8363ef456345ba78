/*
 * Converts a domain charge mode to its network model; a null mode stays null instead of being
 * mapped.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

fun TormeVikChargeMode.toNetworkModel(): TormeVikChargeModeNetworkModel {
    return TormeVikChargeModeNetworkModel(
        targetStateOfCharge = this.targetStateOfCharge,
        chargeMode = this.chargeMode?.toNetworkModel(),
    )
}
