/*
 * Returns totalUsage() of the redelivery part, passing null through when it is absent rather than
 * substituting a default DecimalAmount.
 */
package com.seldavan.enecoapp.consumption.energyselection

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage

object RedeliveryTotalUsage: Function1<Usage, DecimalAmount?> {
    override fun invoke(usage: Usage): DecimalAmount? { return usage.redelivery?.totalUsage() }
}
