/*
 * Gas usage record decoded with kotlinx.serialization, where every field is nullable and defaults
 * to null so absent keys still decode. It fills the UsageProduct contract, and its reported usage
 * comes from the high reading alone.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import kotlinx.serialization.Serializable

@Serializable
data class Gas(
    val isDoubleTariff: Boolean? = null,
    val isDoubleMeter: Boolean? = null,
    val high: DecimalAmount? = null,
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
     * Getter without a backing field, so it is rebuilt from the raw string on each access and is
     * not serialized.
     */
    val collectorTypeEnum: CollectorType get() = CollectorType.create(collectorType)

    /**
     * Only the high reading counts as usage, so a missing reading reports zero instead of null.
     */
    override fun totalUsage(): DecimalAmount = high ?: DecimalAmount(0)
}
