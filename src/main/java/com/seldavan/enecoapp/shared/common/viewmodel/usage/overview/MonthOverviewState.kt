package com.seldavan.enecoapp.shared.common.viewmodel.usage.overview

/**
 * State for the month overview of the usage.
 */
data class MonthOverviewState(
    val loadedYears: List<Int>,
)
