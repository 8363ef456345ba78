/*
 * Returns totalUsage() of the warmth part, substituting a new default DecimalAmount when that
 * chain yields null, so callers never see null.
 */
package com.seldavan.enecoapp.consumption.energyselection

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage

object WarmthTotalUsage : Function1<Usage, DecimalAmount>
{
    override fun invoke(usage: Usage): DecimalAmount
    {
        return usage.warmth?.totalUsage() ?: DecimalAmount()
    }
}
