package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

import kotlinx.serialization.Serializable

/**
 * The cost and usage of one period compared with the period before and the same period a year
 * earlier, with the details for the quarter, month and year it falls in.
 */
@Serializable
data class PeriodOverview(
    val year: Int,
    val quarter: Int? = null,
    val quarterContainingMonth: Int? = null,
    val month: Int? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val energyType: String? = null,
    val period: PeriodOverviewDetail? = null,
    val quarterPeriod: PeriodOverviewDetail? = null,
    val currentMonth: PeriodOverviewDetail? = null,
    val currentYear: PeriodOverviewDetail? = null,
) : java.io.Serializable
