/*
 * Fetches the month summary through the app model without forcing an update, returning that
 * result.
 */
package com.seldavan.enecoapp.selfservice.energyreport.overview

internal suspend fun FetchMonthSummaryAction(viewModel: EnergyReportOverviewViewModel) =
    viewModel.appModel.usage.fetchMonthSummary(forceUpdate = false)
