/*
 * Models a serializable usage product for redelivered energy, with optional high and low readings,
 * cost amounts, price components, collector type and error details. Every field defaults to null,
 * so input that leaves fields out can still be deserialized. It meets UsageProduct by summing the
 * high and low readings as total usage and by carrying the inherited cost and price fields.
 */
package com.seldavan.enecoapp.shared.network.domain.usage

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import kotlinx.serialization.Serializable

/**
 * Usage product for redelivered energy; every field is optional.
 */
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
    override val fixedPriceComponents: List<FixedPriceComponent>? = null
) : UsageProduct {

    // Missing high or low readings count as zero.
    override fun totalUsage(): DecimalAmount = (high ?: DecimalAmount(0)) + ((low) ?: DecimalAmount(0))
    /**
     * Passes the raw collector type string, which may be null, to CollectorType.create on every
     * call, so the result is never stored.
     */
    fun getCollectorTypeEnum(): CollectorType = CollectorType.create(collectorType)
}
