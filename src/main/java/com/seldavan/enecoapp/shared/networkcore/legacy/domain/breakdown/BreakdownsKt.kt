/*
 * Picks the electricity or gas breakdown of a Breakdowns by energy type. Every other energy type
 * yields null.
 */
@file:JvmName("BreakdownsKt")

package com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown

import com.seldavan.enecoapp.shared.core.model.shared.EnergyType

fun Breakdowns.breakdown(forEnergyType: EnergyType): Breakdown? = when (forEnergyType) {
    EnergyType.ELECTRICITY -> this.electricity
    EnergyType.GAS -> this.gas
    // These types have no breakdown field to return.
    EnergyType.WARMTH -> null
    EnergyType.TAPWATER -> null
    EnergyType.REDELIVERY -> null
    EnergyType.SOLAR_INSIGHT -> null
    EnergyType.PRODUCED -> null
}
