/*
 * Defines the contract for the week-schedule content view model. Output holds an optional title,
 * one day bar per list entry and a preset action card. The view model receives Event values and
 * passes on Action values, which fill the three type arguments of AbstractViewModel.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule

import com.seldavan.enecoapp.shared.common.ui.design.component.DayBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.PresetActionCardDefinition
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel

abstract class TeldaDorWeekScheduleContentViewModel : AbstractViewModel<
    TeldaDorWeekScheduleContentViewModel.Output,
    TeldaDorWeekScheduleContentViewModel.Event,
    TeldaDorWeekScheduleContentViewModel.Action>() {

    data class Output(
        val title: AttributedText?,
        val weekSchedule: List<DayBarDefinition<Event>>,
        val presetActionCard: PresetActionCardDefinition<Event>
    )

    /**
     * Output's day bars and preset card are typed on Event, so these are the values those
     * components can produce.
     */
    sealed class Event : AbstractEvent() {
        object EditPreset : Event()
        data class EditSchedule(val scheduleId: Int) : Event()
        data class CopySchedule(val scheduleId: Int) : Event()
        /**
         * Selection is identified by a list index, while edit and copy are identified by a
         * schedule id.
         */
        data class SelectedItem(val index: Int) : Event()
        object ShowToast : Event()
    }

    sealed class Action {
        object EditPreset : Action()
        data class EditSchedule(val scheduleId: Int) : Action()
        /**
         * Unlike the other actions, copying carries an Event along with the schedule id.
         */
        data class CopySchedule(
            val scheduleId: Int,
            val toastEvent: Event,
        ) : Action()
    }
}
