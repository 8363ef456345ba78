/*
 * Declares the contract for a screen where the user steps an installment amount up or down and
 * submits it. Event values come in from the UI, Action values go out to the host for navigation
 * and the success screen, and Output describes what to render. The class is abstract and holds no
 * handling logic itself. Output is Loading, an Error wrapping the advance check error output, or
 * CanChange, whose nested Stepper and Alert describe the amount control and its inline messages.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.installmentamount

import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomDrawerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.ScreenOutput
import com.seldavan.enecoapp.shared.common.viewmodel.advancecheck.AdvanceCheckInfoViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentUpdateStatusType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AlertStatus
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount

abstract class SteppingInstallmentAmountViewModel : AbstractViewModel<
    SteppingInstallmentAmountViewModel.Output,
    SteppingInstallmentAmountViewModel.Event,
    SteppingInstallmentAmountViewModel.Action
    >() {

    sealed class Event : AbstractEvent() {

        data object Increment : Event()
        data object Decrement : Event()
        data object Reset : Event()
        data object Submit : Event()
        /**
         * Unlike Submit, which has no payload, DoSubmit carries the CurrencyAmount to send.
         */
        data class DoSubmit(val amount: CurrencyAmount) : Event()
        data object DismissDialog : Event()
        /**
         * Holds the same flag as the GoToTermAmountBuildUpScreen action, so an event can be mapped
         * to that action without losing where navigation started.
         */
        data class NavigateToTermAmountBuildUpScreen(val isFromSuccessScreen: Boolean) : Event()
        /**
         * This event and StepperFocusChanged carry no payload, so they only signal that a change
         * happened, not the new value.
         */
        data object StepperValueChanged : Event()
        data object StepperFocusChanged : Event()
        data class ReadMore(val alertStatus: AlertStatus, val amount: String?) : Event()
        data class GoToCustomerCare(val type: CustomerCareEnum) : Event()
    }

    sealed class Action {
        /**
         * The dismiss event is stored in the action so the success view can hand it back to the
         * view model when closed.
         */
        data class ShowSuccess(val dismissEvent: Event) : Action()
        data class GoToTermAmountBuildUpScreen(val isFromSuccessScreen: Boolean) : Action()
        data class GoToCustomerCare(val type: CustomerCareEnum) : Action()
        data class ReadMore(val alertStatus: AlertStatus, val amount: String?) : Action()
    }

    // Groups the hard bounds (min, max) with separate warning thresholds (minWarning, maxWarning);
    // status is nullable and may be absent.
    data class Limits(
        val min: CurrencyAmount,
        val max: CurrencyAmount,
        val minWarning: CurrencyAmount,
        val maxWarning: CurrencyAmount,
        val status: AdvancePaymentUpdateStatusType?
    )

    sealed class Output : ScreenOutput<Event> {

        /**
         * Returns the inherited value unchanged, so every Output subtype keeps the default
         * background.
         */
        override val backgroundColor: SharedColor
            get() = super.backgroundColor

        /**
         * Builds a new definition on each access; every Output subtype gets the same localized
         * title and a back action.
         */
        override val navigationBarProperties: NavigationBarDefinition<Event>
            get() = NavigationBarDefinition(
                title = Localization.advancePayment.title(),
                showBackAction = true
            )

        object Loading : Output()
        data class Error(val viewModel: AdvanceCheckInfoViewModel.Output.Error) : Output()

        /**
         * buildUpEntryLink, body and dialogProperties are nullable and may be omitted, while
         * bottomDrawerProperties is always required.
         */
        data class CanChange(
            val title: AttributedText,
            val buildUpEntryLink: LinkDefinition<Event>?,
            val body: AttributedText?,
            val stepper: Stepper<Event>,
            val footer: AttributedText,
            val alerts: List<Alert>,
            val dialogProperties: DialogDefinition<Event>?,
            val success: Boolean,
            val bottomDrawerProperties: BottomDrawerDefinition<Event>
        ) : Output() {

            // Generic in its event type E; within CanChange it is fixed to Event, so its buttons
            // and callbacks send this view model's events.
            data class Stepper<E : AbstractEvent>(
                val currency: AttributedText,
                val amount: AttributedText,
                val placeholder: AttributedText,
                val label: AttributedText,

                val isDecrementEnabled: Boolean,
                val isIncrementEnabled: Boolean,
                val showErrorColors: Boolean,

                val incrementButtonProperties: ButtonDefinition<E>,
                val decrementButtonProperties: ButtonDefinition<E>,

                val onValueChanged: E,
                val onFocusChanged: E
            )

            // The id string identifies each alert in the list, and style is held apart from the
            // message properties.
            data class Alert(
                val id: String,
                val properties: InlineMessageDefinition<Event>,
                val style: InlineMessageDefinition.Style
            )

        }
    }
}
