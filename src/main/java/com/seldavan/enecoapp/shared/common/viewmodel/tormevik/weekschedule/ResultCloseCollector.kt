/*
 * Applies each state of a week schedule result container to the view model. On success it waits
 * half a second and then emits Close. While loading it sets the loading flag and clears any error.
 * In every other case it stops loading and shows the view model's week schedule error.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.weekschedule

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlin.time.Duration.Companion.seconds

internal class ResultCloseCollector(private val viewModel: TormeVikWeekScheduleViewModelImpl) {

    suspend fun collect(container: CommonDataContainer<*>) {
        // Success is checked first, so a container that reports both success and loading closes
        // the screen.
        if (container.isSuccess) {
            delay(0.5.seconds)
            viewModel.emitEvent(TormeVikWeekScheduleViewModel.Event.Close)
        } else if (container.isLoading) {
            viewModel.state.update {
                it.copy(
                    isLoading = container.isLoading,
                    error = null
                )
            }
        } else {
            viewModel.state.update {
                it.copy(
                    isLoading = false,
                    error = viewModel.weekScheduleError()
                )
            }
        }
    }
}
