/*
 * Domain value pairing an optional duration with an optional usage period.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.core.model.shared.UsagesByPeriod

data class ContractSpan(
    val duration: Int?,
    val byPeriod: UsagesByPeriod?
)
