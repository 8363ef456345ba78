/*
 * Models a tap water usage record that implements UsageProduct, carrying separate high and low
 * readings and costs, meter setup flags and error status alongside the shared cost and
 * price-component fields.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization can decode a payload that omits any
 * field.
 */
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

    /**
     * Recomputed on each access by passing the raw collectorType string, which may be null, to
     * CollectorType.create; nothing is cached.
     */
    val collectorTypeEnum: CollectorType get() = CollectorType.create(collectorType)

    // Missing high or low readings count as zero.
    override fun totalUsage(): DecimalAmount = (high ?: DecimalAmount(0L)).plus(low ?: DecimalAmount(0L))
}
