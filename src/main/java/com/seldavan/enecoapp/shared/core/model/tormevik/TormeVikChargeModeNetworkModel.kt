/*
 * Network form of a charge mode; both fields default to null when absent from the JSON.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlinx.serialization.Serializable

@Serializable
data class TormeVikChargeModeNetworkModel(
    val targetStateOfCharge: Int? = null,
    val chargeMode: TormeVikChargeModeTypeNetworkModel? = null
) {

    /**
     * Stores the enum constant name, so DIRECT is saved as "DIRECT", not as its serial text
     * "Boost".
     */
    fun toDatabaseModel() = TormeVikChargeModeDatabaseModel().also {
        it.targetStateOfCharge = targetStateOfCharge
        it.chargeMode = chargeMode?.name
    }

    fun toDomainModel(): TormeVikChargeMode = TormeVikChargeMode(
        targetStateOfCharge = this.targetStateOfCharge,
        chargeMode = this.chargeMode?.toString()?.let { TormeVikChargeModeType.valueOf(it) }
    )
}
