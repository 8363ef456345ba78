/*
 * Defines the contract for an advertisement view model: its output holds an optional advertisement
 * whose taps emit Events, and its Actions mirror those events.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.solarheatpump

import com.seldavan.enecoapp.shared.common.ui.design.component.AdvertisementDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel

abstract class AdvertisementViewModel :
    AbstractViewModel<AdvertisementViewModel.Output, AdvertisementViewModel.Event, AdvertisementViewModel.Action>() {

    sealed class Action {
        /**
         * GetAdvice carries the same optional button title as the Event of the same name.
         */
        data class GetAdvice(val buttonTitle:String?) : Action()
    }

    sealed class Event : AbstractEvent() {
        data class GetAdvice(val buttonTitle:String?) : Event()
    }

    data class Output(
        val advertisement: AdvertisementDefinition<Event>?
    )
}
