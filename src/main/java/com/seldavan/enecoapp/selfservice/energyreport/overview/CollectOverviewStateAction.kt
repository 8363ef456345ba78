/*
 * Suspends while collecting the view model's overview state, handing each emitted value to a
 * collector built from the view model and default year.
 */
package com.seldavan.enecoapp.selfservice.energyreport.overview

import flowcollectors.UsageDropdownComponentUpdateLambda

internal suspend fun CollectOverviewStateAction(viewModel: EnergyReportOverviewViewModel, defaultYear: Int) {
    // Last argument picks the collector variant.
    viewModel._overviewState.collect(UsageDropdownComponentUpdateLambda(viewModel, defaultYear, 1))
}
