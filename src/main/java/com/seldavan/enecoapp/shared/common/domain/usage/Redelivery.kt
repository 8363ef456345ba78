/*
 * Holds a serializable record of redelivery high and low tariff amounts, their VAT-inclusive costs
 * and error state, with every field optional. Read-only members derive an enum collector type and
 * combine the tariff values.
 */
package com.seldavan.enecoapp.shared.common.domain.usage

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import kotlinx.serialization.Serializable

@Serializable
data class Redelivery(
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
) {
    /**
     * Recomputed from the raw string through CollectorType.create on every access rather than
     * stored.
     */
    val collectorTypeEnum: CollectorType
        get() = CollectorType.create(collectorType)

    // Sum of high and low tariff costs; falls back to the high cost alone when there is no low cost
    val totalCostUsageInclVat: CurrencyAmount?
        get() = highCostInclVat?.let { lowCostInclVat?.plus(it) ?: it }

    /**
     * A missing high or low reading counts as zero, so high 5 with low null gives 5 and the result
     * is never null.
     */
    fun totalUsage(): DecimalAmount {
        return (high ?: DecimalAmount(0L)).plus(low ?: DecimalAmount(0L))
    }
}
