/*
 * The domain result holding the list of savings session aggregates.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

data class TormeVikSavingsRewardsResponse(
    val sessionAggregates: List<TormeVikSavingsRewardsAggregateSession>,
)
