/*
 * Converts the graph's usage type into the consumption screen's UsageEnergyType; every case keeps
 * its name except ELECTRICITY, which becomes ENERGY.
 */
package com.seldavan.enecoapp.common.extensions.domain

import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphUsageType

fun GraphUsageType.toUsageEnergyType(): UsageEnergyType =
    when (this) {
        GraphUsageType.TOTAL -> UsageEnergyType.TOTAL
        GraphUsageType.ELECTRICITY -> UsageEnergyType.ENERGY
        GraphUsageType.GAS -> UsageEnergyType.GAS
        GraphUsageType.REDELIVERY -> UsageEnergyType.REDELIVERY
        GraphUsageType.WARMTH -> UsageEnergyType.WARMTH
        GraphUsageType.PRODUCED -> UsageEnergyType.PRODUCED
        GraphUsageType.TAPWATER -> UsageEnergyType.TAPWATER
        // Here SOLAR maps to SOLAR, whereas EnergyType.SOLAR_INSIGHT maps to GENERATED.
        GraphUsageType.SOLAR -> UsageEnergyType.SOLAR
    }
