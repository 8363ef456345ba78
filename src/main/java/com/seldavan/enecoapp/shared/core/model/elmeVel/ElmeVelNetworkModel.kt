/*
 * Serializable transport form of ElmeVel that converts into a database record keyed by the caller
 * or back into the domain model, carrying null sections through.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

import kotlinx.serialization.Serializable

@Serializable
data class ElmeVelNetworkModel(
    val building: BuildingNetworkModel? = null,
    val houseHold: HouseHoldNetworkModel? = null,
    val appliances: AppliancesNetworkModel? = null
) {

    /**
     * Builds a new record on every call; only the sections present here are converted, and the
     * others remain null.
     */
    fun toDatabaseModel(uniqueKey: String): ElmeVelDatabaseModel {
        val model = ElmeVelDatabaseModel()
        model._id = uniqueKey
        model.building = building?.toDatabaseModel()
        model.houseHold = houseHold?.toDatabaseModel()
        model.appliances = appliances?.toDatabaseModel()
        return model
    }

    fun toDomainModel() = ElmeVel(
        building?.toDomainModel(),
        houseHold?.toDomainModel(),
        appliances?.toDomainModel()
    )
}
