/*
 * Clamps the graph's selected period so it never lies after the end of the latest day with usage.
 * A changed period is written into the view model's intervalGraphStateFlow and the updated state
 * is returned. Otherwise the incoming state is returned untouched.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.usage

import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.GraphDataViewModel
import com.seldavan.enecoapp.shared.core.formatting.atEndOfDay
import com.seldavan.enecoapp.shared.core.logging.error
import kotlinx.coroutines.flow.updateAndGet

class SelectedPeriodUpdater(
    private val viewModel: TeldeLixUsageViewModelImpl,
) {
    suspend operator fun invoke(
        currentState: GraphDataViewModel.GraphDataState,
        productsWithDate: List<UsageProduct>,
    ): GraphDataViewModel.GraphDataState {
        // The date of the product matching the selected type is preferred. If no product matches,
        // or the match has a null date, the latest date across all products is used.
        val latestUsageDate =
            productsWithDate.find { it.productType.usageOverviewType == currentState.selectedType }?.latestUsageDate
                ?: productsWithDate.mapNotNull { it.latestUsageDate }.maxOrNull()

        if (latestUsageDate == null) {
            error("Failed to get date for product [Is Products empty: ${productsWithDate.isEmpty()}] ")
        }
        val selectedPeriod = currentState.selectedPeriod
        val startDateTime = currentState.selectedPeriod

        // Without a usage date, the end equals the selected period, so the comparison below leaves
        // the state unchanged.
        val endDateTime = latestUsageDate?.atEndOfDay ?: startDateTime
        // For example, a selected period on 15 March with latest usage on 12 March becomes the end
        // of 12 March. A selected period on 10 March stays as it is.
        val updatedEndDateTime =
            minOf(
                selectedPeriod,
                endDateTime,
            )

        return if (currentState.selectedPeriod != updatedEndDateTime) {
            // updateAndGet applies the copy atomically to the flow and returns the new state it
            // stored.
            viewModel.intervalGraphStateFlow.updateAndGet {
                it.copy(selectedPeriod = updatedEndDateTime)
            }
        } else {
            currentState
        }
    }
}
