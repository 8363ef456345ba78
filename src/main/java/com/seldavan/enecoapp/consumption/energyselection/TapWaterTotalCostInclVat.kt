/*
 * Returns the tap water part's total cost including VAT, or a newly constructed default
 * CurrencyAmount whenever that lookup yields null, so callers never get null.
 */
package com.seldavan.enecoapp.consumption.energyselection

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage

object TapWaterTotalCostInclVat : Function1<Usage, CurrencyAmount> {
    override fun invoke(usage: Usage): CurrencyAmount {
        return usage.tapWater?.totalCostInclVat ?: CurrencyAmount() }
}
