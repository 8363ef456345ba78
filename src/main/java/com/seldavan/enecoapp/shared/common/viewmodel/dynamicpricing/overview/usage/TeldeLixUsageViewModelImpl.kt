/*
 * Drives the usage tab by merging several sources into one output flow. These are the graph state
 * (type, aggregation, selected date), the account's selectable product types, the usage response,
 * the unit toggle, the picked bar, the insights mandate, the CMS labels and the product status.
 * Any change in any source rebuilds the whole output. Usage is requested again through
 * flatMapLatest whenever the request or the refresh trigger changes, so a pending older request is
 * cancelled. UI events go through handleEvent, which either updates one of the state flows (the
 * output then follows) or returns an action for the host.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.usage

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.message
import com.seldavan.enecoapp.shared.common.localization.tryagain
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentState
import com.seldavan.enecoapp.shared.common.ui.design.component.ConsentCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.GraphPriceSelectorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.PlatformDatePickerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TabSwitchDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TextBlockDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageDropdownMenuDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.BaseHorizontalChartDefinition.ChartItem
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.StaticHorizontalChartDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.common.util.flow.FlowRefreshTrigger
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.EventHolder
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.DynamicPricingHelper
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.GraphDataViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.core.date.SimpleDateFormatter
import com.seldavan.enecoapp.shared.core.date.meterTimeZone
import com.seldavan.enecoapp.shared.core.formatting.CurrencyFormatter
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.network.model.content.group.UsageCmsContent
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.interval
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.productTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductStatus
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.account.ProfileAccountProvider
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import com.seldavan.enecoapp.shared.usecase.mandate.GetMandatesUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toLocalDateTime

/**
 * Dynamic-pricing usage tab: usage and costs per product for a day, week, month or year, as bars
 * with the cost breakdown of the selected bar. The type and period come from the caller.
 */
