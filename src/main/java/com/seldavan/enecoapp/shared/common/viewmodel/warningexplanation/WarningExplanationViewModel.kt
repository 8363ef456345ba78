/*
 * Declares an abstract view model for a warning explanation screen and leaves all behaviour to
 * subclasses. Its state type is Output.Details, its inputs are Event values and its outputs are
 * Action values, and closing the screen and customer care appear on both the input and output
 * sides.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.warningexplanation

import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.ScreenOutput

abstract class WarningExplanationViewModel :
    AbstractViewModel<WarningExplanationViewModel.Output.Details, WarningExplanationViewModel.Event, WarningExplanationViewModel.Action>() {

    /**
     * Details types its close button and chat link on Event, so these are the values those
     * controls can carry.
     */
    sealed class Event : AbstractEvent() {
        object CloseScreen : Event()
        /**
         * Holds the same kind of CustomerCareEnum value that CustomerCare in Action holds.
         */
        data class CustomerService(val type: CustomerCareEnum) : Event()
    }

    sealed class Action {
        object CloseScreen : Action()
        data class CustomerCare(val type: CustomerCareEnum) : Action()
    }

    /**
     * Groups text, icon and link styles with spacing and size values, which are plain Int with no
     * unit given here.
     */
    data class Style(
        val titleStyle: Text.Style,
        val bodyStyle: Text.Style,
        val bodyTitleSpacing: Int,
        val crossImageTitleSpacing: Int,
        val crossImageSize: Int,
        val crossImageStyle: IconButtonDefinition.Style,
        val verticalSpacing: Int,
        val horizontalSpacing: Int,
        val chatLinkStyle: LinkDefinition.Style,
        val pagePadding: Int,
        val chatButtonTopPadding: Int
    )

    sealed class Output : ScreenOutput<Event> {
        /**
         * The close button and chat link definitions here are typed on Event, not Action.
         */
        data class Details(
            val title: String,
            val body: String,
            val closeButtonProperties: IconButtonDefinition<Event>,
            val chatLinkProperties: LinkDefinition<Event>
        )
    }
}
