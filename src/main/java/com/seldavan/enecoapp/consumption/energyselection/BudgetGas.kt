package com.seldavan.enecoapp.consumption.energyselection

import com.seldavan.enecoapp.shared.network.domain.usage.Usage

/**
 * Yields the gas budget details, or null when the usage has no budget entry or details.
 */
object BudgetGas: Function1<Usage, Any?> {
    override fun invoke(p1: Usage): Any? {
        return p1.budgetEntry?.details?.gas }
}
