package com.seldavan.enecoapp.shared.core.model.energyinsights

import io.realm.kotlin.ext.toRealmList
import com.seldavan.enecoapp.shared.modelgeneration.util.LocalDateTimeConverter
import io.realm.kotlin.ext.realmListOf
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

@Serializable
data class EnergyInsightsUsageFlowNetworkModel(
  val interval: UsageFlowIntervalNetworkModel? = null,
  val energyType: EnergyFlowTypeNetworkModel? = null,
  val from: LocalDateTime? = null,
  val to: LocalDateTime? = null,
  val usageFlows: List<UsageFlowEntryNetworkModel>? = null
) {

  fun toDatabaseModel(
      uniqueKey: String
  ): EnergyInsightsUsageFlowDatabaseModel = EnergyInsightsUsageFlowDatabaseModel().apply {
    _id = uniqueKey
    interval = this@EnergyInsightsUsageFlowNetworkModel.interval?.name
    energyType = this@EnergyInsightsUsageFlowNetworkModel.energyType?.name
    from = this@EnergyInsightsUsageFlowNetworkModel.from?.let { LocalDateTimeConverter().toDatabase(it) }
    to = this@EnergyInsightsUsageFlowNetworkModel.to?.let { LocalDateTimeConverter().toDatabase(it) }
    // A null list is stored as an empty RealmList, so this method never writes null usage flows.
    usageFlows =
        this@EnergyInsightsUsageFlowNetworkModel.usageFlows?.map { it.toDatabaseModel() }?.toRealmList() ?: realmListOf()
  }

  /**
   * Unlike the database path, a null usageFlows list stays null here.
   */
  fun toDomainModel(): EnergyInsightsUsageFlow =
      EnergyInsightsUsageFlow(interval = interval?.let {
          UsageFlowInterval.valueOf(it.toString())
      }, energyType = energyType?.let {
          EnergyFlowType.valueOf(it.toString())
      }, from = from, to = to, usageFlows = usageFlows?.map { it.toDomainModel() })
}
