/*
 * Describes one tap-water usage record decoded by kotlinx serialization. Every field is nullable
 * with a null default, so absent keys still decode. It serves UsageProduct through totalUsage and
 * maps the raw collector type to CollectorType.
 */
package com.seldavan.enecoapp.shared.network.domain.usage

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import kotlinx.serialization.Serializable

@Serializable
data class TapWater(
    val isDoubleTariff: Boolean? = null,
    val isDoubleMeter: Boolean? = null,
    val high: DecimalAmount? = null,
    val low: DecimalAmount? = null,
    override val totalCostInclVat: CurrencyAmount? = null,
    override val totalUsageCostInclVat: CurrencyAmount? = null,
    override val fixedCostInclVat: CurrencyAmount? = null,
    val highCostInclVat: CurrencyAmount? = null,
    val lowCostInclVat: CurrencyAmount? = null,
    val collectorType: String? = null,
    val errorCodes: List<String>? = null,
    val isCurrentlyInError: Boolean? = null,
    val errorLabel: String? = null,
    override val priceComponents: List<VariablePriceComponent>? = null,
    override val fixedPriceComponents: List<FixedPriceComponent>? = null,
) : UsageProduct {

    // A missing high or low reading counts as zero.
    override fun totalUsage(): DecimalAmount {
        val high = high ?: DecimalAmount(0L)
        val low = low ?: DecimalAmount(0L)
        // For example, high 3 and low null gives 3 plus 0, so 3.
        return high + low
    }
    /**
     * It has no backing field, so it is not serialized, and it calls CollectorType.create on every
     * read.
     */
    val collectorTypeEnum: CollectorType
        get() = CollectorType.create(collectorType)
}
