/*
 * Drives the payment advice details info screen by mapping a refreshable advice flow into an
 * InfoScreenViewModel.Output. Each output holds a title, a loadable list of text sections and a
 * navigation bar with a close action. The loadable is built from the advice container with a fixed
 * body section, a Retry event for errors and AdviceDetailsInfoSectionMapper as the transform.
 * Consecutive equal outputs are dropped before the flow is exposed. Closing the screen first
 * records an analytics button event and then returns the CloseScreen action, while every other
 * event goes to the base class.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.EventHolder
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadable
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.info.TextSection
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged

class PaymentAdviceDetailsInfoViewModelImpl(
    appModel: AppModel,
    private val analyticsEvents: AnalyticsEvents
) : InfoScreenViewModel() {

    /**
     * The bound reference captures appModel.advancePayments once, at construction, so a later
     * change to that property is not seen by this flow.
     */
    private val _advice = createRefreshableFlow(appModel.advancePayments::fetchAdvancePaymentAdviceFlow)

    private val _output = _advice.map { adviceContainer ->

        val navigationBarProperties =
            NavigationBarDefinition<InfoScreenViewModel.Event>(
                title = adviceContainer.actualOrStaleData?.adviceDetailsInfoTitle ?: "",
                showCloseAction = true
            )
        // The title repeats the navigation bar's lookup: adviceDetailsInfoTitle from actual or
        // stale data, or an empty string when the container has no data or the title is null.
        val title = adviceContainer.actualOrStaleData?.adviceDetailsInfoTitle ?: ""
        // Static explanation shown until the advice data provides its own text
        val sections = listOf(
            TextSection(
                id = "body",
                title = null,
                body = TextSection.Item(
                    "In deze berekening kijken we naar de kosten die je tot nu toe hebt gemaakt voor je verbruik en de kosten die we verwachten dat je\u00a0nog gaat maken in de rest van je verbruiksjaar. We kijken dan hoeveel deze kosten verschillen met je termijnbedragen die wel al\u00a0in rekening hebben gebracht en de termijnbedragen die we nog in rekening gaan brengen. Zo komen we op het advies."
                        .attributed(FontToken.BODY_M_DEFAULT, ColorToken.TEXT_PRIMARY)
                )
            )
        )
        // Both the fixed section list above and the mapper produce one "body" section with the
        // same font and colour tokens, so the screen layout stays the same whichever one
        // asLoadable uses.
        val refreshEvent = InfoScreenViewModel.Event.Retry
        val dataContainerMapper = AdviceDetailsInfoSectionMapper

        // Output's arguments are passed by position, so this order of title, loadable sections and
        // bar must follow the order of Output's parameters.
        InfoScreenViewModel.Output(
            title,
            adviceContainer.asLoadable(
                sections,
                errorRetryEvent = refreshEvent,
                transform = dataContainerMapper
            ),
            navigationBarProperties
        )
    }

    /**
     * The mapped flow is wrapped in viewModelScope, so collection stops when the view model is
     * cleared.
     */
    override val output: FlowAdapter<InfoScreenViewModel.Output> = _output.distinctUntilChanged().wrap(viewModelScope)
    /**
     * Because this is a getter, a new ScreenProperties is built on every access, including both
     * reads in handleEvent.
     */
    override val screenProperties: ScreenProperties
        get() = ScreenProperties(
            name = Analytics.Screen.PAYMENT_ADVICE_DETAILS_INFO.screenName
        )

    /**
     * The let body runs only after sendButtonEvent returns, so the event is sent before the close
     * action goes back, and the call's result is discarded. The screen name is used as both
     * screenName and identifier.
     */
    override suspend fun handleEvent(event: EventHolder<InfoScreenViewModel.Event>): ActionHandler.EventResult<Action>? =
        when (event.event) {
            is InfoScreenViewModel.Event.CloseScreen -> analyticsEvents.sendButtonEvent(
                content = "Close",
                screenName = screenProperties.name,
                componentVariant = "infoscreen",
                identifier = screenProperties.name
            )
                .let {
                    ActionHandler.EventResult.Action(InfoScreenViewModel.Action.CloseScreen)
                }
            else -> super.handleEvent(event)
        }

}
