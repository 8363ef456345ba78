/*
 * Carries three nullable appliance flags as a kotlinx-serializable shape, with each flag null when
 * absent, and copies them unchanged into a database model or a GasAppliances value.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

import kotlinx.serialization.Serializable

@Serializable
data class GasAppliancesNetworkModel(
    val gasBoilerHeating: Boolean? = null,
    val gasBoilerHotWater: Boolean? = null,
    val gasCooker: Boolean? = null
) {

    fun toDatabaseModel() =
        GasAppliancesDatabaseModel().apply {
            // The qualified this reads the network model's fields, because inside apply a bare
            // name would resolve to the database model's same-named property.
            this.gasBoilerHeating = this@GasAppliancesNetworkModel.gasBoilerHeating
            this.gasBoilerHotWater = this@GasAppliancesNetworkModel.gasBoilerHotWater
            this.gasCooker = this@GasAppliancesNetworkModel.gasCooker
        }

    fun toDomainModel() = GasAppliances(
        gasBoilerHeating, gasBoilerHotWater, gasCooker
    )
}
