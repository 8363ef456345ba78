/*
 * Holds the offer IDs the user has chosen for cross-sell, plus optional StukjeZon state.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.crosssell

data class AfcoCrossSellState(
    val chosenOfferIds: Set<String> = emptySet(),
    val stukjeZonStateModel: StukjeZonStateModel? = null,
)
