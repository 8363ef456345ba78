/*
 * Holds one redelivery usage record, deserialized with kotlinx.serialization and exposed through
 * UsageProduct. Besides the shared cost fields and price components, it keeps high and low
 * amounts, collector error details, and high, low and total costs split into redelivery costs and
 * costs without them. Every property defaults to null, so input may omit any field.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import kotlinx.serialization.Serializable

@Serializable
data class Redelivery(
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
    val lowRedeliveryCostsInclVat: CurrencyAmount? = null,
    val lowCostWithoutRedeliveryCostsInclVat: CurrencyAmount? = null,
    val highRedeliveryCostsInclVat: CurrencyAmount? = null,
    val highCostWithoutRedeliveryCostsInclVat: CurrencyAmount? = null,
    val totalRedeliveryCostsInclVat: CurrencyAmount? = null,
    val totalCostsWithoutRedeliveryCostsInclVat: CurrencyAmount? = null
) : UsageProduct {

    /**
     * Recomputed from the raw collectorType string on every read, not stored or serialized.
     */
    val collectorTypeEnum: CollectorType get() = CollectorType.create(collectorType)

    /**
     * A missing reading counts as zero, so high 3 with low null gives 3, and both null gives 0.
     */
    override fun totalUsage(): DecimalAmount = (high ?: DecimalAmount(0L)) + (low ?: DecimalAmount(0L))

}
