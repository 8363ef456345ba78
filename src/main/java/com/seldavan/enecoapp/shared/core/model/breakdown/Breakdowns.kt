/*
 * Domain breakdown holding optional electricity and gas parts plus month, week and date range, all
 * defaulting to null.
 */
package com.seldavan.enecoapp.shared.core.model.breakdown

import kotlinx.datetime.LocalDate

data class Breakdowns(
    val electricity: Breakdown? = null,
    val gas: Breakdown? = null,
    val month: Int? = null,
    val week: Int? = null,
    val dateFrom: LocalDate? = null,
    val dateTo: LocalDate? = null
)
