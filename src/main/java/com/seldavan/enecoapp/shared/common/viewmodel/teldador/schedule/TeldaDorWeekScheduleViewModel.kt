/*
 * Defines the contract for the week-schedule screen. Output pairs a navigation bar with exactly
 * one of four states: loading, schedule, empty or error. Refresh is the only event. The action
 * type is Unit, so any action carries no data.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule

import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.ScreenOutput

abstract class TeldaDorWeekScheduleViewModel : AbstractViewModel<
    TeldaDorWeekScheduleViewModel.Output,
    TeldaDorWeekScheduleViewModel.Event,
    Unit>() {

    data class Output(
        override val navigationBarProperties: NavigationBarDefinition<Event>,
        val state: State,
    ) : ScreenOutput<Event> {
        sealed class State {
            object Loading : State()
            object WeekSchedule : State()
            object Empty : State()
            /**
             * Error has its own component definition typed on this Event class, so the error view
             * can send Refresh.
             */
            data class Error(val properties: ErrorComponentDefinition<Event>) : State()
        }
    }

    sealed class Event : AbstractEvent() {
        object Refresh : Event()
    }
}
