/*
 * Holds one decodable set of produced-energy figures (high and low tariff amounts, costs,
 * collector error state) and derives totals from them; every field defaults to null, so partial
 * payloads still decode.
 */
package com.seldavan.enecoapp.shared.common.domain.usage

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import kotlinx.serialization.Serializable

@Serializable
data class Produced(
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
    val activeErrorCode: String? = null,
) {
    /**
     * Recomputed from the raw string on each access and has no backing field, so it is not
     * serialized.
     */
    val collectorTypeEnum: CollectorType get() = CollectorType.create(collectorType)

    fun totalUsage(): DecimalAmount {
        // A missing tariff counts as zero: both null gives 0, only high at 5 gives 5.
        return (this.high ?: DecimalAmount(0L)) + (this.low ?: DecimalAmount(0L))
    }

    // Falls back to the high cost alone when there is no low cost.
    val totalCostUsageInclVat: CurrencyAmount?
        get() {
            // Yields null whenever the high cost is null, even if a low cost is set.
            return highCostInclVat?.let { high ->
                lowCostInclVat?.let { low ->
                    return low + high
                } ?: high
            }
        }
}
