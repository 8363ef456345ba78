package com.seldavan.enecoapp.shared.common.viewmodel.installmentamount

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel

/**
 * View model for the installment amount success screen.
 *
 * @param Output View model representing the output/state of the success screen.
 * @param Event Events initiated from the [Output].
 * @param Action Actions that are a result of certain user actions.
 */
abstract class InstallmentAmountSuccessViewModel :
    AbstractViewModel<
        InstallmentAmountSuccessViewModel.Output,
        InstallmentAmountSuccessViewModel.Event,
        InstallmentAmountSuccessViewModel.Action,
    >() {
    /**
     * View model representing the output/state of the success screen.
     *
     * @param image Image of the success state.
     * @param title Title of the success state.
     * @param subtitle Subtitle of the success state.
     * @param amount Amount of the success state.
     * @param body Body text of the success state.
     * @param button Primary CTA button.
     * @param buildUpEntryLink Optional secondary CTA link.
     */
    data class Output(
        val image: Image,
        val title: AttributedText,
        val subtitle: AttributedText,
        val amount: AttributedText,
        val body: AttributedText,
        val button: ButtonDefinition<Event>,
        val buildUpEntryLink: LinkDefinition<Event>?,
    )

    /**
     * Events raised by the screen's controls: the primary button and the optional build-up link
     * carry values of this type, so every control in Output can only emit one of these cases.
     */
    sealed class Event : AbstractEvent() {
        /** Close the current flow. */
        data object Close : Event()

        /**
         * Navigates to the term amount build-up screen.
         *
         * @param isFromSuccessScreen Indicates it's triggered from the success screen.
         */
        data class NavigateToTermAmountBuildUpScreen(
            val isFromSuccessScreen: Boolean,
        ) : Event()
    }

    /**
     * Outcomes exposed to the hosting flow, kept separate from Event so that screen interactions
     * and the navigation they produce can differ; each Event here has a matching Action, and
     * GoToTermAmountBuildUpScreen carries the same isFromSuccessScreen flag as
     * NavigateToTermAmountBuildUpScreen, so the build-up screen can tell it was reached from this
     * success screen.
     */
    sealed class Action {
        /** Close the current flow. */
        data object Close : Action()

        /**
         * Goes to the term amount build-up screen.
         *
         * @param isFromSuccessScreen Indicates it's triggered from the success screen.
         */
        data class GoToTermAmountBuildUpScreen(
            val isFromSuccessScreen: Boolean,
        ) : Action()
    }
}
