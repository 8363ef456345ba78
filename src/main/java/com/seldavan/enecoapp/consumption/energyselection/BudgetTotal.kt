package com.seldavan.enecoapp.consumption.energyselection

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage

/**
 * Yields the total budget details, or null when the usage has no budget entry or details.
 */
object BudgetTotal : Function1<Usage, CurrencyAmount?> {
    override fun invoke(p1: Usage): CurrencyAmount? {
        return p1.budgetEntry?.details?.total }
}
