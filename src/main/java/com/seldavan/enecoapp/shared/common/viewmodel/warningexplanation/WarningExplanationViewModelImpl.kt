/*
 * Shows a warning screen for an amount that is either too low or too high. It loads labelled
 * content, then picks the title and body text by the alert status, putting the given amount into
 * the body. The close icon button and the chat link each raise an Event, and handleEvent turns
 * each one into the matching Action. The output is rebuilt from scratch each time the content flow
 * emits.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.warningexplanation

import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.chat
import com.seldavan.enecoapp.shared.common.text.format
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.network.model.content.group.InstallmentAmountCmsContent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AlertStatus
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import kotlinx.coroutines.flow.map

internal class WarningExplanationViewModelImpl(
    getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase,
    private val alertStatus: AlertStatus,
    private val amount: String?
) : WarningExplanationViewModel() {

    /**
     * Content is loaded in viewModelScope, so each new emission of labels runs the map in output
     * again.
     */
    val content = getContentForLabelsAsStateUseCase.execute(
        InstallmentAmountCmsContent.Builder,
        viewModelScope
    )

    override val screenProperties = ScreenProperties(Analytics.Screen.ADVANCE_PAYMENT_WARNING.screenName)

    override val output: FlowAdapter<Output.Details> = content.map {
        // This when has no else branch, so adding a status to AlertStatus stops this code
        // compiling until that status gets its own title and body.
        val title = when (alertStatus) {
            AlertStatus.BELOW -> it.warningTooLowTitle
            AlertStatus.ABOVE -> it.warningTooHighTitle
        }
        val body = when (alertStatus) {
            // The amount is passed to format as it is, including when it is null, and goes into
            // the body text of whichever warning was picked.
            AlertStatus.BELOW -> it.warningTooLowBody.format(amount)
            AlertStatus.ABOVE -> it.warningTooHighBody.format(amount)
        }
        val closeButton = IconButtonDefinition<Event>(
            icon = Images.CLOSE,
            onClick = Event.CloseScreen,
            analytics = ButtonDefinition.Analytics(
                selectedContent = "Close",
                componentType = ComponentType.CLOSE_BUTTON,
                componentVariant = "Update installment amount warning - Close"
            )
        )
        // The link raises CustomerService with CHANGE_TERM_AMOUNT, and handleEvent passes that
        // type on into Action.CustomerCare.
        val chatButton = LinkDefinition(
            text = L.monthlypayment.alert.button.chat(),
            onClick = Event.CustomerService(CustomerCareEnum.CHANGE_TERM_AMOUNT),
            analytics = LinkDefinition.Analytics(
                variant = "Update installment amount warning - Chat",
                selectedContent = L.monthlypayment.alert.button.chat(),
                componentType = ComponentType.LINK,
                componentId = ComponentDefinition.createComponentId("link"),
            )
        )
        Output.Details(title, body, closeButton, chatButton)
    }.wrap(viewModelScope)

    /**
     * Each event maps to exactly one action, so this never returns null for the two events handled
     * here.
     */
    override suspend fun handleEvent(event: Event): ActionHandler.EventResult<Action>? = when (event) {
        Event.CloseScreen -> ActionHandler.EventResult.Action(Action.CloseScreen)
        is Event.CustomerService -> ActionHandler.EventResult.Action(Action.CustomerCare(event.type))
    }
}
