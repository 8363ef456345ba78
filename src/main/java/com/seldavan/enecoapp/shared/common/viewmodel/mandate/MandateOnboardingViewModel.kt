/*
 * Defines the contract for a mandate onboarding screen. An Output pairs hero content with a
 * continue button whose click carries an Event, and an implementation maps each Event to an
 * Action. That Action either closes the screen or opens a mandate of a given type, while Style
 * bundles the background, hero and button styling.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mandate

import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.HeroContentDefinition
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate

abstract class MandateOnboardingViewModel :
    AbstractViewModel<MandateOnboardingViewModel.Output, MandateOnboardingViewModel.Event, MandateOnboardingViewModel.Action>() {

    abstract val style: Style

    data class Output(
        val heroProperties: HeroContentDefinition,
        val continueButton: ButtonDefinition<Event>
    )

    sealed class Event : AbstractEvent() {
        object Continue : Event()
        object HasSeenInsights : Event()
        object HasSeenIsma : Event()
    }

    data class Style(
        val background: SharedColor,
        val heroStyle: HeroContentDefinition.Style,
        val continueButtonStyle: ButtonDefinition.Style
    )

    sealed class Action {
        object Close : Action()
        /**
         * Carries which mandate type to open next, so a single action class serves every mandate
         * in the sequence.
         */
        data class GotoMandate(val type: Mandate.MandateType) : Action()
    }
}
