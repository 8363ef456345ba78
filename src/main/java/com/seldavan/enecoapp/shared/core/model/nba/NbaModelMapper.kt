/*
 * Maps an Nba to its network model and turns null actions into an empty list.
 */
@file:JvmName("NbaModelMapper_gKt")

package com.seldavan.enecoapp.shared.core.model.nba

fun Nba.toNetworkModel(): NbaNetworkModel {
    return NbaNetworkModel(
        contextId = this.contextId,
        actions = this.actions?.map { it.toNetworkModel() } ?: emptyList()
    )
}
