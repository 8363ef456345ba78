/*
 * Holds one produced-energy usage reading and meets the UsageProduct contract. All fields default
 * to null, so partial payloads still deserialize. The getters work out totals each time they are
 * read. A missing reading counts as zero, and a missing high-tariff cost gives no total.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import kotlinx.serialization.Serializable

@Serializable public data class Produced(
  public val isDoubleTariff: Boolean? = null,
  public val isDoubleMeter: Boolean? = null,
  public val high: DecimalAmount? = null,
  public val low: DecimalAmount? = null,
  public override val totalCostInclVat: CurrencyAmount? = null,
  public override val fixedCostInclVat: CurrencyAmount? = null,
  public val highCostInclVat: CurrencyAmount? = null,
  public val lowCostInclVat: CurrencyAmount? = null,
  public val collectorType: String? = null,
  public val errorCodes: List<String>? = null,
  public val isCurrentlyInError: Boolean? = null,
  public val errorLabel: String? = null,
  public val activeErrorCode: String? = null,
  public override val priceComponents: List<VariablePriceComponent>? = null,
  public override val fixedPriceComponents: List<FixedPriceComponent>? = null,
  public override val totalUsageCostInclVat: CurrencyAmount? = null
) : UsageProduct {
  /**
   * A missing reading counts as zero: high 3 with low null gives 3, and both null gives 0.
   */
  public override fun totalUsage(): DecimalAmount =
    (high?: DecimalAmount(0L)).plus((low?: DecimalAmount(0L)))

  /**
   * Mapped again from the raw string on each access through CollectorType.create.
   */
  public val collectorTypeEnum: CollectorType
    get() = CollectorType.create(this.collectorType)

  // Falls back to the high-tariff cost when the low-tariff cost is missing.
  public val totalCostUsageInclVat: CurrencyAmount?
    get() {
      val _highCostIncVat: CurrencyAmount? = this.highCostInclVat
      if(_highCostIncVat != null) {
        val _lowCostIncVat: CurrencyAmount? = this.lowCostInclVat
        if(_lowCostIncVat != null) {
          // If plus yields null, the high-tariff cost alone is returned.
          return _lowCostIncVat.plus(_highCostIncVat)?: _highCostIncVat
        } else {
          return _highCostIncVat
        }
      } else {
        // Without a high-tariff cost there is no total, even when a low-tariff cost exists.
        return null
      }
    }
}
