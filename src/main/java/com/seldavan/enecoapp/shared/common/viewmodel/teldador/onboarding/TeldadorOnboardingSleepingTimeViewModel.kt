/*
 * Defines the data contract for an onboarding screen that collects sleeping hours on weekdays and
 * weekends. Actions carry a changed time range, and Output lists titled time sections. Each
 * section holds a from input and a till input, and each input may name the Event for its time
 * update.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding

import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Time
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.TimeRange

abstract class TeldadorOnboardingSleepingTimeViewModel : AbstractViewModel<TeldadorOnboardingSleepingTimeViewModel.Output, TeldadorOnboardingSleepingTimeViewModel.Event, TeldadorOnboardingSleepingTimeViewModel.Action>() {

    sealed class Action {
        /**
         * Each action carries a whole TimeRange for one day group.
         */
        data class WeekdaysChanged(val weekdays: TimeRange) : Action()
        data class WeekendsChanged(val weekends: TimeRange) : Action()
    }

    /**
     * Four parameterless events, one for each pairing of day group with range end.
     */
    sealed class Event : AbstractEvent() {
        object FromTimeWeekdaysUpdated : Event()
        object FromTimeWeekendUpdated : Event()
        object TillTimeWeekdaysUpdated : Event()
        object TillTimeWeekendUpdated : Event()
    }

    data class Output(val title: AttributedText,
                      val description: AttributedText,
                      val timeSections: List<TimeSection>) {

        /**
         * Sections built through the secondary constructor whose labels have identical text get
         * the same id.
         */
        data class TimeSection(
            val id: String,
            val label: AttributedText,
            val fromInput: Input,
            val tillInput: Input) {

            // Uses the label's text as the section id.
            constructor(label: AttributedText,
                        fromInput: Input,
                        tillInput: Input) :
                this(label.string, label, fromInput, tillInput)

            /**
             * onTimeUpdated defaults to null, so an input built without it carries no update
             * event.
             */
            data class Input(val label: AttributedText,
                             val value: Time,
                             val onTimeUpdated: Event? = null)
        }
    }
}
