/*
 * Returns the redelivery part's totalCostInclVat, or a newly constructed default CurrencyAmount
 * whenever that lookup yields null, so the result is never null.
 */
package com.seldavan.enecoapp.consumption.energyselection

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage

object SolarTotalCostInclVat: Function1<Usage, CurrencyAmount> {
    override fun invoke(usage: Usage): CurrencyAmount {
        return usage.redelivery?.totalCostInclVat ?: CurrencyAmount() }
}
