/*
 * Maps each overview type onto the energy type the usage screens work with, one case per overview
 * value.
 */
package com.seldavan.enecoapp.consumption

import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType

fun UsageOverviewType.usageEnergyType(): UsageEnergyType = when(this) {
        UsageOverviewType.TOTAL -> UsageEnergyType.TOTAL
        UsageOverviewType.ELECTRICITY -> UsageEnergyType.ENERGY
        UsageOverviewType.GAS -> UsageEnergyType.GAS
        // REDELIVERY and SOLAR both map to SOLAR, so no overview type yields
        // UsageEnergyType.REDELIVERY and the two cannot be told apart downstream.
        UsageOverviewType.REDELIVERY -> UsageEnergyType.SOLAR
        UsageOverviewType.TAPWATER -> UsageEnergyType.TAPWATER
        UsageOverviewType.WARMTH -> UsageEnergyType.WARMTH
        UsageOverviewType.PRODUCED -> UsageEnergyType.PRODUCED
        UsageOverviewType.SOLAR -> UsageEnergyType.SOLAR
    }
