package com.seldavan.enecoapp.shared.common.viewmodel.energyinsights

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.chart_enecoapp_energyinsights_detail_header_title
import com.seldavan.enecoapp.shared.common.chart_enecoapp_energyinsights_detail_text_description
import com.seldavan.enecoapp.shared.common.domain.common.formatted
import com.seldavan.enecoapp.shared.common.kpi_enecoapp_common_text_label_title
import com.seldavan.enecoapp.shared.common.kpi_enecoapp_energy_insights_label_average
import com.seldavan.enecoapp.shared.common.kpi_enecoapp_energy_insights_label_max
import com.seldavan.enecoapp.shared.common.kpi_enecoapp_energy_insights_label_now
import com.seldavan.enecoapp.shared.common.ui.design.component.CardListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.KPIDefinition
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
     * Null means the user has not picked a point yet, so the chart falls back to the last entry.
     */
    private val selectedItemId: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * combine emits only after all four flows have produced a value, and then re-emits whenever
     * any of them changes, including a new selection.
     */
    private val _output: Flow<Output> = combine(usageFlowData, content, realtimeInsights, selectedItemId) { usageFlow, content, realtimeInsights, selectedItemId ->
        val chart = toChart(usageFlow.usageFlowEntries, selectedItemId)
        // Power and unit both come from the same formatter, so the "now" value and its unit stay
        // consistent.
        val power = powerFormatter.getCurrentPowerStringForUsageFlow(entry = usageFlow, content = content)
        val unit = powerFormatter.getUnit(entry = usageFlow, content = content)
        val usageCardList = CardListDefinition(
            kpi_enecoapp_common_text_label_title(labels = content.labels),
            buildList {
                // The "now" KPI is always the first card, whatever the flow type.
                add(KPIDefinition("img_energy_insights_consumption_green", kpi_enecoapp_energy_insights_label_now(labels = content.labels), power, unit))
                if (usageFlow is EnergyInsightsUsageFlow.Today) {
                    // The average KPI is added only when both the polled usage flow and the
                    // realtime flow are of type Today.
                    if (realtimeInsights is EnergyInsightsUsageFlow.Today) {
                        add(KPIDefinition("img_energy_insights_average_use_grey", kpi_enecoapp_energy_insights_label_average(labels = content.labels), usageFlow.averagePower.formatted(), unit))
                    }
                    add(
                        KPIDefinition(
                            "img_energy_insights_highest_usage_grey",
                            kpi_enecoapp_energy_insights_label_max(labels = content.labels),
                            usageFlow.maxPower?.toTime()?.formatted(includeDate = false) ?: DASH,
                            EnergyInsightsPowerStringFormatterImpl.getUnit(max = usageFlow.maxPower, entries = usageFlow.usageFlowEntries),
                        ),
                    )
                }
            },
        )
        Output(
            navigationBarProperties = toNavigationBarProperties(usageFlow, content),
            chartTitle = chart_enecoapp_energyinsights_detail_header_title(labels = content.labels, count = ChartDateFormatter.getChartDays(usageFlow.usageFlowEntries)),
            chartSubtitle = ChartDateFormatter.getChartTitle(usageFlow, content),
            chart = Loadable.DataLoaded(chart),
            usageCardList = Loadable.DataLoaded(usageCardList),
            description = chart_enecoapp_energyinsights_detail_text_description(labels = content.labels),
        )
    }

    /**
     * The output is wrapped in viewModelScope, so collection is tied to this view model's
     * lifetime.
     */
    override val output: FlowAdapter<Output> = _output.wrap(viewModelScope)

    override suspend fun handleEvent(event: EventHolder<Event>) = when (event.event) {
        Event.Close -> ActionHandler.EventResult.Action(Action.CloseScreen)
        is Event.SelectGraph -> {
            // Selection is kept in a flow so the chart is rebuilt through combine, and no action
            // is sent to the screen.
            selectedItemId.emit(event.event.selectedItemId)
            null
        }
    }

    private fun toChart(
        usageFlowEntries: List<UsageFlowEntry>,
        selectedItemId: String?,
    ): StaticHorizontalChartDefinition<Event> {
        // The default selection is the index of the last entry. For five entries it is "4"; for an
        // empty list it is "", which matches no segment id.
        val defaultId = usageFlowEntries.lastOrNull()?.let { usageFlowEntries.indexOf(it).toString() } ?: ""
        return StaticHorizontalChartDefinition(
            data = usageFlowEntries.mapIndexed { index, entry ->
                BaseHorizontalChartDefinition.ChartItem.LineSegment(
                    id = index.toString(),
                    label = entry.date.toLabel(usageFlowEntries.size),
                    value = entry.value?.toLong() ?: 0,
                )
            },
            colors = listOf(appStyling.colorProvider.color(ColorToken.TEXT_PRIMARY)),
            selectedId = selectedItemId ?: defaultId,
            selectGraph = Event::SelectGraph,
            style = HorizontalChartToken.STATIC_LINE_WITH_DATA.style,
        )
    }

    // Short series show a label every half hour, longer ones only on the full hour
    private fun LocalDateTime?.toLabel(totalPoints: Int) = BaseHorizontalChartDefinition.ChartItem.Label(
        title = this?.toTime()?.formatted().orEmpty(),
        visible = this?.let {
            when {
                // With fewer than 36 points, labels at :00 and :30 are shown; for example 30
                // points give labels at 10:00 and 10:30 but not 10:15. With 36 or more, only :00
                // is shown.
                totalPoints < 36 -> it.minute % 30 == 0
                else -> it.minute == 0
            }
        } ?: false,
    )

    private companion object {
        // The usage flow is polled every 2 minutes, so the chart and KPIs can change while the
        // screen is open.
        private val GRAPH_REFRESH_TIME = 2.minutes
    }
}
