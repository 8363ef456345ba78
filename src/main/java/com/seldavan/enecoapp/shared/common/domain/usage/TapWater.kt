/*
 * Holds one serializable record of tap water usage and costs, where every field may be absent. Its
 * derived values fill in the gaps: missing readings count as zero, and cost totals depend on the
 * high cost.
 */
package com.seldavan.enecoapp.shared.common.domain.usage

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import kotlinx.serialization.Serializable

@Serializable
data class TapWater(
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
     * A getter without a backing field, so it is rebuilt from collectorType on each read and is
     * left out of serialization.
     */
    val collectorTypeEnum: CollectorType get() = CollectorType.create(collectorType)

    /**
     * Missing high or low becomes DecimalAmount(0L) before adding, so the result is never null.
     */
    fun totalUsage(): DecimalAmount = (this.high ?: DecimalAmount(0L)).plus(this.low ?: DecimalAmount(0L))

    // Sum of high and low usage costs; falls back to the high cost when the low cost is missing
    val totalCostUsageInclVat: CurrencyAmount? get() {
        // Without a high cost the result is null, even when a low cost exists.
        val high = highCostInclVat ?: return null
        val low = lowCostInclVat ?: return high
        // plus can return null, and then high alone is returned.
        return low.plus(high) ?: high
    }
}
