/*
 * Holds optional electric and gas appliance data, each defaulting to null.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

data class Appliances(
    val electric: ElectricAppliances? = null,
    val gas: GasAppliances? = null
)
