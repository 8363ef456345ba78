package com.seldavan.enecoapp.shared.common.viewmodel.energyinsights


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
     * Refreshable, so showInsights can be re-evaluated on refresh.
     */
    private val _hasPowerNowRefreshFlow = createRefreshableUseCaseFlow(hasPowerNowInsightsUseCase::execute)
    private val _content =
        getContentForLabelsAsStateUseCase.execute(EnergyInsightsDashboardCmsContent.Builder, viewModelScope)
    private val _output =
        combine(
            _content,
            getPowerNowUseCase.execute(),
            output@{ content, powerNowState ->
                val energyInsightDashboardCmsContent =
                    content as? EnergyInsightsDashboardCmsContent
                        ?: return@output EnergyInsightsDashboardTileViewModelOutput(cardList = null)
                // Stale data is accepted, so a failed refresh keeps showing the last known card
                // instead of clearing it.
                val cardData = powerNowState.actualOrStaleData ?: return@output EnergyInsightsDashboardTileViewModelOutput(cardList = null)

                // Both labels are switched off for the tile, leaving only the card content.
                with(root.PowerNowCardComponentUI) {
                    val card =
                        mapPowerNowStateToCard(
                            energyInsightDashboardCmsContent = energyInsightDashboardCmsContent,
                            cardData = cardData,
                            showProvideDataLabel = false,
                            showPendingLabel = false,
                        )
                    return@output EnergyInsightsDashboardTileViewModelOutput(cardList = listOf(card).toCardListDefinition())
                }
            },
        )
    override val output: FlowAdapter<EnergyInsightsDashboardTileViewModelOutput> =
        _output.distinctUntilChanged().wrap(viewModelScope)

    /**
     * Null states are dropped, so the last known value stays in place until new data arrives.
     */
    override val showInsights: CFlow<Boolean> =
        _hasPowerNowRefreshFlow
            .mapNotNull { it.actualOrStaleData }
            .wrap()

    /**
     * Sends the link analytics event before returning OPEN_DETAILS. The cast throws if the content
     * has not loaded as this type, so the event should come only after a card is shown.
     */
    override suspend fun handleEvent(event: EventHolder<VoidEvent>): ActionHandler.EventResult<EnergyInsightsDashboardTileViewModelAction> {
        analyticsEvents.sendLinkEvent(
            content = (_content.value as EnergyInsightsDashboardCmsContent).realtimeElectricity,
            screenName = Analytics.Screen.ENERGY_INSIGHTS_DASHBOARD.screenName,
        )
        return ActionHandler.EventResult.Action(EnergyInsightsDashboardTileViewModelAction.OPEN_DETAILS)
    }
}
