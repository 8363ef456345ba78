/*
 * Holds a serializable warmth usage and cost snapshot that fulfils UsageProduct, deriving total
 * usage from the high and low readings and a typed collector from the raw collector string.
 */
package com.seldavan.enecoapp.shared.network.domain.usage

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so an instance can be built or decoded with any subset of
 * fields present.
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
     * Recomputed on every access by passing the raw, possibly null, string to
     * CollectorType.create, with no caching.
     */
    val collectorTypeEnum: CollectorType
        get() = CollectorType.create(collectorType)

    /**
     * Each missing reading becomes DecimalAmount(0L) before the plus, so high 3 with low null
     * yields 3 plus zero, and both null yields zero plus zero.
     */
    override fun totalUsage(): DecimalAmount = (high ?: DecimalAmount(0L)) + (low ?: DecimalAmount(0L))
}
