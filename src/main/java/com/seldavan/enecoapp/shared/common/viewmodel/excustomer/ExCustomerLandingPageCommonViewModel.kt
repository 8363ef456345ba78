/*
 * Defines the shared contract for the ex-customer landing page: it outputs either a loading state
 * or the landing page content, accepts only a Close event and answers only with a CloseScreen
 * action.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.excustomer

import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.HeroInvertedDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.ScreenOutput

abstract class ExCustomerLandingPageCommonViewModel :
    AbstractViewModel<ExCustomerLandingPageCommonViewModel.Output, ExCustomerLandingPageCommonViewModel.Event, ExCustomerLandingPageCommonViewModel.Action>() {

    /**
     * Both states carry a navigation bar, so one is available while loading; LandingPage adds the
     * hero and a button whose events are of type Event.
     */
    sealed interface Output : ScreenOutput<Event> {
        data class Loading(
            override val navigationBarProperties: NavigationBarDefinition<Event>
        ) : Output
        data class LandingPage(
            val heroInvertedProperties: HeroInvertedDefinition,
            val buttonProperties: ButtonDefinition<Event>,
            override val navigationBarProperties: NavigationBarDefinition<Event>
        ) : Output
    }

    sealed class Event : AbstractEvent() {
        object Close : Event()
    }

    sealed class Action {
        object CloseScreen : Action()
    }
}
