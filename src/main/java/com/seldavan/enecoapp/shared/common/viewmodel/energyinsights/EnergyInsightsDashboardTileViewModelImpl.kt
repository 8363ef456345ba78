/*
 * Drives the energy insights dashboard tile, which shows one button with the current electricity
 * power. The card is rebuilt from the CMS content state together with the power-now flow, and
 * identical outputs are dropped. A separate refreshable use case flow decides whether insights are
 * shown. Tapping the button sends a link analytics event and then asks the host to open the
 * details screen.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.energyinsights


import com.seldavan.enecoapp.shared.common.ui.design.component.CardListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.EventHolder
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.shared.network.model.content.group.EnergyInsightsDashboardCmsContent
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import com.seldavan.enecoapp.shared.usecase.dongle.HasPowerNowInsightsUseCase
import com.seldavan.enecoapp.shared.usecase.energyinsights.GetPowerNowUseCase

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.distinctUntilChanged

class EnergyInsightsDashboardTileViewModelImpl(
    getPowerNowUseCase: GetPowerNowUseCase,
    hasPowerNowInsightsUseCase: HasPowerNowInsightsUseCase,
    getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase,
    private val analyticsEvents: AnalyticsEvents,
) : EnergyInsightsDashboardTileViewModel() {
    /**
     * Supplies showInsights; its containers may hold fresh or stale data.
     */
    private val _hasPowerNowRefreshFlow = createRefreshableUseCaseFlow(hasPowerNowInsightsUseCase::execute)
    private val _content =
        getContentForLabelsAsStateUseCase.execute(EnergyInsightsDashboardCmsContent.Builder, viewModelScope)
    private val _output =
        combine(
            _content,
            getPowerNowUseCase.execute(),
            { content, powerNow ->
                val realtimeElectricity = powerNow.power ?: "..."
                // Title, subtitle and row label come from the current content state, the
                // denotation from the emitted content.
                val current = _content.value
                EnergyInsightsDashboardTileViewModelOutput(
                    cardList = CardListDefinition(
                        title = current.title,
                        subtitle = current.subtitle,
                        showHeaderDivider = false,
                        items = listOf(
                            CardListDefinition.Item.Button(
                                text = current.realtimeElectricity,
                                value = "$realtimeElectricity ${content.realtimeDenotation}",
                                backgroundColor = ColorToken.BACKGROUND_VAR25.sharedColor,
                                onClick = VoidEvent,
                            )
                        ),
                    )
                )
            },
        )
    /**
     * Drops consecutive equal outputs, for example repeated power readings with unchanged content.
     */
    override val output: FlowAdapter<EnergyInsightsDashboardTileViewModelOutput> =
        _output.distinctUntilChanged().wrap(viewModelScope)

    /**
     * Emits only when a container carries actual or stale data, so states without data keep the
     * last visibility value.
     */
    override val showInsights: CFlow<Boolean> =
        _hasPowerNowRefreshFlow
            .mapNotNull { it.actualOrStaleData }
            .wrap()

    override suspend fun handleEvent(event: EventHolder<VoidEvent>): ActionHandler.EventResult<EnergyInsightsDashboardTileViewModelAction> {
        // The link label comes from the current content state, so the analytics event matches the
        // row text on screen.
        analyticsEvents.sendLinkEvent(
            content = (_content.value as EnergyInsightsDashboardCmsContent).realtimeElectricity,
            screenName = Analytics.Screen.ENERGY_INSIGHTS_DASHBOARD.screenName,
        )
        // The event has no payload, so every tap leads to the same action.
        return ActionHandler.EventResult.Action(EnergyInsightsDashboardTileViewModelAction.OPEN_DETAILS)
    }
}
