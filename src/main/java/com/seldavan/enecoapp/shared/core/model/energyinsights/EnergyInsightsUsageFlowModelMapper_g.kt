/*
 * Converts domain usage-flow values into network models, from the top-level flow down to each
 * entry; each enum is matched by its toString text through the network enum's valueOf, which
 * throws IllegalArgumentException when no constant has that name.
 */
package com.seldavan.enecoapp.shared.core.model.energyinsights

/**
 * A null usageFlows list becomes an empty list here, while a null interval or energyType stays
 * null.
 */
internal fun EnergyInsightsUsageFlow.toNetworkModel(): EnergyInsightsUsageFlowNetworkModel =
  EnergyInsightsUsageFlowNetworkModel(interval = interval?.toNetworkModel(),
      energyType = energyType?.toNetworkModel(), from = from, to = to, usageFlows =
      usageFlows?.map { it.toNetworkModel() } ?: emptyList())

fun UsageFlowEntry.toNetworkModel(): UsageFlowEntryNetworkModel =
  UsageFlowEntryNetworkModel(value = value, unit = unit?.toNetworkModel(), date = date)

fun UsageFlowUnit.toNetworkModel(): UsageFlowUnitNetworkModel =
    UsageFlowUnitNetworkModel.valueOf(this.toString())

fun EnergyFlowType.toNetworkModel(): EnergyFlowTypeNetworkModel =
    EnergyFlowTypeNetworkModel.valueOf(this.toString())

fun UsageFlowInterval.toNetworkModel(): UsageFlowIntervalNetworkModel =
    UsageFlowIntervalNetworkModel.valueOf(this.toString())
