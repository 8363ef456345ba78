/*
 * Yields the collector type read from the usage's redelivery part, or null when the usage has no
 * redelivery part.
 */
package com.seldavan.enecoapp.consumption.energyselection

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.CollectorType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage

object GeneratedCollectorType: Function1<Usage, CollectorType?> {
    override fun invoke(usage: Usage): CollectorType? {
        return usage.redelivery?.collectorTypeEnum
    }
}
