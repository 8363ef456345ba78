/*
 * Defines the contract for a row of mode buttons: the view model publishes an Output with the
 * buttons and an optional status text, takes in Event values, and can send Action values to the
 * view. Each mode change comes as a pair of events, a press and then a confirm for the same
 * from/to pair, and DidCancelDialog covers a dismissed dialog. Subclasses supply the behaviour and
 * must give the visual Style through provideStyle.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.buttons

import com.seldavan.enecoapp.shared.common.ui.design.component.DividerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable

abstract class TormeVikButtonViewModel : AbstractViewModel<TormeVikButtonViewModel.Output, TormeVikButtonViewModel.Event, TormeVikButtonViewModel.Action>() {

    /**
     * Each transition event names both the source and the target mode, so a handler can match a
     * confirm to the press before it; DidPressButtonNoConsent belongs to no transition.
     */
    sealed class Event: AbstractEvent() {
        data object DidPressButtonNoConsent: Event()
        data object DidPressSmartTransitionFromDirectToSmart: Event()
        data object DidPressSmartTransitionFromStopToSmart: Event()
        data object DidConfirmSmartTransitionFromDirectToSmart: Event()
        data object DidConfirmSmartTransitionFromStopToSmart: Event()
        data object DidPressStopTransitionFromDirectToStop: Event()
        data object DidPressStopTransitionFromSmartToStop: Event()
        data object DidConfirmStopTransitionFromDirectToStop: Event()
        data object DidConfirmStopTransitionFromSmartToStop: Event()
        data object DidPressDirectTransitionFromSmartToDirect: Event()
        data object DidPressDirectTransitionFromStopToDirect: Event()
        data object DidConfirmDirectTransitionFromSmartToDirect: Event()
        data object DidConfirmDirectTransitionFromStopToDirect: Event()
        data object DidCancelDialog: Event()
    }

    sealed class Action {
        data object ShowMandateDialog: Action()
    }

    data class Output(val buttons: Loadable<Buttons, Event>) {
        /**
         * statusDescription is nullable, so the view must handle buttons shown without any status
         * text.
         */
        data class Buttons(val buttons: List<IconButtonDefinition<Event>>, val statusDescription: String?)
    }

    data class Style(
        val backgroundColor: SharedColor,
        val iconButtonStyle: IconButtonDefinition.Style,
        val statusTextStyle: Text.Style,
        val horizontalButtonSpacing: Int,
        val buttonStatusSpacing: Int,
        val padding: Padding,
        val dividerStyle: DividerDefinition.Style,
    )

    abstract fun provideStyle(): Style
}
