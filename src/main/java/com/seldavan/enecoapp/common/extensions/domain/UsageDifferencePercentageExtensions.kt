/*
 * Reads the usage difference percentage for the selected energy type out of a record holding one
 * figure per type.
 */
package com.seldavan.enecoapp.common.extensions.domain

import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageDifferencePercentage

fun UsageDifferencePercentage.getPercentage(energyType: UsageEnergyType): Double {
    return when (energyType) {
        UsageEnergyType.ENERGY -> this.diffElectricity
        UsageEnergyType.GAS -> this.diffGas
        UsageEnergyType.WARMTH -> this.diffWarmth
        UsageEnergyType.TAPWATER -> this.diffTapWater
        // SOLAR reads the redelivery difference; any other type, TOTAL included, falls through to
        // 0.0.
        UsageEnergyType.SOLAR -> this.diffRedelivery
        else -> 0.0
    }

}
