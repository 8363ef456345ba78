/*
 * Declares the output, event and action types for an abstract view model built around one inline
 * service message, with no behaviour of its own. Events and actions both cover opening a URL or
 * deeplink; only events can mute a message.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.servicemessage

import com.seldavan.enecoapp.shared.analytics.event.ViewComponent
import com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel

abstract class ServiceMessageCommonViewModel: AbstractViewModel<ServiceMessageCommonViewModel.Output, ServiceMessageCommonViewModel.Event, ServiceMessageCommonViewModel.Action>() {
    sealed class Action {
        data class OpenUrl(val url: String) : Action()
        data class OpenDeeplink(val deeplink: String) : Action()
    }

    sealed class Event : AbstractEvent() {
        data class OpenUrl(val url: String) : Event()
        data class OpenDeeplink(val deeplink: String) : Event()
        /**
         * Mute carries the whole ServiceMessage, not just a link, and has no matching Action.
         */
        data class Mute(val serviceMessage: ServiceMessage) : Event()
    }

    /**
     * Every field defaults to null, so Output() is a valid state with no message, level or
     * analytics.
     */
    data class Output(
        val serviceMessageProperties: InlineMessageDefinition<Event>? = null,
        val serviceMessageLevel: String? = null,
        val analytics: Analytics? = null,
    ) {
        /**
         * Title has no default, so any Analytics value needs one even when onLoading is null.
         */
        data class Analytics(
            val onLoading: ViewComponent? = null,
            val title: String,
        )
    }
}
