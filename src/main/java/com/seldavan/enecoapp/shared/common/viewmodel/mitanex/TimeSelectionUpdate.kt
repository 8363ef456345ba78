package com.seldavan.enecoapp.shared.common.viewmodel.mitanex

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull

/**
 * Apply the time selected by user in the UI
 */
internal class TimeSelectionUpdate(
    private val viewModel: MitaNexChooseMomentViewModelImpl,
    private val time: MitaNexChooseMomentCommonViewModel.Output.Time
) {
    /**
     * Sets the chosen hour to the time's id and re-reads the config id from the first non-null
     * selected configuration. If the flow completes without one, the id becomes null.
     */
    suspend operator fun invoke(current: MitaNexChooseMomentViewModelImpl.State): MitaNexChooseMomentViewModelImpl.State =
        current.copy(
            configurationId = viewModel.selectedConfiguration.filterNotNull().firstOrNull()?.configurationId,
            selectedStartHour = time.id
        )
}
