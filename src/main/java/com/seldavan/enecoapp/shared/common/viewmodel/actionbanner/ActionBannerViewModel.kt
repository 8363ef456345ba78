/*
 * Declares the contract for an action banner: the UI sends one of two onboarding-selection events,
 * the view model answers with the matching Action, and Output carries the banner card, whose click
 * produces an Event.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.actionbanner

import com.seldavan.enecoapp.shared.common.ui.design.component.BannerCardDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel

abstract class ActionBannerViewModel : AbstractViewModel<ActionBannerViewModel.Output, ActionBannerViewModel.Event, ActionBannerViewModel.Action>() {

    sealed class Event : AbstractEvent() {
        data object OnDongleOnboardingSelected : Event()
        data object OnTormeVikOnboardingSelected : Event()
    }

    sealed class Action {
        data object OpenDongleOnboarding : Action()
        data object OpenTormeVikOnboarding : Action()
    }

    /**
     * The banner defaults to null, which the implementation emits when no onboarding banner
     * applies.
     */
    data class Output(val banner: BannerCardDefinition<Event>? = null)
}
