/*
 * Holds a heating usage record whose fields are all optional with null defaults, so partially
 * filled serialized data still decodes; the getters and function below derive totals from it.
 */
package com.seldavan.enecoapp.shared.common.domain.usage

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import kotlinx.serialization.Serializable

@Serializable
data class Warmth(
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
    val errorLabel: String? = null
) {
    /**
     * Recomputed from the raw string on every access rather than stored.
     */
    val collectorTypeEnum get() = CollectorType.create(collectorType)

    val totalCostUsageInclVat: CurrencyAmount?
        get() {
            // Without a high cost there is no usage total, even if a low cost exists.
            if (highCostInclVat == null) {
                return null
            }
            // When the low cost is null, the high cost alone is returned.
            return lowCostInclVat?.plus(highCostInclVat) ?: highCostInclVat
        }

    /**
     * A missing reading counts as zero, so high 3 and low null give 3.
     */
    fun totalUsage() = (high ?: DecimalAmount(0L)) + (low ?: DecimalAmount(0L))
}
