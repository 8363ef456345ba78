/*
 * Formats the VAT-inclusive cost of a usage for one overview type through
 * CurrencyFormatter.default. The amount comes from the Usage total or from the matching per-type
 * breakdown. It is then converted with toNewCurrencyAmount and falls back to zero when absent.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.formatters

import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.core.formatting.CurrencyFormatter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage

import org.koin.core.annotation.Single

@Single
class UsageCostFormatterImpl(
    private val currencyFormatter: CurrencyFormatter
) : UsageCostFormatter {

    override fun usageCostFormatted(usage: Usage, type: UsageOverviewType): String {
        return currencyFormatter.default(usage.getMonthAmountValueForType(type).toNewCurrencyAmount())
    }

    /**
     * PRODUCED and SOLAR have no cost here. Like a missing breakdown, such as a null gas entry,
     * they give CurrencyAmount.zero.
     */
    private fun Usage.getMonthAmountValueForType(type: UsageOverviewType) = when (type) {
        UsageOverviewType.TOTAL -> totalCostInclVat
        UsageOverviewType.ELECTRICITY -> electricity?.totalCostInclVat
        UsageOverviewType.GAS -> gas?.totalCostInclVat
        UsageOverviewType.TAPWATER -> tapWater?.totalCostInclVat
        UsageOverviewType.WARMTH -> warmth?.totalCostInclVat
        UsageOverviewType.REDELIVERY -> redelivery?.totalCostInclVat
        UsageOverviewType.PRODUCED -> null
        UsageOverviewType.SOLAR -> null
    } ?: CurrencyAmount.zero
}
