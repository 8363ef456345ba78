package com.seldavan.enecoapp.shared.network.domain.energyinsights

import kotlinx.serialization.Serializable

/**
 * What a usage flow holds: the time between its entries and which energy flows through it.
 */
@Serializable
data class UsageFlowMetaData(
    val interval: UsageInterval,
    val flowType: EnergyFlowType,
)
