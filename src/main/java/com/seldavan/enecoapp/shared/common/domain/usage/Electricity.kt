/*
 * Holds one electricity usage record that serializes with kotlinx.serialization, with every field
 * optional, and derives the collector type, the combined usage cost and the total usage from it.
 */
package com.seldavan.enecoapp.shared.common.domain.usage

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import kotlinx.serialization.Serializable

@Serializable
data class Electricity(
    val isDoubleTariff: Boolean? = null,
    val isDoubleMeter: Boolean? = null,
    val high: DecimalAmount? = null,
    val low: DecimalAmount? = null,
    val totalCostInclVat: CurrencyAmount? = null,
    val fixedCostInclVat: CurrencyAmount? = null,
    val highCostInclVat: CurrencyAmount? = null,
    val lowCostInclVat: CurrencyAmount? = null,
    val collectorType: String? = null,
    val errorCodes: List<String>? = null,
    val isCurrentlyInError: Boolean? = null,
    val errorLabel: String? = null,
    val priceComponents: List<VariablePriceComponent>? = null
) {
    val collectorTypeEnum: CollectorType
        get() = CollectorType.create(collectorType)

    /**
     * A missing high cost yields null even when a low cost exists, while a missing low cost yields
     * the high cost alone.
     */
    val totalCostUsageInclVat: CurrencyAmount?
        get() {
            val high = highCostInclVat ?: return null
            val low = lowCostInclVat ?: return high

            return low + high
        }

    /**
     * A missing high or low reading counts as zero, so the result is never null; for example, high
     * 3 and low null give 3.
     */
    fun totalUsage(): DecimalAmount {
        return (high ?: DecimalAmount(0L)) + (low ?: DecimalAmount(0L))
    }
}
