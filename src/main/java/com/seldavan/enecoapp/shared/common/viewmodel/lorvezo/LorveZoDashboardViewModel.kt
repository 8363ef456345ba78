/*
 * Declares the contract for a dashboard screen's view model: what it can display, which user
 * events it takes and which actions it can emit. Output.Default holds a header plus three optional
 * cards. Output.Error shows only an error component. Every card definition is typed by Event, so
 * what it is built with is one of these events. Four of the six events have a same-named Action
 * with the same fields; Refresh and FollowOrder have none.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.lorvezo

import com.seldavan.enecoapp.shared.common.ui.design.component.ChatButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.DesktopHeaderDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ProductOrderCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StepListCardDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel

abstract class LorveZoDashboardViewModel : AbstractViewModel<LorveZoDashboardViewModel.Output, LorveZoDashboardViewModel.Event, LorveZoDashboardViewModel.Action>() {

    sealed class Output {
        /**
         * Only the desktop header is required; the product, steps and chat card fields are
         * nullable, so a Default state can be built without any of them.
         */
        data class Default(
            val desktopHeader: DesktopHeaderDefinition<Event>,
            val productList: ProductOrderCardDefinition<Event>?,
            val stepsList: StepListCardDefinition<Event>?,
            val chatButton: ChatButtonDefinition<Event>?,
        ) : Output()

        data class Error(
            val errorProperties: ErrorComponentDefinition<Event>,
        ) : Output()
    }

    sealed class Event : AbstractEvent() {
        object Refresh : Event()
        object FollowOrder : Event()
        /**
         * Both fields are nullable, so the event can be sent without a reading id or house number;
         * Action.OpenMeterReadings carries the same nullable pair.
         */
        data class OpenMeterReadings(val readingId: String?, val houseNumber: Int?) : Event()
        object OpenChat : Event()
        object OpenAdvancePayment : Event()
        object OpenOrderDetails : Event()
    }

    sealed class Action {
        data class OpenMeterReadings(val readingId: String?, val houseNumber: Int?) : Action()
        object OpenChat : Action()
        object OpenAdvancePayment : Action()
        object OpenOrderDetails : Action()
    }
}
