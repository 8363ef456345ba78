package com.seldavan.enecoapp.shared.common.viewmodel.usage.overview

/**
 * From January to June two calendar years are covered, because the current year alone would have
 * few months of data.
 */
internal suspend fun UsageMonthOverviewViewModelImpl.initialUsageLoad() {
    // In the first half of the year the previous year is loaded as well
    if (now.monthNumber <= 6) {
        loadUsageRange(startYear = now.year - 1, endYear = now.year + 1)
    } else {
        loadUsageRange(startYear = now.year)
    }
}
