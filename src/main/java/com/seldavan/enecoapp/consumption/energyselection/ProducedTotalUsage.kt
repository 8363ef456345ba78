/*
 * Returns totalUsage() of the produced part, passing null through when it is absent instead of
 * substituting a default DecimalAmount.
 */
package com.seldavan.enecoapp.consumption.energyselection

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage

object ProducedTotalUsage: Function1<Usage, DecimalAmount?> {
    override fun invoke(usage: Usage): DecimalAmount? {
        return usage.produced?.totalUsage() }
}
