/*
 * Converts domain charge-state values into their serializable network counterparts, passing plain
 * values through unchanged and converting each nullable nested value only when it is present.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

/**
 * Modelmapper functions for converting a model to its network model counterpart.
 */

fun TormeVikChargeState.toNetworkModel(): TormeVikChargeStateNetworkModel =
    TormeVikChargeStateNetworkModel(
        mode = this.mode?.toNetworkModel(), 
        targetStateOfCharge = this.targetStateOfCharge, 
        targetEndDate = this.targetEndDate, 
        state = this.state?.toNetworkModel(), 
        notification = this.notification?.toNetworkModel(), 
    )

/**
 * Maps by name: the constant's string form must match a network enum constant, or valueOf throws
 * IllegalArgumentException.
 */
fun TormeVikStateType.toNetworkModel(): TormeVikStateTypeNetworkModel =
    TormeVikStateTypeNetworkModel.valueOf(this.toString())
