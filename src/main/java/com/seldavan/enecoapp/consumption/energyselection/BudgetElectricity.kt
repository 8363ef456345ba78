/*
 * Reads the electricity amount from the usage's budget entry details, yielding null when the
 * budget entry or its details are absent.
 */
package com.seldavan.enecoapp.consumption.energyselection

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage

object BudgetElectricity : Function1<Usage, CurrencyAmount?> {
    override fun invoke(usage: Usage): CurrencyAmount? {
        return usage.budgetEntry?.details?.electricity
    }
}
