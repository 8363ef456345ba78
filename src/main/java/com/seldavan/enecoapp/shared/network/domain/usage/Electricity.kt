/*
 * Holds one electricity usage record decoded with kotlinx.serialization, where every field
 * defaults to null so absent keys still decode. It fills the UsageProduct contract with cost
 * totals and price components, and adds high and low tariff readings plus collector error details.
 */
package com.seldavan.enecoapp.shared.network.domain.usage

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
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
    override val fixedPriceComponents: List<FixedPriceComponent>? = null

) : UsageProduct {

    /**
     * Has no backing field, so serialization skips it, and CollectorType.create runs again on each
     * read.
     */
    val collectorTypeEnum: CollectorType
        get() = CollectorType.create(collectorType)

    /**
     * A missing tariff reading counts as zero, so high 3 with low null gives 3 + 0 = 3.
     */
    override fun totalUsage(): DecimalAmount {
        return (high ?: DecimalAmount(0)) + (low ?: DecimalAmount(0))
    }

}
