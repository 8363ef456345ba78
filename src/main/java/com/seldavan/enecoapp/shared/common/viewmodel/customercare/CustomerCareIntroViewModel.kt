/*
 * Declares the contract for a customer care intro screen. Output holds a title, a message and a
 * button whose click sends an Event. The view model turns that Event into an Action that carries
 * the customer care type to open a chat for.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.customercare

import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel

abstract class CustomerCareIntroViewModel :
    AbstractViewModel<CustomerCareIntroViewModel.Output, CustomerCareIntroViewModel.Event, CustomerCareIntroViewModel.Action>() {

    data class Output(
        val title: String,
        val message: String,
        val button: ButtonDefinition<Event>,
    )

    sealed class Event : AbstractEvent() {
        /**
         * This is the only event, so the button's click always resolves to opening the chat.
         */
        object OpenChat : Event()
    }

    sealed class Action {
        /**
         * The enum carries the care type through to whatever handles the action.
         */
        data class OpenChat(val enum: CustomerCareEnum) : Action()
    }

}
