/*
 * Defines the contract for a screen that shows a contract product. The UI sends Event values in,
 * and the view model publishes Output states and emits Action values for work outside the screen.
 * Output is either a Result holding the full page or an Error page with a chat button. Download,
 * CloseScreen and OpenChat exist as both Event and Action, while Refresh exists only as an Event.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.lorvezo

import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.ui.design.component.AttributedTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ChatButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconTextListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.component.TextDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel

abstract class LorveZoContractProductViewModel :
    AbstractViewModel<LorveZoContractProductViewModel.Output, LorveZoContractProductViewModel.Event, LorveZoContractProductViewModel.Action>() {

    /**
     * Component definitions in Output are typed on Event, so taps on their buttons and messages
     * come back as these values.
     */
    sealed class Event : AbstractEvent() {
        data object Refresh : Event()
        /**
         * Has the same nullable contractId field as Action.Download.
         */
        data class Download(val contractId: String?) : Event()
        data object CloseScreen : Event()
        data class OpenChat(val customerCareEnum: CustomerCareEnum) : Event()
    }

    /**
     * Action has no Refresh case, so a refresh can never be emitted as an Action.
     */
    sealed class Action {
        data class Download(val contractId: String?) : Action()
        data object CloseScreen : Action()
        data class OpenChat(val customerCareEnum: CustomerCareEnum) : Action()
    }

    interface Output {
        /**
         * Title and description use attributed text here, while Error uses plain TextDefinition.
         */
        data class Result(
            val closeButton: IconButtonDefinition<Event>,
            val pageImage: ImageDefinition,
            val pageTitle: AttributedTextDefinition,
            val pageDescription: AttributedTextDefinition,
            val contractInlineMessage: InlineMessageDefinition<Event>,
            val downloadErrorInlineMessage: InlineMessageDefinition<Event>,
            val downloadButton: ButtonDefinition<Event>,
            val disclaimerTexts: IconTextListDefinition
        ) : Output

        /**
         * Holds a chat button in place of the download button, disclaimers and inline messages of
         * Result.
         */
        data class Error(
            val closeButton: IconButtonDefinition<Event>,
            val pageImage: ImageDefinition,
            val pageTitle: TextDefinition,
            val pageDescription: TextDefinition,
            val chatButton: ChatButtonDefinition<Event>
        ) : Output
    }

    /**
     * Paddings and spacings are plain Int values whose unit is not fixed here.
     */
    data class Style(
        val errorPageTitle: Text.Style,
        val errorPageDescription: Text.Style,
        val horizontalPagePadding: Int,
        val verticalPagePadding: Int,
        val verticalTitleColumnSpacing: Int,
        val verticalSpacingBetweenViews: Int,
        val topSpacingDisclaimer: Int,
    )
}
