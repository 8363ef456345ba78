/*
 * Holds one aggregated savings result: an optional date range, contract type and total actual
 * savings, each nullable.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount

data class TormeVikSavingsRewardsAggregateSession(
    val fromDate: String?,
    val toDate: String?,
    val contractType: ContractType?,
    val totalActualSavings: CurrencyAmount?
)
