package com.seldavan.enecoapp.consumption.energyselection

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage

/**
 * Falls back to an empty CurrencyAmount when the usage has no gas, never null.
 */
object GasTotalCostInclVat: Function1<Usage, CurrencyAmount> {
    override fun invoke(p1: Usage): CurrencyAmount {
        return p1.gas?.totalCostInclVat ?: CurrencyAmount() }
}
