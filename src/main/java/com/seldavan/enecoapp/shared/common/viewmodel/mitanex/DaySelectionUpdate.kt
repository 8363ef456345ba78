package com.seldavan.enecoapp.shared.common.viewmodel.mitanex

import kotlinx.coroutines.flow.first

/**
 * Apply the day selected by user in the UI
 */

internal class DaySelectionUpdate(
    private val viewModel: MitaNexChooseMomentViewModelImpl,
    private val day: MitaNexChooseMomentCommonViewModel.Output.Day
) {
    /**
     * Sets the chosen weekday and re-reads the config id from the current selected configuration;
     * in onboarding nothing is selected (the selection never emits a configuration there), so the
     * id becomes null.
     */
    suspend operator fun invoke(current: MitaNexChooseMomentViewModelImpl.State): MitaNexChooseMomentViewModelImpl.State =
        current.copy(
            configurationId = viewModel.selectedConfiguration.first()?.configurationId,
            selectedWeekDay = day.weekDay
        )
}
