/*
 * Holds a serializable solar usage and cost summary in which every field is optional, and derives
 * totals from its high and low tariff parts. The collector type string is mapped to a
 * CollectorType on each read.
 */
package com.seldavan.enecoapp.shared.network.domain.usage

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import kotlinx.serialization.Serializable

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
    val collectorType: String? = null
) {
    /**
     * Returns the sum when both readings exist, otherwise whichever one exists, or null if neither
     * does.
     */
    fun totalUsage(): DecimalAmount? {
        return when {
            high != null && low != null -> low.plus(high)
            low != null -> low
            high != null -> high
            else -> null
        }
    }

    val collectorTypeEnum: CollectorType
        get() = CollectorType.create(collectorType)

    fun getTotalCostUsageInclVat(): CurrencyAmount? =
        if (highCostInclVat != null) {
            lowCostInclVat?.plus(highCostInclVat) ?: highCostInclVat
        } else null
}
