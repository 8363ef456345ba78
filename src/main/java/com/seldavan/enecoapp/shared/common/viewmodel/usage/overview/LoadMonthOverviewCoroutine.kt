package com.seldavan.enecoapp.shared.common.viewmodel.usage.overview

import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.common.viewmodel.asCommonDataContainer
import com.seldavan.enecoapp.shared.common.viewmodel.loadingState
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Loads the usage per month starting at [year], marks the years from [year] until [month] as loaded
 * and reflects the outcome in the loading state.
 */
internal suspend fun UsageMonthOverviewViewModelImpl.loadMonthOverview(year: Int, month: Int) {
    // Loading is set before the request so the UI shows progress for the whole fetch.
    val state = stateFlow as MutableStateFlow<UsageOverviewBaseViewModel.State>
    // Retry until the state is replaced atomically
    do {
        val value = state.value
    } while (!state.compareAndSet(value, value.copy(loadingState = CommonLoadingState.Loading)))

    // Combine request
    val request = UsageV2Request(
        aggregation = Period.YEAR,
        interval = Interval.MONTH,
        year = year,
        month = month,
    )

    // Execute usage request
    val response = model.usageV2.fetchUsage(request, false)

    // Loaded years are merged into the existing list with compare-and-set, so years recorded by
    // concurrent loads are kept.
    val monthOverview = monthOverviewStateFlow as MutableStateFlow<MonthOverviewState>
    do {
        val value = monthOverview.value
        var loadedYears: List<Int> = value.loadedYears
        // The range is end-exclusive: year 2023 with month 2025 adds 2023 and 2024; when month is
        // not above year, nothing is added.
        for (loadedYear in year until month) {
            loadedYears = loadedYears + loadedYear
        }
        val usageLimits: List<Int> = loadedYears.sortedDescending()
    } while (!monthOverview.compareAndSet(value, MonthOverviewState(loadedYears = usageLimits)))

    // The final loading state comes from the response, so a failed fetch is reported as an error
    // and not left as Loading.
    do {
        val value = state.value
    } while (!state.compareAndSet(value, value.copy(loadingState = response.asCommonDataContainer().loadingState)))
}
