/*
 * Runs the month summary fetch in the given scope, waits for it, and stores the data in the view
 * model only on Success.
 */
package com.seldavan.enecoapp.selfservice.energyreport.overview

import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun LoadMonthSummaryAction(
    scope: CoroutineScope,
    viewModel: EnergyReportOverviewViewModel,
) {
    val usageSummaryResponse = scope.async { FetchMonthSummaryAction(viewModel) }.await()
    // Any other response leaves the earlier monthSummary value unchanged.
    if (usageSummaryResponse is Success) {
        viewModel.monthSummary.value = usageSummaryResponse.data
    }
}
