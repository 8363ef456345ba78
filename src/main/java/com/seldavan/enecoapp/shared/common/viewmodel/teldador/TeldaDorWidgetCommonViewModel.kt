/*
 * Declares the contract for the thermostat home widget: the output it renders, the user events it
 * accepts and the navigation actions it requests, all supplied as type parameters of
 * AbstractViewModel.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador

import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.WidgetDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel

abstract class TeldaDorWidgetCommonViewModel : AbstractViewModel<TeldaDorWidgetCommonViewModel.Output, TeldaDorWidgetCommonViewModel.Event, TeldaDorWidgetCommonViewModel.Action>() {

    sealed class Output {
        object Empty : Output()

        /**
         * The out projection lets a definition typed with any Event subtype fit.
         */
        data class Widget(val properties: WidgetDefinition<out Event>) : Output()
    }

    sealed class Event : AbstractEvent() {
        object Refresh : Event()
        object GoToThermostat : Event()
        object ReadMore : Event()
        object Close : Event()
    }

    sealed class Action {
        object GoToThermostat : Action()

        data class GoToWebsite(val url: String) : Action()
    }
}
