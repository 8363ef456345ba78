/*
 * Turns one decoded usage entry, a date plus optional per-product usage and three cost totals,
 * into either a database model or a domain model. Both conversions copy field by field, pass each
 * nested value to that type's own converter and keep an absent field null, so a partly filled
 * entry never fails to convert.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountNetworkModel
import com.seldavan.enecoapp.shared.modelgeneration.util.InstantConverter
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload that omits any key still decodes.
 */
@Serializable
data class UsageEntryDataNetworkModel(
  val date: Instant? = null,
  val gas: UsageEntryDataProductNetworkModel? = null,
  val electricity: UsageEntryDataProductNetworkModel? = null,
  val redelivery: UsageEntryDataProductNetworkModel? = null,
  val warmth: UsageEntryDataProductNetworkModel? = null,
  val tapWater: UsageEntryDataProductNetworkModel? = null,
  val solarInsight: UsageEntryDataProductNetworkModel? = null,
  val produced: UsageEntryDataProductNetworkModel? = null,
  val totalCostInclVat: CurrencyAmountNetworkModel? = null,
  val totalFixedCostInclVat: CurrencyAmountNetworkModel? = null,
  val totalUsageCostInclVat: CurrencyAmountNetworkModel? = null,
) {
  /**
   * The date goes through InstantConverter, while nested values use their own toDatabaseModel; a
   * null date skips the converter because let is not run.
   */
  fun toDatabaseModel(): UsageEntryDataDatabaseModel =
    UsageEntryDataDatabaseModel().apply {
      // Right-hand sides refer to this network model, not the database model being filled.
      date = this@UsageEntryDataNetworkModel.date?.let { InstantConverter().toDatabase(it) }
      // A null product on this side is written as null, replacing whatever default the new
      // database model held for that field.
      gas = this@UsageEntryDataNetworkModel.gas?.toDatabaseModel()
      electricity = this@UsageEntryDataNetworkModel.electricity?.toDatabaseModel()
      redelivery = this@UsageEntryDataNetworkModel.redelivery?.toDatabaseModel()
      warmth = this@UsageEntryDataNetworkModel.warmth?.toDatabaseModel()
      tapWater = this@UsageEntryDataNetworkModel.tapWater?.toDatabaseModel()
      solarInsight = this@UsageEntryDataNetworkModel.solarInsight?.toDatabaseModel()
      produced = this@UsageEntryDataNetworkModel.produced?.toDatabaseModel()
      totalCostInclVat = this@UsageEntryDataNetworkModel.totalCostInclVat?.toDatabaseModel()
      totalFixedCostInclVat = this@UsageEntryDataNetworkModel.totalFixedCostInclVat?.toDatabaseModel()
      totalUsageCostInclVat = this@UsageEntryDataNetworkModel.totalUsageCostInclVat?.toDatabaseModel()
    }
  
  /**
   * Unlike the database path, the date is passed on as the same Instant with no conversion.
   */
  fun toDomainModel(): UsageEntryData =
    UsageEntryData(
      date = date,
      gas = gas?.toDomainModel(),
      electricity = electricity?.toDomainModel(),
      redelivery = redelivery?.toDomainModel(),
      warmth = warmth?.toDomainModel(),
      tapWater = tapWater?.toDomainModel(),
      solarInsight = solarInsight?.toDomainModel(),
      produced = produced?.toDomainModel(),
      totalCostInclVat = totalCostInclVat?.toDomainModel(),
      totalFixedCostInclVat = totalFixedCostInclVat?.toDomainModel(),
      totalUsageCostInclVat = totalUsageCostInclVat?.toDomainModel(),
    )
}
