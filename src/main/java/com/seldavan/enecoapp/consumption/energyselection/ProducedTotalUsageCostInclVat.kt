/*
 * Returns the produced part's totalCostUsageInclVat, falling back to a newly constructed default
 * CurrencyAmount whenever the lookup yields null, so the result is non-null.
 */
package com.seldavan.enecoapp.consumption.energyselection

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage

object ProducedTotalUsageCostInclVat: Function1<Usage, CurrencyAmount> {
    override fun invoke(usage: Usage): CurrencyAmount {
        return usage.produced?.totalCostUsageInclVat ?: CurrencyAmount() }
}
