/*
 * Maps ElmeVel to its network model; a null section stays null and is not converted.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

fun ElmeVel.toNetworkModel() =
    ElmeVelNetworkModel(
        building?.toNetworkModel(),
        houseHold?.toNetworkModel(),
        appliances?.toNetworkModel()
    )
