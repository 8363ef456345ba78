package com.seldavan.enecoapp.shared.common.viewmodel.mitanex

import kotlinx.coroutines.flow.first

/**
 * Apply the time selected by user in the UI
 */
internal class TimeSelectionUpdate(
    private val viewModel: MitaNexChooseMomentViewModelImpl,
    private val time: MitaNexChooseMomentCommonViewModel.Output.Time
) {
    /**
     * Sets the chosen hour to the time's id and re-reads the config id from the current selected
     * configuration; in onboarding nothing is selected (the selection never emits a configuration
     * there), so the id becomes null.
     */
    suspend operator fun invoke(current: MitaNexChooseMomentViewModelImpl.State): MitaNexChooseMomentViewModelImpl.State =
        current.copy(
            configurationId = viewModel.selectedConfiguration.first()?.configurationId,
            selectedStartHour = time.id
        )
}
