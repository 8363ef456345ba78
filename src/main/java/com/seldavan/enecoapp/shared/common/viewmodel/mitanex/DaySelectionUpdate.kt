package com.seldavan.enecoapp.shared.common.viewmodel.mitanex

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull

/**
 * Apply the day selected by user in the UI
 */

internal class DaySelectionUpdate(
    private val viewModel: MitaNexChooseMomentViewModelImpl,
    private val day: MitaNexChooseMomentCommonViewModel.Output.Day
) {
    /**
     * Sets the chosen weekday and re-reads the config id from the first non-null selected
     * configuration. If the flow completes without one, the id becomes null.
     */
    suspend operator fun invoke(current: MitaNexChooseMomentViewModelImpl.State): MitaNexChooseMomentViewModelImpl.State =
        current.copy(
            configurationId = viewModel.selectedConfiguration.filterNotNull().firstOrNull()?.configurationId,
            selectedWeekDay = day.weekDay
        )
}
