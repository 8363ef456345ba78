/*
 * Holds a serializable electricity usage record whose fields are all nullable and default to null,
 * so keys absent from the input decode as null. As a UsageProduct it supplies the shared cost and
 * price-component fields, and its total usage adds the high and low readings.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import kotlinx.serialization.Serializable

@Serializable
data class Electricity(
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
     * Not stored: each read passes the raw collectorType string to CollectorType.create again.
     */
    val collectorTypeEnum: CollectorType
        get() = CollectorType.create(collectorType)

    /**
     * A missing high or low counts as zero, so high 3.5 with low null gives 3.5, and both null
     * gives 0.
     */
    override fun totalUsage(): DecimalAmount {
        val high = high ?: DecimalAmount(0)
        val low = low ?: DecimalAmount(0)
        return high.plus(low)
    }
}
