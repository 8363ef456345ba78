/*
 * Fetches the DallaVia data through the app model without forcing an update, returning that
 * result.
 */
package com.seldavan.enecoapp.selfservice.energyreport.overview

internal suspend fun FetchDallaViaAction(viewModel: EnergyReportOverviewViewModel) =
    viewModel.appModel.dallaViaModel.fetchDallaVia(forceUpdate = false)
