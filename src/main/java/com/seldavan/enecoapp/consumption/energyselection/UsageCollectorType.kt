/*
 * Merges the collector types from every UsageEnergyType except TOTAL into one value: NotMeasured
 * when all are NotMeasured, MeterInError when all are MeterInError, else Default.
 */
package com.seldavan.enecoapp.consumption.energyselection

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.CollectorType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage

object UsageCollectorType: Function1<Usage, CollectorType> {
    override fun invoke(usage: Usage): CollectorType {
        val energyTypes = UsageEnergyType.values().filter { it != UsageEnergyType.TOTAL }
        // Null results are dropped, so if every reader returns null the list is empty, the first
        // all() is true and the result is NotMeasured; [NotMeasured, MeterInError] gives Default.
        val collectorTypes = energyTypes.mapNotNull { it.collectorType.invoke(usage) }

        return when{
            collectorTypes.all { it == CollectorType.NotMeasured } -> CollectorType.NotMeasured
            collectorTypes.all { it == CollectorType.MeterInError } -> CollectorType.MeterInError
            else -> CollectorType.Default
        }
    }

}
