/*
 * Maps domain savings results back to their network models field by field. Nested types use their
 * own toNetworkModel, and a null optional stays null.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import com.seldavan.enecoapp.shared.core.model.shared.toNetworkModel

fun TormeVikSavingsRewardsResponse.toNetworkModel(): TormeVikSavingsRewardsResponseNetworkModel {
    return TormeVikSavingsRewardsResponseNetworkModel(
        sessionAggregates = this.sessionAggregates.map { x -> x.toNetworkModel() }
    )
}

fun TormeVikSavingsRewardsAggregateSession.toNetworkModel(): TormeVikSavingsRewardsAggregateSessionNetworkModel {
    return TormeVikSavingsRewardsAggregateSessionNetworkModel(
        fromDate = this.fromDate,
        toDate = this.toDate,
        contractType = this.contractType?.toNetworkModel(),
        totalActualSavings = this.totalActualSavings?.toNetworkModel()
    )
}

fun ContractType.toNetworkModel(): ContractTypeNetworkModel {
    // Matches by string form with valueOf, which throws IllegalArgumentException if no network
    // constant has that name.
    return ContractTypeNetworkModel.valueOf(this.toString())
}
