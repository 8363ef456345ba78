/*
 * Turns each configuration container from the upstream flow into a week-schedule Output and passes
 * it to the downstream collector. The state comes from three things: whether usable (actual or
 * stale) configuration exists, whether that configuration carries errors, and the container's
 * loading and failure flags. The navigation bar is rebuilt on every emit with the localized
 * toolbar title and a back action.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.TeldaDorCommonViewModelHelper
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

import kotlinx.coroutines.flow.FlowCollector

internal class TeldaDorScheduleStateCollector<in T>(
    private val downstream: FlowCollector<TeldaDorWeekScheduleViewModel.Output>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // This unchecked cast assumes T is always a CommonDataContainer of
        // TeldaDorConfiguration; any other type throws ClassCastException.
        val dataContainer = value as CommonDataContainer<TeldaDorConfiguration>
        val configuration = dataContainer.actualOrStaleData
        val errors = configuration?.errors

        // Stale data that carries errors still counts as configuration. While a reload runs it
        // shows Loading; otherwise the first error drives the Error state, with Refresh as its
        // retry event.
        val state = if (configuration != null && !errors.isNullOrEmpty()) {
            if (dataContainer.isLoading) {
                TeldaDorWeekScheduleViewModel.Output.State.Loading
            } else {
                TeldaDorWeekScheduleViewModel.Output.State.Error(
                    TeldaDorCommonViewModelHelper.errorProperties(
                        TeldaDorWeekScheduleViewModel.Event.Refresh,
                        errors.first()
                    )
                )
            }
        } else if (configuration != null) {
            TeldaDorWeekScheduleViewModel.Output.State.WeekSchedule
        } else if (dataContainer.isLoading) {
            TeldaDorWeekScheduleViewModel.Output.State.Loading
        } else if (dataContainer.isFailure) {
            TeldaDorWeekScheduleViewModel.Output.State.Error(
                TeldaDorCommonViewModelHelper.errorProperties(
                    TeldaDorWeekScheduleViewModel.Event.Refresh
                )
            )
        } else {
            TeldaDorWeekScheduleViewModel.Output.State.Empty
        }

        val navigationBar = NavigationBarDefinition<TeldaDorWeekScheduleViewModel.Event>(
            title = Localization.teldador.weekschedule.toolbar.title(),
            showBackAction = true
        )
        val output = TeldaDorWeekScheduleViewModel.Output(navigationBar, state)

        downstream.emit(output)
    }
}
