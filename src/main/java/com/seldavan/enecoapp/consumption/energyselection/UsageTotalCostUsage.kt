/*
 * Delegates to Usage.totalCostUsage() and returns its result unchanged, including null, with no
 * default substituted.
 */
package com.seldavan.enecoapp.consumption.energyselection

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage

object UsageTotalCostUsage : Function1<Usage, CurrencyAmount?>
{
    override fun invoke(usage: Usage): CurrencyAmount?
    {
        return usage.totalCostUsage()
    }
}
