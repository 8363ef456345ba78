/*
 * Declares the contract for a rejoin widget: one output holding a title, a body and a button whose
 * click sends the Rejoin event, which the implementation maps to the REJOIN action.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.excustomer.widget

import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel

abstract class RejoinViewModel : AbstractViewModel<RejoinViewModel.Output, RejoinViewModel.Event, RejoinViewModel.Action>() {

    interface Output {
        data class Rejoin(val title: String, val body: String, val button: ButtonDefinition<Event>) : Output
    }

    enum class Action {
        REJOIN,
    }

    sealed class Event : AbstractEvent() {
        object Rejoin : Event()
    }
}
