/*
 * Turns a solar transition flow into the screen's Output and turns screen events into actions.
 * Each value the transition flow emits rebuilds one Output: a bare navigation bar plus fixed Dutch
 * offer copy. That copy is handed to asLoadable together with a content mapper. Equal consecutive
 * Outputs are dropped before the flow is wrapped in viewModelScope. handleEvent maps Close
 * straight to an action, and for AcceptAdvice it logs a button event before returning the accept
 * action.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.solarheatpump

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.component.BadgeDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconTextListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.provider.ImageColorProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ImageColorToken
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler.EventResult
import com.seldavan.enecoapp.shared.common.viewmodel.EventHolder
import com.seldavan.enecoapp.shared.common.viewmodel.ShowError
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadable
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * View model for the solar panels with heat pump offer screen. Its fixed copy shows while the
 * transition loads; the loaded transition is mapped by SolarHeatpumpContentMapper, whose accept
 * button sends Event.AcceptAdvice.
 */
class SolarHeatpumpViewModelImpl(
    model: AppModel,
    private val analyticsEvents: AnalyticsEvents,
    internal val imageColorProvider: ImageColorProvider,
) : SolarHeatpumpViewModel() {

    /**
     * The fetch is passed as a function reference rather than called here, so
     * createRefreshableFlow decides when model.solar.fetchTransitioningFlow runs. Every value this
     * flow emits drives one full rebuild of output below.
     */
    private val _transition = createRefreshableFlow(model.solar::fetchTransitioningFlow)
    /**
     * The transition value is read only through asLoadable, which maps the loaded payload through
     * SolarHeatpumpContentMapper.
     */
    override val output = _transition.map { transition ->
        val iconSize = Dimension(24)
        // The navigation bar has an empty title and only a close action, and handleEvent turns
        // Event.Close into Action.Close. The same iconSize goes to SolarHeatpumpContentMapper, but
        // among the fixed bullets only the first icon is given that size; the other two set only a
        // tint. After the map, distinctUntilChanged drops consecutive Outputs that compare equal,
        // so a transition re-emission that yields an equal Output is not passed on.
        Output(
            navigationBarProperties = NavigationBarDefinition<Event>(
                title = "",
                showCloseAction = true,
            ),
            content = Output.Content(
                    badgeText = BadgeDefinition(
                        text = "Approved".attributed(
                            fontToken = FontToken.BODY_XS_DEFAULT,
                            colorToken = ColorToken.TEXT_PRIMARY_INVERTED
                        )
                    ),
                    imageProperties = ImageDefinition(
                        image = Images.SOLAR_PANEL_TOAST,
                        size = Dimension(168, 156)
                    ),
                    title = "Zonnepanelen voor je warmtepomp".attributed(
                        fontToken = FontToken.HEADING_S,
                        colorToken = ColorToken.TEXT_PRIMARY
                    ),
                    description =
                    """
                    We bieden nu alleen zonnepanelen aan samen met een warmtepomp.

                    Zo wek je de stroom die je extra gebruikt voor je warmtepomp zelf op én bespaar je ook nog eens tot 70% op gas.

                    Goed voor het milieu én je portemonnee.
                    """.trimIndent().attributed(
                        fontToken = FontToken.BODY_M_DEFAULT,
                        colorToken = ColorToken.TEXT_PRIMARY
                    ),
                    bulletsList = IconTextListDefinition(
                        items = listOf(
                            IconTextDefinition(icon = ImageDefinition(image = Images.REDELIVERY_24, size = iconSize, tint = imageColorProvider.color(ImageColorToken.PRIMARY)), text = "Tot €2.850 subsidie op hybride warmtepomp"),
                            IconTextDefinition(icon = ImageDefinition(image = Images.EURO_24, tint = imageColorProvider.color(ImageColorToken.PRIMARY)), text = "€ 200,- Seldavan combikorting"),
                            IconTextDefinition(icon = ImageDefinition(image = Images.SAVINGS, tint = imageColorProvider.color(ImageColorToken.PRIMARY)), text = "Direct een lagere energierekening"),
                        ),
                    ),
                    bottomDescription = "Zonnepanelen en een hybride warmtepomp van Seldavan".attributed(
                        fontToken = FontToken.BODY_M_STRONG,
                        colorToken = ColorToken.TEXT_PRIMARY,
                    ),
                    reasonBullets = IconTextListDefinition(
                        items = listOf(
                            IconTextDefinition(icon = ImageDefinition(Images.CHECKMARK), text = "Persoonlijk advies"),
                            IconTextDefinition(icon = ImageDefinition(Images.CHECKMARK), text = "100% Gecertificeerde monteurs"),
                            IconTextDefinition(icon = ImageDefinition(Images.CHECKMARK), text = "24/7 service en onderhoud"),
                        ),
                    ),
                    acceptButton = ButtonDefinition(
                        text = "Ja ik wil gratis advies"
                    ),
                    reasonTitle =
                    """
                    Zonnepanelen mét een warmtepomp zet nu de eerste stap

                    Vraag je gratis advies aan? Dan weet je direct of je woning geschikt is voor zonnepanelen én een warmtepomp. En ontvang je een overzicht van de verwachte besparing en een persoonlijke offerte.
                    """.trimIndent().attributed(
                        fontToken = FontToken.BODY_M_DEFAULT,
                        colorToken = ColorToken.TEXT_PRIMARY
                    )
                ).let { content -> transition.asLoadable<Output.Content, _, Event>(content, showError = ShowError.NEVER) { SolarHeatpumpContentMapper(this, iconSize)(it) } }
        )
    }.distinctUntilChanged().wrap(viewModelScope)

    /**
     * This is a getter, so each read creates a new ScreenProperties. Its name comes from
     * Analytics.Screen.SOLAR_HEATPUMP and is also the screen name sent with the accept button
     * event in handleEvent, which keeps both analytics records under one screen.
     */
    override val screenProperties: ScreenProperties
        get() = ScreenProperties(Analytics.Screen.SOLAR_HEATPUMP.screenName)

    /**
     * Each incoming event maps to exactly one action in the branches shown. The when is the return
     * value, so it must be exhaustive: a new Event case will not compile until a branch is added
     * here.
     */
    override suspend fun handleEvent(event: EventHolder<Event>): EventResult<Action> {
        return when (val deviceEvent = event.event) {
            Event.Close -> EventResult.Action(Action.Close)

            is Event.AcceptAdvice -> {
                // The logged label is the acceptText carried by the event itself, not the text
                // read from acceptButton. It is sent with the screen name and the fixed location
                // label banner, and this happens before the action is returned.
                analyticsEvents.sendButtonEvent(deviceEvent.acceptText, screenProperties.name, "banner")
                EventResult.Action(Action.AcceptAdvice)
            }
        }
    }
}
