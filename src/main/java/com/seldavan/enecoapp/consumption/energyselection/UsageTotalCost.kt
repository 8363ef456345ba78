package com.seldavan.enecoapp.consumption.energyselection

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage

/**
 * Yields the cost over the whole usage, as totalCost returns it (null when there are no amounts).
 */
object UsageTotalCost: Function1<Usage, CurrencyAmount?> {
    override fun invoke(usage: Usage): CurrencyAmount? {
        return usage.totalCost()
    }

}
