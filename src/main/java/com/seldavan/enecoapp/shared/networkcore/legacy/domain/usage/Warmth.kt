/*
 * Holds one warmth usage record as delivered by the network layer: high and low tariff readings,
 * cost totals, collector and error details and price components. It fulfils UsageProduct by
 * exposing the shared cost and price fields and by summing both readings into a total usage.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys absent from the payload still deserialize.
 */
@Serializable
data class Warmth(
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
    override val fixedPriceComponents: List<FixedPriceComponent>? = null
) : UsageProduct {
    /**
     * Derived from collectorType on each read; having no backing field, it is left out of
     * serialization.
     */
    val collectorTypeEnum: CollectorType
        get() = CollectorType.create(collectorType)

    // Missing high or low usage counts as zero.
    override fun totalUsage(): DecimalAmount {
        // For example, high 3 with low null adds 3 to a zero amount, so the result is never null.
        return (high ?: DecimalAmount(0L)).plus(low ?: DecimalAmount(0L))
    }
}
