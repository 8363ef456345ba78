/*
 * Maps an energy type to its breakdown: electricity and gas return their own field, and every
 * other type returns null.
 */
@file:JvmName("BreakdownsKt")

package com.seldavan.enecoapp.shared.network.domain.breakdown

import com.seldavan.enecoapp.shared.network.util.EnergyType

fun Breakdowns.breakdown(forEnergyType: EnergyType): Breakdown? = when (forEnergyType) {
    EnergyType.ELECTRICITY -> this.electricity
    EnergyType.GAS -> this.gas
    EnergyType.WARMTH -> null
    EnergyType.TAPWATER -> null
    EnergyType.REDELIVERY -> null
    EnergyType.PRODUCED -> null
    EnergyType.SOLAR_INSIGHT -> null
}
