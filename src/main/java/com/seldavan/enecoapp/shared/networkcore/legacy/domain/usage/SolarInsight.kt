package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import kotlinx.serialization.Serializable

/**
 * All fields are optional, so absent JSON keys decode to null.
 */
@Serializable
class SolarInsight(
    val isDoubleTariff: Boolean? = null,
    val isDoubleMeter: Boolean? = null,
    val high: DecimalAmount? = null,
    val low: DecimalAmount? = null,
    val totalCostInclVat: CurrencyAmount? = null,
    val fixedCostInclVat: CurrencyAmount? = null,
    val highCostInclVat: CurrencyAmount? = null,
    val lowCostInclVat: CurrencyAmount? = null,
    val collectorType: String? = null,
) {
    /**
     * Recomputed on every read; an unknown or null collectorType goes through
     * CollectorType.create.
     */
    val collectorTypeEnum: CollectorType
        get() = CollectorType.create(collectorType)

    // Only available when a high cost is known; the low cost is added when present.
    val totalCostUsageInclVat: CurrencyAmount?
        get() = highCostInclVat?.let { highCost -> lowCostInclVat?.plus(highCost) ?: highCost }

    // Sum of high and low usage, falling back to whichever one is present.
    fun totalUsage(): DecimalAmount? {
        // Unlike the cost total, usage falls back to low when high is null; null only when both
        // are null. Low is the receiver of plus, so the sum is low + high.
        return high?.let { highUsage -> low?.plus(highUsage) ?: highUsage } ?: low
    }
}
