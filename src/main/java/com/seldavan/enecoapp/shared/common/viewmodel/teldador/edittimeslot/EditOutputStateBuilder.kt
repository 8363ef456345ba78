/*
 * Turns the cached configuration plus the precomputed neighbouring-slot properties into the edit
 * screen's content state. The container's actual or stale data is cast to TeldaDorConfiguration.
 * When both the configuration and the properties exist, the view model's getEditOutputState builds
 * the state from the previous, current, next and after-next slots, the start time and the
 * first-of-day flag. Otherwise it returns an Error state.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.edittimeslot

import com.seldavan.enecoapp.shared.common.viewmodel.teldador.TeldaDorCommonViewModelHelper
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

internal class EditOutputStateBuilder (
    private val viewModel: AbstractTeldaDorEditTimeSlotViewModel
) {
    suspend operator fun invoke(
        container: CommonDataContainer<*>,
        state: AbstractTeldaDorEditTimeSlotViewModel.State,
        properties: AbstractTeldaDorEditTimeSlotViewModel.EditOutputStateProperties?
    ): TeldaDorEditTimeSlotViewModel.Output.State {
        // Stale data counts as usable, so a refresh in progress still yields the editable state
        // from the last known configuration.
        val teldaDorConfiguration = container
            .actualOrStaleData as TeldaDorConfiguration?

        return if (properties != null && teldaDorConfiguration != null) {
            val previousTimeSlot = properties.previousTimeSlot
            val currentTimeSlot = properties.currentTimeSlot
            val nextTimeSlot = properties.nextTimeSlot
            val afterNextTimeSlot = properties.afterNextTimeSlot
            val startTime = properties.startTime
            val isFirstTimeSlotOfTheDay = properties.isFirstTimeSlotOfTheDay

            viewModel.getEditOutputState(
                configuration = teldaDorConfiguration,
                state = state,
                previousTimeSlot = previousTimeSlot,
                currentTimeSlot = currentTimeSlot,
                nextTimeSlot = nextTimeSlot,
                afterNextTimeSlot = afterNextTimeSlot,
                startTime = startTime,
                isFirstTimeSlotOfTheDay = isFirstTimeSlotOfTheDay
            )
        } else {
            // A missing configuration or missing properties both end here, in an Error whose event
            // is Refresh, instead of a partly built form.
            TeldaDorEditTimeSlotViewModel.Output.State.Error(
                TeldaDorCommonViewModelHelper.errorProperties(TeldaDorEditTimeSlotViewModel.Event.Refresh)
            )
        }
    }
}
