/*
 * Converts a domain NbaAction into its network model field by field, mapping text labels through
 * the shared label mapper. A null label list becomes an empty list, so the network model never
 * receives null labels.
 */
@file:JvmName("NbaActionModelMapper_gKt")

package com.seldavan.enecoapp.shared.core.model.nba

import com.seldavan.enecoapp.shared.core.model.shared.toNetworkModel as toLabelNetworkModel

/**
 * JvmName makes Java callers reach this function through NbaActionModelMapper_gKt.
 */
fun NbaAction.toNetworkModel(): NbaActionNetworkModel {
    return NbaActionNetworkModel(
        actionId = this.actionId,
        actionName = this.actionName,
        servingPointId = this.servingPointId,
        servingPointName = this.servingPointName,
        treatmentVariationId = this.treatmentVariationId,
        treatmentVariationName = this.treatmentVariationName,
        actionType = this.actionType,
        accountId = this.accountId,
        actionContext = this.actionContext,
        score = this.score,
        textlabels = this.textlabels?.map { it.toLabelNetworkModel() } ?: emptyList()
    )
}
