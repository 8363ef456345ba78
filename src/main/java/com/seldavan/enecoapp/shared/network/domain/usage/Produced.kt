/*
 * Holds one produced-energy usage record as nullable serializable fields and adds derived totals
 * that are recomputed from those fields on each access.
 */
package com.seldavan.enecoapp.shared.network.domain.usage

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so serialized input may omit any of them.
 */
@Serializable
data class Produced(
    val isDoubleTariff: Boolean? = null,
    val isDoubleMeter: Boolean? = null,
    val high: DecimalAmount? = null,
    val low: DecimalAmount? = null,
    override val totalCostInclVat: CurrencyAmount? = null,
    override val fixedCostInclVat: CurrencyAmount? = null,
    val highCostInclVat: CurrencyAmount? = null,
    val lowCostInclVat: CurrencyAmount? = null,
    val collectorType: String? = null,
    val errorCodes: List<String>? = null,
    val isCurrentlyInError: Boolean? = null,
    val errorLabel: String? = null,
    val activeErrorCode: String? = null,
    override val priceComponents: List<VariablePriceComponent>? = null,
    override val fixedPriceComponents: List<FixedPriceComponent>? = null,
    override val totalUsageCostInclVat: CurrencyAmount? = null
) : UsageProduct {
    /**
     * The result is null whenever the high cost is null, even if a low cost is present. Otherwise
     * it adds the low cost when there is one, so a high cost of 3 with no low cost gives 3.
     */
    val totalCostUsageInclVat: CurrencyAmount? get() = highCostInclVat?.let { lowCostInclVat?.plus(it) ?: it }

    /**
     * A missing reading counts as zero, so high 4 with low null gives 4.
     */
    override fun totalUsage(): DecimalAmount = (high ?: DecimalAmount(0L)) + (low ?: DecimalAmount(0L))

    /**
     * This is built anew from the raw string each time it is read.
     */
    val collectorTypeEnum: CollectorType get() = CollectorType.create(collectorType)
}
