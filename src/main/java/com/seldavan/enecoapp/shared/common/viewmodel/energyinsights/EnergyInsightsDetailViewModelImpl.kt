/*
 * Builds the energy insights detail screen state by combining four flows: the usage flow, the CMS
 * labels, the live power reading and the user's chosen chart item. Any new value from one of these
 * produces a full new Output: navigation bar, chart title and subtitle, a line chart of usage
 * entries, and a card with the current power. handleEvent feeds chart taps back into
 * selectedItemId, so the chart re-renders with the new selection through the same combine. It maps
 * Close to a CloseScreen action.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.energyinsights

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.domain.common.formatted
import com.seldavan.enecoapp.shared.common.ui.design.component.CardListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.BaseHorizontalChartDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.StaticHorizontalChartDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.HorizontalChartToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.flow.poll
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.EventHolder
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.home.formatters.EnergyInsightsPowerStringFormatterImpl
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.buttons.formatters.StatusStringFormatter
import com.seldavan.enecoapp.shared.core.model.energyinsights.EnergyInsightsUsageFlow
import com.seldavan.enecoapp.shared.core.model.energyinsights.UsageFlowEntry
import com.seldavan.enecoapp.shared.network.model.content.group.EnergyInsightsDetailCmsContent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.toTime
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import com.seldavan.enecoapp.shared.usecase.energyinsights.GetPowerNowUseCase
import com.seldavan.enecoapp.shared.usecase.energyinsights.GetUsageFlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.datetime.LocalDateTime
import kotlin.time.Duration.Companion.minutes

class EnergyInsightsDetailViewModelImpl(
    getUsageFlowUseCase: GetUsageFlowUseCase,
    getPowerNowUseCase: GetPowerNowUseCase,
    getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase,
    private val powerFormatter: StatusStringFormatter<EnergyInsightsUsageFlow, EnergyInsightsDetailCmsContent> = EnergyInsightsPowerStringFormatterImpl,
) : EnergyInsightsDetailViewModel() {

    override val screenProperties = ScreenProperties(name = Analytics.Screen.ENERGY_INSIGHTS_DETAILS.screenName)

    private val content = getContentForLabelsAsStateUseCase.execute(EnergyInsightsDetailCmsContent.Builder, viewModelScope)
    private val realtimeInsights = getPowerNowUseCase.execute()

    // We want the timeframe to always be up to date so we poll the flow
    private val usageFlowData = getUsageFlowUseCase.execute().poll(GRAPH_REFRESH_TIME)
    /**
     * Null means no explicit choice, and toChart then falls back to the last entry. Because this
     * is a StateFlow, it has a value at once, so it never delays combine's first emission.
     */
    private val selectedItemId: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * combine produces nothing until all four sources have emitted at least once. After that it
     * rebuilds the Output whenever any one of them changes.
     */
    private val _output: Flow<Output> = combine(usageFlowData, content, realtimeInsights, selectedItemId) { usageFlowContainer, content, realtimeInsights, selectedItemId ->
        val usageFlow = usageFlowContainer.actualOrStaleData
        // A null power reading shows as "..." until the first realtime value arrives.
        val power = realtimeInsights.power ?: "..."
        val usageCardList = CardListDefinition(
            title = content.usageCardTitle,
            items = listOf(
                CardListDefinition.Item.Text(content.usageCardDetailUsage, "$power ${content.denotation}"),
            ),
        )
        // The chart and subtitle need a usage flow: without one the chart is Loadable.empty() and
        // the subtitle is empty. The card list is always data, because it needs only content and
        // power.
        Output(
            navigationBarProperties = NavigationBarDefinition(
                title = content.navigationBarTitle,
                showBackAction = true,
                overrideOnBackClicked = Event.Close,
            ),
            chartTitle = content.usagePowerTitle.format(content.denotation),
            // The subtitle names the hours the usage flow covers; empty while that is unknown.
            chartSubtitle = usageFlow?.let { powerFormatter.format(it, content) }.orEmpty(),
            chart = if (usageFlow != null) Loadable.data(toChart(usageFlow.usageFlows.orEmpty(), selectedItemId)) else Loadable.empty(),
            usageCardList = Loadable.data(usageCardList),
            description = content.description,
        )
    }

    override val output: FlowAdapter<Output> = _output.wrap(viewModelScope)

    /**
     * The when is exhaustive over the sealed Event, so a new event needs a branch here.
     * SelectGraph yields null, so it triggers no action; its only effect is the new selection seen
     * through output.
     */
    override suspend fun handleEvent(event: EventHolder<Event>) = when (event.event) {
        Event.Close -> ActionHandler.EventResult.Action(Action.CloseScreen)
        is Event.SelectGraph -> {
            selectedItemId.emit(event.event.selectedItemId)
            null
        }
    }

    private fun toChart(
        usageFlowEntries: List<UsageFlowEntry>,
        selectedItemId: String?,
    ): StaticHorizontalChartDefinition<Event> {
        // The default is the last entry's index as a string. For example, 48 entries give "47",
        // which matches the ids built below. An empty list gives "".
        val defaultId = usageFlowEntries.lastOrNull()?.let { usageFlowEntries.indexOf(it).toString() } ?: ""
        // Entries with a null value are plotted as 0. The selection is the tapped id, or else the
        // last point.
        return StaticHorizontalChartDefinition(
            items = usageFlowEntries.mapIndexed { index, entry ->
                BaseHorizontalChartDefinition.ChartItem.LineSegment(
                    id = index.toString(),
                    label = entry.date.toLabel(usageFlowEntries.size),
                    value = entry.value?.toLong() ?: 0,
                )
            },
            lineColors = listOf(appStyling.colorProvider.color(ColorToken.TEXT_PRIMARY)),
            selectedItem = selectedItemId ?: defaultId,
            onSelectItem = Event::SelectGraph,
            averageValue = null,
            style = HorizontalChartToken.STATIC_LINE_WITH_DATA.style,
        )
    }

    // Short series show a label every half hour, longer ones only on the full hour
    private fun LocalDateTime?.toLabel(totalPoints: Int) = BaseHorizontalChartDefinition.ChartItem.Label(
        title = this?.toTime()?.formatted().orEmpty(),
        visible = this?.let {
            // With 24 points (under 36), labels at 10:00 and 10:30 are visible and 10:15 is
            // hidden. With 96 points, only 10:00 and 11:00 show. A null date gives an empty,
            // hidden label.
            when {
                totalPoints < 36 -> it.minute % 30 == 0
                else -> it.minute == 0
            }
        } ?: false,
    )

    private companion object {
        // This is the interval passed to poll for usageFlowData, so the usage data is refreshed
        // while the screen is observed.
        private val GRAPH_REFRESH_TIME = 2.minutes
    }
}
