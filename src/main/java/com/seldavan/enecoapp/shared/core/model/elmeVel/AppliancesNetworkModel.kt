/*
 * Serializable network payload with optional electric and gas appliance parts, which converts into
 * either a mutable database model or an immutable domain model.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

import kotlinx.serialization.Serializable

@Serializable
data class AppliancesNetworkModel(
    val electric: ElectricAppliancesNetworkModel? = null,
    val gas: GasAppliancesNetworkModel? = null,
) {
    fun toDatabaseModel(): AppliancesDatabaseModel {
        return AppliancesDatabaseModel().apply {
            // A null part stays null in both targets, and only parts that are present get
            // converted.
            electric = this@AppliancesNetworkModel.electric?.toDatabaseModel()
            gas = this@AppliancesNetworkModel.gas?.toDatabaseModel()
        }
    }

    fun toDomainModel(): Appliances {
        return Appliances(electric = electric?.toDomainModel(), gas = gas?.toDomainModel())
    }

}
