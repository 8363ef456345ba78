/*
 * Puts schedule data from a container into the week schedule view model state, but only while the
 * state's schedule is empty. Later emissions, stale data included, never replace a schedule that
 * is already there.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.weekschedule

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.update

internal class ScheduleDataCollector(private val viewModel: TormeVikWeekScheduleViewModelImpl) {

    /**
     * A container with no actual or stale data leaves the state unchanged.
     */
    suspend fun collect(dataContainer: CommonDataContainer<*>) {
        // The container holds the schedule list stored in the state
        @Suppress("UNCHECKED_CAST")
        (dataContainer.actualOrStaleData as List<Nothing>?)?.let { schedule ->
            viewModel.state.update { state ->
                if (state.schedule.isEmpty()) {
                    state.copy(schedule = schedule)
                } else {
                    // A schedule that is already present is kept as it is.
                    state
                }
            }
        }
    }
}
