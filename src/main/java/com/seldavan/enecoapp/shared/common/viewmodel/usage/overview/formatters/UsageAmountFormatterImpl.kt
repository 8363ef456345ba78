/*
 * Formats usage amounts as text. A single-type entry picks one EnergyType, while TOTAL joins every
 * configured type that has data. Each amount goes through the injected DenotationFormatter after a
 * missing total falls back to zero and redelivery is negated.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.formatters

import com.seldavan.enecoapp.shared.common.formatting.DenotationFormatter
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmount
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.toCoreDecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage

import org.koin.core.annotation.Single

@Single
class UsageAmountFormatterImpl(
    private val denotationFormatter: DenotationFormatter,
    private val includedEnergyTypes: List<EnergyType> = emptyList(),
    private val separator: String = " | "
) : UsageAmountFormatter {

    /**
     * SOLAR maps to EnergyType.SOLAR_INSIGHT; every other single type maps to the EnergyType of
     * the same name.
     */
    override fun usageAmountFormatted(usage: Usage, type: UsageOverviewType): String = when (type) {
        UsageOverviewType.TOTAL -> combinedUsage(usage)
        UsageOverviewType.ELECTRICITY -> energyAmount(usage, EnergyType.ELECTRICITY)
        UsageOverviewType.GAS -> energyAmount(usage, EnergyType.GAS)
        UsageOverviewType.TAPWATER -> energyAmount(usage, EnergyType.TAPWATER)
        UsageOverviewType.WARMTH -> energyAmount(usage, EnergyType.WARMTH)
        UsageOverviewType.REDELIVERY -> energyAmount(usage, EnergyType.REDELIVERY)
        UsageOverviewType.PRODUCED -> energyAmount(usage, EnergyType.PRODUCED)
        UsageOverviewType.SOLAR -> energyAmount(usage, EnergyType.SOLAR_INSIGHT)
    }

    /**
     * Types without data are dropped before joining, so with the default empty
     * includedEnergyTypes, or no matching data, TOTAL yields an empty string; for example,
     * electricity and gas with data give "<electricity> | <gas>" with the default separator.
     */
    private fun combinedUsage(usage: Usage): String = includedEnergyTypes
        .filter { usage.hasData(it) }
        .joinToString(separator) { energyAmount(usage, it) }

    private fun energyAmount(usage: Usage, energyType: EnergyType) =
        denotationFormatter.format(usage.totalUsageOrZero(energyType), energyType)

    // Redelivery is shown as a negative amount
    private fun Usage.totalUsageOrZero(type: EnergyType) = when (type) {
        // A null total for any type becomes DecimalAmount.zero, so a type with no total is still
        // formatted as a zero amount.
        EnergyType.REDELIVERY -> (getTotalUsage(type))?.toCoreDecimalAmount()?.let { it.negate() }
        else -> getTotalUsage(type)?.toCoreDecimalAmount()
    } ?: DecimalAmount.zero
}