class TeldeLixUsageViewModelImpl(
    private val model: AppModel,
    selectedType: UsageOverviewType?,
    period: Period?,
    dateFormatter: SimpleDateFormatter,
    profileAccountProvider: ProfileAccountProvider,
    getMandatesUseCase: GetMandatesUseCase,
    private val dynamicPricingHelper: DynamicPricingHelper,
    private val currencyFormatter: CurrencyFormatter,
    getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase,
) : TeldeLixUsageViewModel(selectedType, period, dateFormatter) {

    /**
     * Usage is known up to today, so the next-period button and the date picker stop there.
     */
    override val maxDate: LocalDate = Clock.System.now().toLocalDateTime(meterTimeZone).date

    // Euros by default; TypeAmount switches to units (never for TOTAL).
    private val unitAmountState = MutableStateFlow(UnitAmountState(false))

    // The bar the user picked; null follows the selected period.
    private val selectedBarId = MutableStateFlow<String?>(null)

    /**
     * These are the labels for the disclaimers, the breakdown and its explanation. They are
     * collected in viewModelScope.
     */
    private val content = getContentForLabelsAsStateUseCase.execute(UsageCmsContent.Builder, viewModelScope, false)

    /**
     * TOTAL first, then each dynamic-pricing product of the account.
     */
    private val selectableTypes: Flow<List<UsageOverviewType>> = profileAccountProvider.provideProfileAccount()
        .map { account ->
            listOf(UsageOverviewType.TOTAL) + account._productTypesDetails
                .orEmpty()
                .filter { it.isDynamicPricing }
                .mapNotNull { detail ->
                    when (detail.energyType) {
                        // Only these four energy types become menu entries; any other type maps to
                        // null and mapNotNull drops it. Example: dynamic-pricing details for
                        // electricity, gas and a second electricity contract give [TOTAL,
                        // ELECTRICITY, GAS], because distinct removes the repeat.
                        EnergyType.ELECTRICITY -> UsageOverviewType.ELECTRICITY
                        EnergyType.GAS -> UsageOverviewType.GAS
                        EnergyType.WARMTH -> UsageOverviewType.WARMTH
                        EnergyType.TAPWATER -> UsageOverviewType.TAPWATER
                        else -> null
                    }
                }
                .distinct()
        }
        .distinctUntilChanged()

    /**
     * The value is null while the container has neither actual nor stale data. It is true if any
     * mandate is an active INSIGHTS mandate, and false otherwise. An isActive of null counts as
     * inactive. Only false shows the consent card, so an unknown state shows none.
     */
    private val hasInsightsMandate: Flow<Boolean?> = getMandatesUseCase.executeFlow(false)
        .map { container ->
            container.actualOrStaleData?.any { it.mandateType == Mandate.MandateType.INSIGHTS && it.isActive == true }
        }
        .distinctUntilChanged()

    // The account's contracts: the breakdown's info button is for a product whose current contract
    // has dynamic pricing, and its component rows drop out while a period spans a contract switch.
    private val productStatus: Flow<ProductStatus?> = model.productsModel.productStatus(false)
        .map { it.actualOrStaleData }
        .distinctUntilChanged()

    /**
     * A new request for every change of date or aggregation; a refresh forces the model to fetch.
     */
    private val usage: Flow<CommonDataContainer<UsageApiResponse>> = combine(
        intervalGraphStateFlow.map { getUpdateRequest(it.selectedPeriod.date, it.selectedAggregation) }.distinctUntilChanged(),
        flowRefreshTrigger,
    ) { request, trigger -> request to (trigger is FlowRefreshTrigger.Refresh) }
        .flatMapLatest { (request, refresh) ->
            flow { emitAll(model.dynamicPricingModel.getDynamicUsage(refresh, request)) }
        }

    /**
     * The typed combine takes at most five flows, so the three small UI states travel as a Triple
     * and the labels and status as a Pair. kotlinx combine emits only after every source has
     * emitted once. distinctUntilChanged drops outputs equal to the last one. wrap turns the
     * result into a FlowAdapter collected in viewModelScope.
     */
    override val output: FlowAdapter<Output.OverviewOutput> = combine(
        intervalGraphStateFlow,
        selectableTypes,
        usage,
        combine(unitAmountState, selectedBarId, hasInsightsMandate) { unit, bar, mandate -> Triple(unit, bar, mandate) },
        combine(content, productStatus) { labels, status -> labels to status },
    ) { graphState, types, container, (unitState, barId, hasMandate), (labels, status) ->
        buildOutput(graphState, types, container, unitState.showUnitAmount, barId, hasMandate, labels, status)
    }
        .distinctUntilChanged()
        .wrap(viewModelScope)

    /**
     * Returns Error only when there is no data and the load has finished. Otherwise it returns
     * Overview, whose chart data is marked loading while no response exists yet.
     */
    private fun buildOutput(
        graphState: GraphDataViewModel.GraphDataState,
        types: List<UsageOverviewType>,
        container: CommonDataContainer<UsageApiResponse>,
        showUnitAmount: Boolean,
        barId: String?,
        hasMandate: Boolean?,
        labels: UsageCmsContent,
        productStatus: ProductStatus?,
    ): Output.OverviewOutput {
        // A type the account no longer has falls back to the first one available.
        if (graphState.selectedType !in types && types.isNotEmpty()) {
            // Writing the graph state here makes combine emit again with the corrected type. The
            // output returned by this call still uses the old type and is replaced right after.
            // Because types always starts with TOTAL, the fallback is TOTAL.
            intervalGraphStateFlow.update { it.copy(selectedType = types.first()) }
        }
        // Units are shown only when the toggle is on and the type is not TOTAL. Example: with
        // TypeAmount chosen and TOTAL selected, the bars stay in euros.
        val isUnit = showUnitAmount && graphState.selectedType != UsageOverviewType.TOTAL
        // Choosing an item sends SelectProductType, and handleEvent reads the chosen type from the
        // event input.
        val dropdown = UsageDropdownMenuDefinition<Event>(
            selectedOverviewType = graphState.selectedType,
            menuItems = types,
            onSelectItem = Event.SelectProductType,
        )
        val tabSwitch = TabSwitchDefinition.Builder.createPeriodSwitch<Event>(
            graphState.selectedAggregation,
            graphState.selectedType.localizedString,
        ) { Event.OnTabSelected(it) }
        // The disclaimer is always present. REDELIVERY gets the redelivery text; every other type
        // gets the usage text.
        val textBlock: Loadable<TextBlockDefinition, Event> = Loadable.data(
            TextBlockDefinition(
                body = if (graphState.selectedType == UsageOverviewType.REDELIVERY) labels.redeliveryDisclaimer else labels.usageDisclaimer,
            )
        )
        val priceGraphSelector = graphPriceSelector(graphState)
        val response = container.actualOrStaleData

        // A loading container without data falls through to a loading Overview. Stale data left
        // over from a failed refresh still shows the chart instead of this error.
        if (response == null && !container.isLoading) {
            return Output.Error(
                dropdown = dropdown,
                tabSwitchDefinition = tabSwitch,
                textBlock = textBlock,
                errorProperties = ErrorComponentDefinition(
                    icon = Images.ERROR_ICON_ROUND,
                    title = Localization.errors.loadingFailure.title(),
                    message = Localization.errors.loadingFailure.message(),
                    buttonProperties = ButtonDefinition(
                        text = Localization.general.button.tryagain(),
                        onClick = Event.Refresh,
                    ),
                ),
                priceGraphSelector = priceGraphSelector,
            )
        }

        // The interval derived from the aggregation is passed to each bar.
        val interval = graphState.selectedAggregation.interval
        // Only the first usage series is charted, one bar per entry, each built from the entry's
        // actual date.
        val bars = response?.usages?.firstOrNull()?.usageEntries.orEmpty()
            .map { entry ->
                GraphBarContent(entry.actual.date, entry, graphState.selectedType, interval, isUnit, dynamicPricingHelper)
            }
        // The selection is chosen in this order. First comes the bar the user picked. Next, for
        // WEEK or MONTH only, comes the bar whose date equals the selected date. Otherwise the
        // last bar is used. Example: MONTH with the 12th selected and nothing picked selects the
        // bar dated the 12th. DAY or YEAR goes straight to the last bar. A picked id that matches
        // no bar in a new response also falls through these steps.
        val selectedBar = bars.firstOrNull { it.id == barId }
            ?: bars.firstOrNull {
                (graphState.selectedAggregation == Period.WEEK || graphState.selectedAggregation == Period.MONTH) &&
                    it.usage.localDateTime.date == graphState.selectedPeriod.date
            }
            ?: bars.lastOrNull()

        // With no bars, for instance while the first load is running, there is no chart at all
        // rather than an empty one.
        val chart = bars.takeIf { it.isNotEmpty() }?.let {
            StaticHorizontalChartDefinition<Event>(
                items = it.map { bar -> bar.chartItem(graphState) },
                lineColors = emptyList(),
                selectedItem = selectedBar?.id.orEmpty(),
                onSelectItem = { id -> Event.SelectGraphBar(id) },
                averageValue = null,
            )
        }

        // The breakdown describes only the selected bar and is null when there are no bars. Info
        // clicks in it arrive as OnInfoClicked.
        val chartData = Output.Overview.ChartData(
            priceGraphSelector = priceGraphSelector,
            chartInfo = null,
            breakdown = selectedBar?.let { bar ->
                PriceBreakdownProcessor(
                    usage = bar.usage,
                    period = graphState.selectedAggregation,
                    productStatus = productStatus,
                    selectableProducts = types,
                    usageResponse = labels,
                    currencyFormatter = currencyFormatter,
                ).createBreakdown(graphState.selectedType, Event.OnInfoClicked)
            },
            message = null,
        )

        // The chart data is still built while loading, so the price selector shows during a load.
        return Output.Overview(
            dropdown = dropdown,
            tabSwitchDefinition = tabSwitch,
            chartData = if (response == null) Loadable.loading(chartData) else Loadable.data(chartData),
            // Usage per product needs the insights mandate; TOTAL is shown without it.
            consentCard = if (hasMandate == false && graphState.selectedType != UsageOverviewType.TOTAL) consentCard() else null,
            chart = chart,
            textBlock = textBlock,
        )
    }

    /**
     * Bar heights are in hundredths and truncated by toLong. Example: a value of 1.237 becomes
     * 123. Total bars use the total cost including VAT; other bars use the bar's selected value. A
     * missing value becomes 0.
     */
    private fun GraphBarContent.chartItem(graphState: GraphDataViewModel.GraphDataState): ChartItem = ChartItem.Bar(
        id = id,
        label = ChartItem.Label(usage.localDateTime.barTitle(graphState.selectedAggregation)),
        parts = listOf(
            ChartItem.Bar.BarPart(
                color = graphState.selectedType.barColor().sharedColor,
                value = ((if (isTotal) usage.totalCostInclVat?.toDouble() else selectedValue) ?: 0.0)
                    .times(100).toLong(),
            )
        ),
    )

    /**
     * Labels per aggregation: DAY gives the hour, such as "14"; WEEK gives the short day name;
     * MONTH gives the day of the month; YEAR gives the short month. Any other period gets an empty
     * label.
     */
    private fun LocalDateTime.barTitle(aggregation: Period): String = when (aggregation) {
        Period.DAY -> hour.toString()
        Period.WEEK -> DateFormatter.dayShort.formatDate(date)
        Period.MONTH -> date.dayOfMonth.toString()
        Period.YEAR -> DateFormatter.monthOnlyShort.formatDate(date)
        else -> ""
    }

    /**
     * Gas has its own colour. Redelivery, solar and produced share the solar colour. Everything
     * else, TOTAL included, uses the electricity colour.
     */
    private fun UsageOverviewType.barColor(): ColorToken = when (this) {
        UsageOverviewType.GAS -> ColorToken.GRAPHS_GAS_PRIMARY
        UsageOverviewType.REDELIVERY, UsageOverviewType.SOLAR, UsageOverviewType.PRODUCED -> ColorToken.GRAPHS_SOLAR_PRIMARY
        else -> ColorToken.GRAPHS_ELECTRICITY_PRIMARY
    }

    /**
     * The next button is disabled once the selected period starts at or after the start of the
     * period that holds maxDate. Example: with WEEK aggregation and today a Wednesday, selecting
     * the Monday of this week gives equal starts, so next is disabled. For YEAR the centre click
     * has no event, so no date picker opens.
     */
    private fun graphPriceSelector(graphState: GraphDataViewModel.GraphDataState): GraphPriceSelectorDefinition<Event> {
        val period = graphState.selectedAggregation
        val date = graphState.selectedPeriod.date
        // No stepping past the period that holds maxDate.
        val nextState = if (getStartDateOfPeriod(date, period) >= getStartDateOfPeriod(maxDate, period)) {
            ComponentState.DISABLED
        } else {
            ComponentState.ACTIVE
        }
        return GraphPriceSelectorDefinition(
            intervalTitle = TextDefinition(text = dynamicPricingHelper.getPeriodTitle(period, date), textId = "intervalTitle"),
            averagePrice = null,
            averagePriceIcon = null,
            previousButton = IconButtonDefinition(id = "previous", icon = Images.CHEVRON_LEFT_24, onClick = Event.PreviousPeriod),
            nextButton = IconButtonDefinition(id = "next", icon = Images.CHEVRON_RIGHT_24, state = nextState, onClick = Event.NextPeriod),
            centerClickEvent = Event.OpenPicker(date).takeIf { period != Period.YEAR },
        )
    }

    /**
     * The button sends RequestMandate, which handleEvent turns into the GoToMandate action.
     */
    private fun consentCard(): ConsentCardDefinition<Event> = ConsentCardDefinition(
        icon = null,
        title = Localization.consent.card.default.title(),
        message = Localization.consent.card.default.message(),
        button = ButtonDefinition(
            text = Localization.consent.card.default.button.title(),
            onClick = Event.RequestMandate,
        ),
    )

    /**
     * The latest usage date the month summary gives for the product's type; null when the summary
     * has no such product or no date for it.
     */
    internal fun date(latestUsage: MonthSummary.LatestUsage, product: ProductDetailsWithEndDate): LocalDate? =
        latestUsage.getProduct(product.productType.productTypeEnum)?.latestUsage?.dateOfUsageDate

    /**
     * Splits the start date, and the optional end date, into separate year, month and day fields.
     * Example: day 5 of month 3 gives month = 3 and day = 5. With no end date, all three end
     * fields are null.
     */
    override fun buildRequest(
        aggregation: Period,
        interval: Interval,
        startDate: LocalDate,
        endDate: LocalDate?,
    ) = UsageV2Request(
        aggregation = aggregation,
        interval = interval,
        year = startDate.year,
        month = startDate.monthNumber,
        day = startDate.dayOfMonth,
        endYear = endDate?.year,
        endMonth = endDate?.monthNumber,
        endDay = endDate?.dayOfMonth,
    )

    /**
     * Events that only change state return null. Events the host must act on return an Action or a
     * Toast.
     */
    override suspend fun handleEvent(event: EventHolder<Event>): ActionHandler.EventResult<Action>? {
        when (val e = event.event) {
            Event.PreviousPeriod -> updateToPreviousPeriod()
            Event.NextPeriod -> updateToNextPeriod()
            is Event.OpenPicker -> return ActionHandler.EventResult.Action(
                Action.OpenDatePicker(
                    PlatformDatePickerDefinition(
                        label = "",
                        currentDate = e.latestReading,
                        minDate = null,
                        maxDate = maxDate,
                        onDateSelected = Event.SelectDate,
                    )
                )
            )
            // Input that is not a LocalDate is ignored. The new date keeps the time of day of the
            // previous selection. The picked bar is cleared so the selection follows the new date.
            Event.SelectDate -> (event.input as? LocalDate)?.let { date ->
                selectedBarId.value = null
                intervalGraphStateFlow.update { it.copy(selectedPeriod = LocalDateTime(date, it.selectedPeriod.time)) }
            }
            // Input that is not a UsageOverviewType is ignored. The picked bar id is kept.
            Event.SelectProductType -> (event.input as? UsageOverviewType)?.let { type ->
                intervalGraphStateFlow.update { it.copy(selectedType = type) }
            }
            // This switches back to euros; buildOutput still keeps TOTAL in euros either way.
            Event.TypeCurrency -> unitAmountState.value = UnitAmountState(false)
            Event.TypeAmount -> unitAmountState.value = UnitAmountState(true)
            // This is sent by the try-again button of the error state.
            Event.Refresh -> refresh()
            Event.OnInfoClicked -> return ActionHandler.EventResult.Action(
                Action.OpenExplanation(intervalGraphStateFlow.value.selectedType)
            )
            Event.RequestMandate -> return ActionHandler.EventResult.Action(Action.GoToMandate)
            is Event.Action -> return ActionHandler.EventResult.Action(e.action)
            is Event.OnTabSelected -> {
                // The picked bar is cleared so the default selection applies to the new
                // aggregation's bars.
                selectedBarId.value = null
                intervalGraphStateFlow.update { it.copy(selectedAggregation = e.period) }
            }
            is Event.SelectGraphBar -> selectedBarId.value = e.id
            is Event.ShowToast -> return ActionHandler.EventResult.Toast(e.toast)
        }
        // Events that only change state return no result; the output follows the state.
        return null
    }
}
