/*
 * Declares the types for the settings screen's view model: an Output holding a list and a
 * navigation bar whose items are typed with Event, plus the Event and Action families. Concrete
 * subclasses supply all behaviour through AbstractViewModel.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador

import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.ScreenOutput

abstract class TeldaDorSettingsViewModel : AbstractViewModel<TeldaDorSettingsViewModel.Output,
    TeldaDorSettingsViewModel.Event,
    TeldaDorSettingsViewModel.Action>() {

    data class Output(
        val listProperties: ListDefinition<Event>,
        override val navigationBarProperties: NavigationBarDefinition<Event>
    ) : ScreenOutput<Event>

    sealed class Action {
        object OpenPresets : Action()
        object OpenWeekSchedule : Action()
        /**
         * Unlike the other actions, this one carries an Event along with it; the others carry no
         * data.
         */
        data class OpenHolidayMode(val toastEvent: Event) : Action()
    }

    /**
     * Each event has an action of the same name, except ShowToast, which has none.
     */
    sealed class Event : AbstractEvent() {
        object OpenPresets : Event()
        object OpenWeekSchedule : Event()
        object OpenHolidayMode : Event()
        object ShowToast : Event()
    }
}
