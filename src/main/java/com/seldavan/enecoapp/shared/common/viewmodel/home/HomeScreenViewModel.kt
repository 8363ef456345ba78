/*
 * Declares the types a home screen view model works with, passed as AbstractViewModel's three type
 * parameters: the outputs the screen renders, the events it emits and the actions it accepts. Each
 * event carries the HomeState it was raised for.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.home

import com.seldavan.enecoapp.shared.common.domain.HomeState
import com.seldavan.enecoapp.shared.common.ui.design.component.ActionLinkCardDefinition
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel

abstract class HomeScreenViewModel : AbstractViewModel<
        HomeScreenViewModel.Output,
        HomeScreenViewModel.Event,
        HomeScreenViewModel.Action>() {

    sealed class Output {

        object Empty : Output()

        object Loading : Output()

        /**
         * The action link card is typed by Event, so it is tied to the events declared below.
         */
        data class Content(
            val actionLink: ActionLinkCardDefinition<Event>? = null,
            val title: AttributedText? = null,
        ) : Output()

    }

    sealed class Event : AbstractEvent() {

        /**
         * Unlike the other events this is not a data class, so two instances compare by identity.
         */
        class Analytics(val homeState: HomeState) : Event()

        data class OpenYearcheck(val homeState: HomeState) : Event()

        data class OpenPaymentAdvice(val homeState: HomeState) : Event()

    }

    enum class Action {
        OPEN_YEARCHECK,
        OPEN_PAYMENT_ADVICE,
    }

}
