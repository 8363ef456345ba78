package com.seldavan.enecoapp.consumption.energyselection

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.CollectorType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage

/**
 * Yields null when the usage has no electricity, so callers can skip it.
 */
object ElectricityCollectorType: Function1<Usage, CollectorType?> {
    override fun invoke(p1: Usage): CollectorType? {
        return p1.electricity?.collectorTypeEnum
    }
}
