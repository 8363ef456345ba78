/*
 * Builds the dynamic price overview screen as one reactive Output. A shared graph state (selected
 * period, aggregation and product type) drives a price request. Its result is combined with CMS
 * labels, the all-in price switch and four feature flags into a Loading, Error or Data graph bar
 * state, then into a chart, and finally into an Overview, DataError or NoData output. handleEvent
 * changes intervalGraphStateFlow or localStateFlow, or returns an action or toast; the combined
 * flows then recompute everything downstream. Bar prices are multiplied by 100000 so the y-axis
 * formatter can read them as amounts with scale 5.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor

import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.domain.dynamicpricing.startTime
import com.seldavan.enecoapp.shared.common.domain.dynamicpricing.timeSlot
import com.seldavan.enecoapp.shared.common.formatting.DenotationFormatter
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.comeBackLater
import com.seldavan.enecoapp.shared.common.localization.oopsTitle
import com.seldavan.enecoapp.shared.common.localization.per
import com.seldavan.enecoapp.shared.common.localization.tryagain
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.text.format
import com.seldavan.enecoapp.shared.common.ui.design.component.BannerCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentState
import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.GraphPriceSelectorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.GraphSummaryDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LowHighDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.PlatformDatePickerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.BaseHorizontalChartDefinition.ChartItem
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.StaticHorizontalChartDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TabSwitchDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageDropdownMenuDefinition
import com.seldavan.enecoapp.shared.common.analytics.ComponentsAnalyticsEvent
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.core.formatting.atStartOfDay
import com.seldavan.enecoapp.shared.core.formatting.atStartOfMonth
import com.seldavan.enecoapp.shared.core.formatting.meterLocalDate
import com.seldavan.enecoapp.shared.common.ui.design.component.list.MenuListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Alignment
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.parseAttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.EventHolder
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.DynamicPricingHelper
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.initialDynamicProductType
import com.seldavan.enecoapp.shared.core.date.SimpleDateFormatter
import com.seldavan.enecoapp.shared.core.date.meterTimeZone
import com.seldavan.enecoapp.shared.core.formatting.CurrencyFormatter
import com.seldavan.enecoapp.shared.core.formatting.localDate
import com.seldavan.enecoapp.shared.core.formatting.now
import com.seldavan.enecoapp.shared.core.model.teldelix.TeldeLix
import com.seldavan.enecoapp.shared.core.model.teldelix.TeldeLixProduct
import com.seldavan.enecoapp.shared.core.model.teldelix.PriceComponentType
import com.seldavan.enecoapp.shared.core.model.teldelix.Rating
import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.network.model.content.group.TeldeLixCmsContent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProductTypesDetail
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.legacy.request.dynamicpricing.TeldeLixRequest
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.repository.remoteconfig.remoteConfigBooleanValueFlow
import com.seldavan.enecoapp.shared.usecase.account.ProfileAccountProvider
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import com.seldavan.enecoapp.shared.usecase.teldelix.GetTeldeLixUseCase
import com.seldavan.enecoapp.shared.usecase.experimentation.GetFeatureValueBooleanUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update

import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime

/**
 * When no initial type is passed, the model's initial dynamic product type is used. The base class
 * also receives the period, the tomorrow-prices flag and the date formatter. The use case and both
 * formatters are internal so that getLowHigh and the breakdown processor can use them.
 */
class TeldeLixOverviewViewModelImpl(
    model: AppModel,
    profileAccountProvider: ProfileAccountProvider,
    internal val getTeldeLixUseCase: GetTeldeLixUseCase,
    getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase,
    initialType: ProductType? = null,
    period: Period?,
    showTomorrowPrices: Boolean,
    private val dynamicPricingHelper: DynamicPricingHelper,
    internal val denotationFormatter: DenotationFormatter,
    internal val currencyFormatter: CurrencyFormatter,
    dateFormatter: SimpleDateFormatter,
    getFeatureValueBooleanUseCase: GetFeatureValueBooleanUseCase,
) : TeldeLixOverviewViewModel(
    initialType ?: model.initialDynamicProductType(),
    period,
    showTomorrowPrices,
    dateFormatter,
) {

    /**
     * Upper bound for the date picker and the next-period button: tomorrow's date from the system
     * clock. It is computed once when the view model is created, so it stays fixed while the
     * screen stays open.
     */
    override val maxDate: LocalDate = Clock.System.now().localDate.plus(1, DateTimeUnit.DAY)

    /**
     * The analytics screen name reported for this screen.
     */
    override val screenProperties = ScreenProperties(
        name = Analytics.Screen.DYNAMIC_PRICING_OVERVIEW.screenName,
    )

    /**
     * Holds only the all-in price switch, which starts as on. It is kept apart from
     * intervalGraphStateFlow, so toggling it re-renders the bars from the prices already loaded
     * and sends no new price request.
     */
    private val localStateFlow = MutableStateFlow(AllInPriceState(true))

    /**
     * Equal switch values are dropped, so a repeated PriceSwitch event with the same value does
     * not rebuild the graph bar.
     */
    private val showAllInPrices = localStateFlow.map { it.showAllInPrices }.distinctUntilChanged()

    /**
     * The account's product types feed the product dropdown in overviewOutput; equal emissions are
     * dropped.
     */
    private val productTypes =
        DynamicPricingProductTypesFlow(profileAccountProvider.provideProfileAccount()).distinctUntilChanged()

    /**
     * Each of the four feature values is read with false as its default. Inside graphBar they
     * arrive at indexes 4 to 7 of the combined values. This one becomes
     * previousHoursOpacityEnabled, which dims the earlier hours of today's bars.
     */
    private val previousHoursOpacityEnabled: Flow<Boolean> = getFeatureValueBooleanUseCase.execute(
        "EXP-N-134|tariff-previous-hours-opacity",
        false,
    )

    /**
     * Reaches graphBarData as showAverageWithVat. For electricity it shows the average subtitle
     * for every aggregation, with two fractions when present.
     */
    private val featureAveragePrice: Flow<Boolean> = getFeatureValueBooleanUseCase.execute(
        "EXP-N-134|tariff-average-price",
        false,
    )

    /**
     * Reaches graphBarData as showAveragePrice. It gates the average value passed to the chart,
     * and only for electricity on the DAY aggregation.
     */
    private val featureAveragePriceLine: Flow<Boolean> = getFeatureValueBooleanUseCase.execute(
        "EXP-N-134|tariff-average-line",
        false,
    )

    /**
     * Reaches getLowHigh as lowHighEnabled. When it is false, the low/high block is always
     * NO_DATA.
     */
    private val lowHighEnabled: Flow<Boolean> = getFeatureValueBooleanUseCase.execute(
        "EXP-N-134|tariff-low-high",
        false,
    )

    /**
     * Remote config flag that controls the banner for gas only; see showBanner.
     */
    private val showBannerGas: Flow<Boolean> =
        remoteConfigBooleanValueFlow(RemoteConfigKey.SHOW_DYNAMIC_PRICING_OVERVIEW_BANNER_GAS)

    /**
     * Shared eagerly with a replay of one so the request, graph and type flows all see the same
     * latest state without subscribing to the source separately. The selected period is capped at
     * the end of maxDate.
     */
    private val state = GraphDataPeriodFlow(intervalGraphStateFlow, this)
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * The CMS labels are used in two ways: as a flow inside graphBar, and directly through
     * content.value in getNoDataMessage.
     */
    private val content =
        getContentForLabelsAsStateUseCase.execute(TeldeLixCmsContent.Builder, viewModelScope, false)

    /**
     * Only the date and the period of each emission reach the price request. Emissions that are
     * equal to the previous one are dropped in tariffs, so they do not start a new fetch.
     */
    private val periodStartDate = PeriodRequestFlow(state)

    /**
     * flatMapLatest cancels the previous price request when the date or aggregation changes, so
     * only the latest selection's prices reach the graph. A refresh fetches them again.
     */
    private val tariffs = combine(
        periodStartDate.distinctUntilChanged().flatMapLatest { requestData ->
            createRefreshableUseCaseFlow { refresh ->
                getTeldeLixUseCase.execute(requestData.date, requestData.period, refresh)
            }
        },
        state,
    ) { prices, graphState -> TariffsResponse(graphState, prices) }.distinctUntilChanged()

    /**
     * The selected product type drives the tab passed to graphBarData, the chart analytics and the
     * price selector in overviewOutput.
     */
    private val selectedType = SelectedTypeFlow(state).distinctUntilChanged()

    /**
     * The casts rely on the order of the flows below. With no actual or stale prices the state is
     * Loading while a request runs and Error otherwise; stale prices still render as Data.
     */
    private val graphBar: Flow<OverviewGraphBar> = combine(
        tariffs,
        selectedType,
        showAllInPrices,
        content,
        previousHoursOpacityEnabled,
        featureAveragePrice,
        featureAveragePriceLine,
        lowHighEnabled
    ) { values ->
        val tariffsResponse = values[0] as TariffsResponse
        val selectedTab = values[1] as UsageOverviewType
        val isAllInPrice = values[2] as Boolean
        val labels = values[3] as TeldeLixCmsContent
        val graphState = tariffsResponse.state
        when (val prices = tariffsResponse.response.actualOrStaleData as TeldeLix?) {
            null -> if (tariffsResponse.response.isLoading) {
                GraphBarLoading(selectedTab, graphState.selectedAggregation, isAllInPrice, labels, graphState.selectedPeriod)
            } else {
                // Error takes its type from the tariffs state, whereas Loading and Data use the
                // selected type flow.
                GraphBarError(graphState.selectedType, graphState.selectedAggregation, isAllInPrice, labels, graphState.selectedPeriod)
            }

            else -> graphBarData(
                prices = prices,
                graphState = graphState,
                selectedTab = selectedTab,
                isAllInPrice = isAllInPrice,
                labels = labels,
                previousHoursOpacityEnabled = values[4] as Boolean,
                showAverageWithVat = values[5] as Boolean,
                showAveragePrice = values[6] as Boolean,
                showLowHigh = values[7] as Boolean,
            )
        }
    }.distinctUntilChanged()

    /**
     * No chart for an error state; the loading chart keeps its own key so it never passes for the
     * data chart of the same period.
     */
    private val chart: Flow<StaticHorizontalChartDefinition<Event>?> = combine(selectedType, graphBar) { overviewType, state ->
        when (state) {
            is GraphBarLoading -> StaticHorizontalChartDefinition<Event>(
                id = state.period.name + "_loading",
                items = initialEmptyState(state.date, state.period),
                lineColors = emptyList(),
                selectedItem = "",
                onSelectItem = null,
                height = CHART_HEIGHT,
                isDynamicIndicator = false,
                averageValue = null,
            )

            is GraphBarError -> null

            is GraphBarData -> StaticHorizontalChartDefinition<Event>(
                id = state.period.name,
                items = state.bars,
                lineColors = emptyList(),
                // With empty content there is nothing to select, so the selection is cleared.
                selectedItem = if (state.content.isEmpty()) "" else state.selectedId,
                onSelectItem = { barId -> Event.SelectGraphBar(barId) },
                yAxisTitleGenerator = { value: Long ->
                    currencyFormatter.precise(CurrencyAmount(value = value, scale = 5))
                },
                height = CHART_HEIGHT,
                isDynamicIndicator = false,
                averageValue = state.averageValue,
                analytics = ComponentsAnalyticsEvent.GraphAnalytics(
                    // Analytics granularity is one step finer than the period.
                    selectedPeriod = when (state.period) {
                        Period.MONTH -> ComponentsAnalyticsEvent.GraphAnalytics.PeriodType.DAY
                        Period.YEAR -> ComponentsAnalyticsEvent.GraphAnalytics.PeriodType.MONTH
                        else -> ComponentsAnalyticsEvent.GraphAnalytics.PeriodType.HOUR
                    },
                    selectedPeriodName = state.selectedId,
                    selectedProduct = overviewType,
                    graphUnit = ComponentsAnalyticsEvent.GraphAnalytics.GraphUnit.EUR,
                ),
            )
        }
    }

    /**
     * selectedTypeFlow is a different flow from the local selectedType. The banner is allowed for
     * every type except gas, and for gas only when the remote flag is on. For example, GAS with
     * the flag off gives false, while ELECTRICITY gives true whatever the flag says.
     */
    private val showBanner = selectedTypeFlow
        .combine(showBannerGas) { selectedType, gasBannerEnabled -> selectedType != UsageOverviewType.GAS || gasBannerEnabled }
        .distinctUntilChanged()

    /**
     * Any change in the five inputs rebuilds the whole screen output through overviewOutput.
     * Identical outputs are dropped before the result is exposed through viewModelScope.
     */
    override val output: FlowAdapter<Output> = combine(
        productTypes,
        showBanner,
        graphBar,
        chart,
        selectedType,
    ) { details, showBanner, graphBar, chart, selectedType ->
        overviewOutput(details, showBanner, graphBar, chart, selectedType)
    }.distinctUntilChanged().wrap(viewModelScope)

    /**
     * Most events only update intervalGraphStateFlow or localStateFlow and fall through to return
     * null; the combined flows then redraw the screen. Only OpenPicker, ShowToast, ShowBannerInfo
     * and OnInfoClicked return a result for the caller to act on.
     */
    override suspend fun handleEvent(event: EventHolder<Event>): ActionHandler.EventResult<Action>? {
        when (val e = event.event) {
            is Event.OpenPicker -> {
                // The picker opens on the date of the current selection. It has no lower bound,
                // and its upper bound is maxDate, which is tomorrow.
                val calendarDate = intervalGraphStateFlow.value.selectedPeriod.localDate
                val config = PlatformDatePickerDefinition<Event>(
                    label = "",
                    currentDate = calendarDate,
                    minDate = null,
                    maxDate = maxDate,
                    onDateSelected = Event.SelectDate,
                )

                return ActionHandler.EventResult.Action(Action.OpenDatePicker(config))
            }

            // The picked date arrives as untyped event input, and input that is not a LocalDate is
            // ignored. The time of the current selection is kept: with 14:00 selected, picking
            // another day selects 14:00 on that day, which matters for the DAY bar match.
            Event.SelectDate -> {
                val date = event.input as? LocalDate
                date?.let { selectedDate ->
                    intervalGraphStateFlow.update {
                        it.copy(
                            selectedPeriod = LocalDateTime(selectedDate, it.selectedPeriod.time),
                        )
                    }
                }
            }

            is Event.OnTabSelected -> intervalGraphStateFlow.update { it.copy(selectedAggregation = e.period) }

            // Input that is not a UsageOverviewType is ignored. Changing the type does not change
            // the request date or period, so it only picks a different product from the prices
            // already loaded.
            Event.SelectProductType -> {
                val productType = event.input as? UsageOverviewType
                productType?.let { type ->
                    intervalGraphStateFlow.update { it.copy(selectedType = type) }
                }
            }

            // Replaces the whole switch state with the new value. Non-Boolean input is ignored.
            Event.PriceSwitch -> {
                val isAllInPriceSelected = event.input as? Boolean
                isAllInPriceSelected?.let { selected ->
                    localStateFlow.update { AllInPriceState(selected) }
                }
            }

            is Event.SelectGraphBar -> intervalGraphStateFlow.update {
                // The bar id is parsed back into a date-time. If the id cannot be parsed, the
                // current selection is kept.
                it.copy(selectedPeriod = e.id.localDateFromId() ?: it.selectedPeriod)
            }

            is Event.ShowToast -> {
                // The toast is handed back to the caller unchanged.
                return ActionHandler.EventResult.Toast(e.toast)
            }

            // Sent by the error screen's try-again button, which is built in errorProperties.
            Event.Refresh -> { refresh() }

            Event.ShowBannerInfo -> {
                return ActionHandler.EventResult.Action(Action.ShowBannerInfo)
            }

            is Event.OnInfoClicked -> {
                // The explanation uses the product type that is in the graph state at the moment
                // of the click.
                val intervalGraphState = intervalGraphStateFlow.value
                val action = Action.OpenExplanation(intervalGraphState.selectedType)
                return ActionHandler.EventResult.Action(action)
            }

            // The next button only sends this event while it is active; getGraphPriceSelector
            // disables it when the next period would start after maxDate.
            Event.NextPeriod -> updateToNextPeriod()
            Event.PreviousPeriod -> updateToPreviousPeriod()
        }

        // A null result means the event needs no follow-up action from the caller.
        return null
    }

    /**
     * Starts from the app's default markdown style and changes only the body font, to extra small,
     * and the text alignment, to centred.
     */
    override fun provideStyle(): TeldeLixOverviewViewModel.Style {
        val markdownStyle = appStyling.componentStyleProvider.markdownStyle
        return TeldeLixOverviewViewModel.Style(
            markdownStyle = markdownStyle.copy(
                typography = markdownStyle.typography.copy(
                    text = FontToken.BODY_XS_DEFAULT,
                ),
                textAlign = Alignment.CENTER,
            )
        )
    }

    /**
     * Splits the dates into separate year, month and day fields, with monthNumber counting from 1.
     * When endDate is null, all three end fields stay null.
     */
    override fun buildRequest(
        aggregation: Period,
        interval: Interval,
        startDate: LocalDate,
        endDate: LocalDate?
    ) = TeldeLixRequest(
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
     * As a data class it compares by date and period, which is what lets distinctUntilChanged skip
     * requests that are equal.
     */
    data class PeriodRequestData(
        val date: LocalDate,
        val period: Period,
    )

    /**
     * Turns one price response into the Data state. It works out the selected bar, the breakdown
     * of the selected bar's price, the average subtitle, the average line value, the low/high
     * block and the chart bars.
     */
    private fun graphBarData(
        prices: TeldeLix,
        graphState: GraphDataViewModel.GraphDataState,
        selectedTab: UsageOverviewType,
        isAllInPrice: Boolean,
        labels: TeldeLixCmsContent,
        previousHoursOpacityEnabled: Boolean,
        showAverageWithVat: Boolean,
        showAveragePrice: Boolean,
        showLowHigh: Boolean,
    ): GraphBarData {
        // The bars for the selected type only, sorted by start date and free of duplicate start
        // dates.
        val content = prices.graphContent(selectedTab)
        val aggregation = graphState.selectedAggregation
        // Align the selected period with the granularity of the bars for the aggregation: day
        // bars keep the hour, week and month bars are per day, year bars per month.
        val normalizedSelectedPeriod = when (aggregation) {
            // For example, on WEEK with 14:30 selected, the period becomes 00:00 of the same day,
            // so its id matches that day's bar.
            Period.WEEK, Period.MONTH -> graphState.selectedPeriod.atStartOfDay
            Period.YEAR -> graphState.selectedPeriod.atStartOfMonth
            else -> graphState.selectedPeriod
        }
        // The id that the bar of the normalised period would carry.
        val barId = normalizedSelectedPeriod.barId()
        // The selection falls back in three steps: the exact bar id, then a match found for the
        // aggregation, then the computed id even if no bar carries it.
        val selectedId = content.firstOrNull { it.barId == barId }?.barId
            ?: content.findForAggregations(aggregation, graphState.selectedPeriod)
            ?: barId
        // Null when the selected bar is absent or has no price.
        val breakdown = content.firstOrNull { it.barId == selectedId }?.slice?.price?.let { price ->
            TeldeLixBreakdownProcessor(
                tariff = price,
                labels = labels,
                currencyFormatter = currencyFormatter,
                denotationFormatter = denotationFormatter,
            ).createBreakdown<Event>(event = Event.OnInfoClicked, type = selectedTab)
        }
        // Null when no product matches the selected type; the subtitle and average then stay null.
        val product = prices.products?.firstOrNull { it.productType == selectedTab.productType() }
        // The average price including VAT for the selected product. It feeds both the subtitle and
        // the chart's average line.
        val averageInclVat = product?.averagePriceVat?.inclVat
        return GraphBarData(
            selectedId = selectedId,
            date = graphState.selectedPeriod,
            labels = labels,
            average = when {
                // Electricity with VAT averaging shows the subtitle for every aggregation, with two
                // fractions when present; other cases only for the day, at full precision.
                showAverageWithVat && selectedTab == UsageOverviewType.ELECTRICITY -> averageInclVat?.let {
                    // The subtitle template receives the formatted amount and the type's unit
                    // name, or an empty string when the type has no unit name.
                    labels.overviewAverageSubtitle.format(
                        currencyFormatter.twoFractionsIfPresent(it),
                        selectedTab.denotationName.orEmpty(),
                    )
                }

                // For example, gas on WEEK, or electricity on MONTH with VAT averaging off, gives
                // no subtitle.
                aggregation != Period.DAY -> null

                else -> averageInclVat?.let {
                    // On the DAY aggregation the amount is formatted at full precision rather than
                    // with two fractions.
                    labels.overviewAverageSubtitle.format(
                        currencyFormatter.precise(it),
                        selectedTab.denotationName.orEmpty(),
                    )
                }
            },
            averageValue = averageInclVat?.value?.toDouble()
                ?.takeIf { showAveragePrice && aggregation == Period.DAY && selectedTab == UsageOverviewType.ELECTRICITY },
            lowHigh = getLowHigh(
                product = product,
                content = labels,
                lowHighEnabled = showLowHigh,
                period = aggregation,
                date = graphState.selectedPeriod.localDate,
                selectedType = selectedTab,
            ),
            content = content,
            // Bars start at midnight of the prices' start date, or at the selected period when
            // there is none.
            bars = content.graphBars(
                showAllInPrices = isAllInPrice,
                selectedType = selectedTab,
                period = aggregation,
                date = prices.start?.meterLocalDate?.let { LocalDateTime(it, LocalTime(0, 0, 0, 0)) } ?: graphState.selectedPeriod,
                previousHoursOpacityEnabled = previousHoursOpacityEnabled,
            ),
            breakdown = breakdown,
            isAllInPrice = isAllInPrice,
            period = aggregation,
            overviewType = selectedTab,
        )
    }

    /**
     * Builds the final screen. The navigation bar, the period switch and the product dropdown
     * appear in every variant; the chart, the chart data and the banner appear only in the
     * Overview variant.
     */
    private fun overviewOutput(
        details: List<ProductTypesDetail>?,
        showBanner: Boolean,
        state: OverviewGraphBar,
        chart: StaticHorizontalChartDefinition<Event>?,
        selectedType: UsageOverviewType,
    ): Output {
        // The navigation bar title is empty for every state.
        val navigationBarProperties = getNavigationBarProperties()
        // The tab switch marks the state's aggregation and uses the localized label of the state's
        // product type. Selecting a tab sends OnTabSelected.
        val pricePeriodSwitch = TabSwitchDefinition.Builder.createPeriodSwitch<Event>(
            state.period,
            state.overviewType.localizedString,
        ) { period: Period -> Event.OnTabSelected(period) }
        // Lists the product types the account offers; without details the dropdown is empty.
        val list = details?.mapNotNull { it.overviewType() }
        // If the selectable types no longer include the graph's current type, the graph state is
        // moved to the first available type. This output is still built from the old state; the
        // update triggers a fresh combination. An empty or null list leaves the state unchanged.
        if (list != null && state.overviewType !in list) list.firstOrNull()
            ?.let { type -> intervalGraphStateFlow.update { it.copy(selectedType = type) } }

        // The dropdown marks the type taken from the graph bar state, not the type from the
        // selected type flow.
        val dropDown = UsageDropdownMenuDefinition<Event>(
            selectedOverviewType = state.overviewType,
            menuItems = list ?: emptyList(),
            onSelectItem = Event.SelectProductType,
        )
        // Error and NoData return at once, so their output carries no chart, chart data or
        // banner; only Loading and Data reach the Overview.
        val chartInfo: Loadable<Output.Overview.ChartData, Event> = when (state) {
            is GraphBarError -> return Output.DataError(
                navigationBarProperties,
                pricePeriodSwitch,
                dropDown,
                errorProperties(),
                null,
            )

            is GraphBarLoading -> {
                // Fixed sample values, used only as a loading placeholder.
                val priceBreakdownSummary = GraphSummaryDefinition<Event>(
                    id = "",
                    title = state.overviewType.toString(),
                    value = CurrencyAmount(50000L, 5).attributeSummaryValue("ant"),
                    subtitle = "average price".attributed(FontToken.BODY_XS_DEFAULT, ColorToken.TEXT_LOW_EMPHASIS),
                )
                // No average is passed while loading, so the price selector shows no average price
                // and no icon.
                val priceSelector = getGraphPriceSelector(
                    period = state.period,
                    usagePeriod = state.date,
                    averagePrice = null,
                    selectedType = selectedType,
                )
                // A placeholder switch with fixed text. Its title and body are replaced by the CMS
                // labels once data arrives.
                val allInPriceSwitch = MenuListItemDefinition<Event>(
                    id = "price_switch",
                    title = "",
                    body = "Prices incl. VAT etc.",
                    type = MenuListItemDefinition.Type.Switch(
                        isOn = state.isAllInPrice,
                        onSwitchChanged = Event.PriceSwitch,
                    ),
                )
                // The placeholder is wrapped as loading, so the chart data area is shown in its
                // loading state.
                Loadable.loading(
                    Output.Overview.ChartData(
                        priceGraphSelector = priceSelector,
                        breakdown = null,
                        chartInfo = priceBreakdownSummary,
                        priceSwitch = allInPriceSwitch,
                        lowHigh = LowHighDefinition.NO_DATA,
                    ),
                )
            }

            is GraphBarData -> {
                // Null when no bar matches the selected id; the summary then is null too.
                val selectedContent = state.content.find { it.barId == state.selectedId }
                // The average subtitle from graphBarData also decides whether the selector shows
                // the average icon.
                val priceSelector = getGraphPriceSelector(
                    period = state.period,
                    usagePeriod = state.date,
                    averagePrice = state.average,
                    selectedType = selectedType,
                )
                // An empty day yields the NoData screen. Empty week, month or year content renders
                // as Data with no selected bar.
                if (state.period == Period.DAY && state.content.isEmpty()) {
                    // The NoData screen reuses the navigation bar, the tab switch, the dropdown
                    // and the price selector, so the user can still move to another period or
                    // type.
                    return Output.NoData(
                        navigationBarProperties = navigationBarProperties,
                        tabSwitchDefinition = pricePeriodSwitch,
                        dropdown = dropDown,
                        banner = null,
                        priceGraphSelector = priceSelector,
                        text = getNoDataMessage(),
                        imageDefinition = getNoDataImage(),
                    )
                }
                // The summary is built from the selected bar, and the switch is built from the CMS
                // labels.
                Loadable.data(
                    Output.Overview.ChartData(
                        priceGraphSelector = priceSelector,
                        breakdown = state.breakdown,
                        chartInfo = selectedContent.summary(state),
                        priceSwitch = getPriceSwitch(state.isAllInPrice, state.labels),
                        lowHigh = state.lowHigh,
                    ),
                )
            }
        }
        // The chart is passed in separately: it is null for the error state, and it has its own
        // key while loading.
        return Output.Overview(
            navigationBarProperties = navigationBarProperties,
            tabSwitchDefinition = pricePeriodSwitch,
            dropdown = dropDown,
            chart = chart,
            chartInfo = chartInfo,
            // The banner is built from the labels only for Data, and only when showBanner is set.
            banner = (state as? GraphBarData)?.let { getBanner(it.labels) }?.takeIf { showBanner },
        )
    }

    /**
     * Turns the sorted bar content into chart bars. The colour comes from the type and the price
     * rating, and earlier hours of today are dimmed. The list is then capped at the number of
     * slots the aggregation has.
     */
    private fun List<GraphBarContent>.graphBars(
        showAllInPrices: Boolean,
        selectedType: UsageOverviewType,
        period: Period,
        date: LocalDateTime,
        previousHoursOpacityEnabled: Boolean,
    ): List<ChartItem> {
        // With no content, the placeholder bars for the date and aggregation are shown instead.
        if (this.isEmpty()) {
            return initialEmptyState(date, period)
        }
        // The current time is taken in the meter time zone. It decides whether the bars belong to
        // today and which hours have already passed.
        val now = Clock.System.now().toLocalDateTime(meterTimeZone)
        // Earlier hours of today are dimmed when the feature is on
        val dimPreviousHours =
            previousHoursOpacityEnabled && period == Period.DAY && now.localDate == date.localDate
        // For example, on today's DAY view at 14:20, the bars for hours 0 to 13 are dimmed and the
        // bar for hour 14 is not.
        val bars = mapIndexed { index, barContent ->
            val total = barContent.slice.price?.total
            // With the switch on, the bar uses the total price. With it off, the bar uses the cost
            // of the wholesale component. When that component or the price is missing, the bar
            // counts as empty.
            val price = if (showAllInPrices) {
                total
            } else {
                barContent.slice.price?.components?.find { priceComponent ->
                    priceComponent.type == PriceComponentType.WHOLESALE
                }?.cost
            }
            val isEmpty = price == null
            // EXPENSIVE and AVERAGE get their own shades. Any other rating, or no rating, gets the
            // base electricity colour. These rating colours apply only to electricity.
            val ratingColorToken = when (barContent.slice.price?.rating) {
                Rating.EXPENSIVE -> ColorToken.GRAPHS_ELECTRICITY_PRIMARY_HIGH
                Rating.AVERAGE -> ColorToken.GRAPHS_ELECTRICITY_PRIMARY_MIDDLE
                else -> ColorToken.GRAPHS_ELECTRICITY_PRIMARY
            }
            // Each bar has a single part. Its value is the price times 100000, to match the scale
            // 5 that the y-axis formatter uses: for example, 0.23456 becomes 23456. A missing
            // price gets a small fixed value and a fixed height. scaleToValue always uses the
            // total, or 0 when there is none. A label is visible only where shouldShowLabel
            // returns 0.
            ChartItem.Bar(
                parts = listOf(
                    ChartItem.Bar.BarPart(
                        color = if (isEmpty) {
                            // Empty bars get the empty-graph colour and are never dimmed.
                            ColorToken.GRAPHS_EMPTY_PRIMARY.sharedColor
                        } else {
                            // Gas bars use one fixed colour whatever the rating. Types other than
                            // electricity and gas use the empty colour.
                            val colorToken = when (selectedType) {
                                UsageOverviewType.ELECTRICITY -> ratingColorToken
                                UsageOverviewType.GAS -> ColorToken.GRAPHS_GAS_PRIMARY
                                else -> ColorToken.GRAPHS_EMPTY_PRIMARY
                            }
                            val localDateTime = barContent.slice.localDateTime
                            // A bar is dimmed only when its hour is strictly earlier than the
                            // current hour. Bars without a date-time are never dimmed.
                            val shouldDim = dimPreviousHours && localDateTime != null && localDateTime.hour < now.hour
                            if (shouldDim) {
                                colorToken.sharedColor.withAlpha(HOURS_DIMMED_ALPHA)
                            } else {
                                colorToken.sharedColor
                            }
                        },
                        value = price?.let { (100000 * it.toDouble()).toLong() } ?: 4L,
                        scaleToValue = ((total?.toDouble() ?: 0.0) * 100000).toLong(),
                        isFixedHeight = isEmpty,
                    )
                ),
                id = barContent.barId,
                label = ChartItem.Label(
                    title = barContent.slice.localDateTime?.let { getUnitTitle(it, period) } ?: "",
                    visible = shouldShowLabel(index, period) == 0,
                ),
            )
        }.prepare(periodDate = date, interval = period)
        // After prepare, the bars are capped at one per hour, per weekday, per day of month or per
        // month. YEAR_BY_WEEK, DECADE and ALL_TIME keep every bar.
        return when (period) {
            Period.DAY -> bars.take(24)
            Period.WEEK -> bars.take(7)
            Period.MONTH -> bars.take(31)
            Period.YEAR -> bars.take(12)
            Period.YEAR_BY_WEEK, Period.DECADE, Period.ALL_TIME -> bars
        }
    }

    /**
     * Builds the summary above the chart for the selected bar. When there is no selected bar it
     * returns null, so the chart data carries no summary.
     */
    private fun GraphBarContent?.summary(
        graphBar: OverviewGraphBar,
    ): GraphSummaryDefinition<Event>? {
        val barContent = this ?: return null

        /**
         * Creates the properties for a dynamic prices overview graph summary.
         *
         * @param aggregation The aggregation period (DAY, WEEK, MONTH, etc.).
         * @param graphBar The selected graph bar.
         * @param localDate The date of the selected graph bar.
         * @param timeSlot The time slot of the selected graph bar.
         * @param price The price of the selected graph bar.
         * @param subtitle The subtitle to display in the summary.
         * @return The created [GraphSummaryDefinition].
         */
        fun createProperties(
            aggregation: Period,
            graphBar: OverviewGraphBar,
            localDate: LocalDate?,
            timeSlot: String,
            price: CurrencyAmount?,
            subtitle: String?,
        ): GraphSummaryDefinition<Event> {
            // When the bar has no date, the raw time slot becomes the title, and that slot may be
            // empty.
            val timeFrame = localDate?.let {
                dynamicPricingHelper.getSummaryTitle(aggregation, it, timeSlot)
            } ?: timeSlot
            // The empty-state subtitle replaces the price only when the price is missing. A bar
            // that has a price gets no subtitle.
            val subtitleText = if (price == null && subtitle != null) {
                subtitle.parseAttributedText(
                    FontToken.BODY_XS_DEFAULT,
                    FontToken.BODY_XS_STRONG,
                    AttributedText.Attribute.Color(ColorToken.TEXT_PRIMARY),
                )
            } else {
                null
            }
            // DAY shows the cost per unit, because each bar is a single slot. Other aggregations
            // show the average cost per unit.
            val pricePer = when (aggregation) {
                Period.DAY -> Localization.products.costs.per(graphBar.overviewType.denotationName ?: "")
                else -> Localization.products.average.costs.per(graphBar.overviewType.denotationName ?: "")
            }
            return GraphSummaryDefinition(
                id = "",
                title = timeFrame,
                value = price?.attributeSummaryValue(pricePer),
                subtitle = subtitleText,
            )
        }

        // The aggregation is read from the current value of intervalGraphStateFlow, not from the
        // graph bar passed in.
        val period = intervalGraphStateFlow.value.selectedAggregation
        // The price is chosen the same way as in graphBars, so the summary agrees with the bar's
        // height.
        val price = if (graphBar.isAllInPrice) {
            barContent.slice.price?.total
        } else {
            barContent.slice.price?.components?.find {
                it.type == PriceComponentType.WHOLESALE
            }?.cost
        }
        // A slice without a time slot gets an empty string, which is used as the title when there
        // is also no date.
        val timeSlot = barContent.slice.timeSlot() ?: ""
        // Only electricity and gas have an empty-price subtitle; other types get none.
        val subtitle = when (graphBar.overviewType) {
            UsageOverviewType.ELECTRICITY -> graphBar.labels.overviewEmptySubtitleElectricity
            UsageOverviewType.GAS -> graphBar.labels.overviewEmptySubtitleGas
            else -> null
        }
        return createProperties(
            aggregation = period,
            graphBar = graphBar,
            localDate = barContent.localDate,
            timeSlot = timeSlot,
            price = price,
            subtitle = subtitle,
        )
    }

    /**
     * Builds the selector row: the period title, the optional average with its icon, and the
     * previous and next buttons. Tapping the centre opens the date picker.
     */
    private fun getGraphPriceSelector(
        period: Period,
        usagePeriod: LocalDateTime,
        averagePrice: String?,
        selectedType: UsageOverviewType
    ): GraphPriceSelectorDefinition<Event> {
        val dateText = dynamicPricingHelper.getPeriodTitle(period, usagePeriod.localDate)
        // The icon appears only when there is an average to show, and only for electricity on DAY.
        val image = if (averagePrice != null && shouldShowAveragePriceIcon(period, selectedType)) {
            appStyling.componentStyleProvider.averagePriceImageStyle
        } else {
            null
        }
        // The next button is disabled when the next period would start after maxDate. For example,
        // viewing today on DAY gives tomorrow, which is not after maxDate, so the button stays
        // active; viewing tomorrow gives the day after, so it is disabled.
        val nextPeriod = getNextPeriod(period, usagePeriod.localDate)
        val state = if (getStartDateOfPeriod(nextPeriod, period) > maxDate) {
            ComponentState.DISABLED
        } else {
            ComponentState.ACTIVE
        }
        return GraphPriceSelectorDefinition(
            intervalTitle = dateText,
            averagePrice = averagePrice,
            averagePriceIcon = image,
            previousButton = IconButtonDefinition(id = "", icon = Images.CHEVRON_LEFT_24, onClick = Event.PreviousPeriod),
            nextButton = IconButtonDefinition(id = "", icon = Images.CHEVRON_RIGHT_24, state = state, onClick = Event.NextPeriod),
            centerClickEvent = Event.OpenPicker.takeIf { period != Period.YEAR },
        )
    }

    /**
     * True only for electricity on the DAY aggregation.
     */
    private fun shouldShowAveragePriceIcon(period: Period, selectedType: UsageOverviewType): Boolean {
        if (selectedType != UsageOverviewType.ELECTRICITY) {
            return false
        }
        return period == Period.DAY
    }

    /**
     * The navigation bar title is always empty.
     */
    private fun getNavigationBarProperties(): NavigationBarDefinition<Event> {
        return NavigationBarDefinition(
            title = "",
        )
    }

    /**
     * The image follows the type in the current graph state. Every type other than gas gets the
     * wind power image.
     */
    private fun getNoDataImage(): ImageDefinition {
        return ImageDefinition(
            image = when (intervalGraphStateFlow.value.selectedType) {
                UsageOverviewType.ELECTRICITY -> Images.IC_WIND_POWER
                UsageOverviewType.GAS -> Images.IC_GAS
                else -> Images.IC_WIND_POWER
            },
            size = Dimension(SizeToken.X_14),
            tint = ColorToken.ICON_PRIMARY.sharedColor,
        )
    }

    /**
     * Chooses the no-data text. Electricity gets its own text unless the selected date is today or
     * earlier, or the date is tomorrow and the time is after 15:00. For example, at 14:30, or at
     * exactly 15:00, tomorrow gets the electricity text; at 15:01, tomorrow gets the generic text.
     * Gas always gets the generic text.
     */
    private fun getNoDataMessage(): MarkdownTextDefinition {
        val selectedType = intervalGraphStateFlow.value.selectedType
        val selectedDate = intervalGraphStateFlow.value.selectedPeriod.date
        // The time of the call, not the time when the data arrived, decides the message.
        val nowDateTime = LocalDateTime.now()
        val isTomorrow = nowDateTime.date.plus(1, DateTimeUnit.DAY) == selectedDate
        val labels = content.value
        val shouldShowTomorrowPrices = (selectedType == UsageOverviewType.ELECTRICITY &&
            nowDateTime.hour >= 15 &&
            (nowDateTime.hour > 15 || nowDateTime.minute > 0) &&
            isTomorrow) || selectedDate <= nowDateTime.date
        val text = when {
            selectedType == UsageOverviewType.ELECTRICITY &&
            !shouldShowTomorrowPrices -> labels.noTariffDataElectricity
            else -> labels.noTariffData
        }
        return MarkdownTextDefinition(
            text = text,
            color = ColorToken.TEXT_PRIMARY.sharedColor,
        )
    }

    /**
     * The title and body come from the CMS labels. The analytics entry is tagged as a switch and
     * named by the title.
     */
    private fun getPriceSwitch(
        showAllInPrices: Boolean,
        labels: TeldeLixCmsContent
    ): MenuListItemDefinition<Event> {
        return MenuListItemDefinition(
            id = "price_switch",
            title = labels.overviewAllinTitle,
            body = labels.overviewAllinSubtitle,
            type = MenuListItemDefinition.Type.Switch(
                isOn = showAllInPrices,
                onSwitchChanged = Event.PriceSwitch,
            ),
            analytics = MenuListItemDefinition.Analytics(
                labels.overviewAllinTitle,
                ComponentType.SWITCH,
            ),
        )
    }

    /**
     * The explanation image is added only when the app configuration has one; without it the
     * banner is built with a null image.
     */
    private fun getBanner(labels: TeldeLixCmsContent): BannerCardDefinition<Event> {
        val image = Images.BANNER_EXPLANATION.takeIf {
            appConfiguration.hasImageForTariffsExplanationBanner
        }
        return BannerCardDefinition(
            image,
            labels.overviewBannerTitle,
            labels.overviewBannerText,
            labels.overviewBannerButton,
            Event.ShowBannerInfo,
        )
    }

    /**
     * Fallback match when no bar carries the exact id. DAY matches by hour, WEEK by weekday, MONTH
     * by day of month and YEAR by month; the first match in the sorted list wins. Other
     * aggregations never match.
     */
    private fun List<GraphBarContent>.findForAggregations(
        period: Period,
        date: LocalDateTime
    ): String? {
        return when (period) {
            Period.DAY -> find { it.slice.startTime?.hour == date.hour }?.barId

            Period.WEEK -> find { it.slice.startDate?.localDate?.dayOfWeek == date.localDate.dayOfWeek }?.barId

            Period.MONTH -> find { it.slice.startDate?.localDate?.dayOfMonth == date.localDate.dayOfMonth }?.barId

            Period.YEAR -> find { it.slice.startDate?.localDate?.month == date.localDate.month }?.barId

            else -> null
        }
    }

    /**
     * Wraps each slice of the matching product. distinctBy keeps the first slice for each start
     * date, and the result is sorted by start date. When the product or its slices are missing,
     * the result is an empty list.
     */
    private fun TeldeLix.graphContent(
        type: UsageOverviewType,
    ): List<GraphBarContent> {
        val product = products?.firstOrNull { it.productType == type.productType() }
        return product?.slices?.map {
            GraphBarContent(
                product = product,
                slice = it,
            )
        }?.distinctBy { it.slice.startDate }?.sortedBy { it.slice.startDate } ?: emptyList()
    }

    /**
     * Energy types outside these four give null and are dropped from the dropdown by mapNotNull.
     */
    private fun ProductTypesDetail.overviewType(): UsageOverviewType? = when (energyType) {
        EnergyType.ELECTRICITY -> UsageOverviewType.ELECTRICITY
        EnergyType.GAS -> UsageOverviewType.GAS
        EnergyType.WARMTH -> UsageOverviewType.WARMTH
        EnergyType.TAPWATER -> UsageOverviewType.TAPWATER
        else -> null
    }

    /**
     * Only electricity and gas map to a product type; every other overview type gives null.
     */
    private fun UsageOverviewType.productType(): ProductType? = when (this) {
        UsageOverviewType.ELECTRICITY -> ProductType.electricity
        UsageOverviewType.GAS -> ProductType.gas
        else -> null
    }

    /**
     * The low/high block is filled only when the flag is on, the type is electricity, both the
     * lowest and the highest price are present, the aggregation is DAY and the date is today or
     * tomorrow. Otherwise it is NO_DATA. For example, electricity on DAY for the day after
     * tomorrow gives NO_DATA.
     */
    internal fun getLowHigh(
        product: TeldeLixProduct?,
        content: TeldeLixCmsContent,
        lowHighEnabled: Boolean,
        period: Period,
        date: LocalDate,
        selectedType: UsageOverviewType
    ): LowHighDefinition {
        return if (lowHighEnabled && selectedType == UsageOverviewType.ELECTRICITY) {
            val minPrice = product?.lowestPrice?.inclVat?.let { minPrice ->
                content.lowestPrice.format(currencyFormatter.twoFractionsIfPresent(minPrice))
            }
            val maxPrice = product?.highestPrice?.inclVat?.let { maxPrice ->
                content.highestPrice.format(currencyFormatter.twoFractionsIfPresent(maxPrice))
            }
            val today = LocalDate.now()
            if (minPrice != null && maxPrice != null && period == Period.DAY && arrayOf(
                    today,
                    today.plus(1, DateTimeUnit.DAY)
                ).contains(date)
            ) {
                LowHighDefinition(
                    lowestPrice = minPrice,
                    highestPrice = maxPrice
                )
            } else {
                LowHighDefinition.NO_DATA
            }
        } else {
            LowHighDefinition.NO_DATA
        }
    }

    /**
     * The price is set in the medium heading font and followed by a space and the per-unit text in
     * the strong extra small font.
     */
    private fun CurrencyAmount.attributeSummaryValue(pricePer: String): AttributedText =
        AttributedText.Composition(
            currencyFormatter.precise(this).attributed(
                AttributedText.Attribute.Font(FontToken.HEADING_M),
                AttributedText.Attribute.Color(ColorToken.TEXT_PRIMARY),
            ),
            " ".attributed(),
            pricePer.attributed(FontToken.BODY_XS_STRONG, ColorToken.TEXT_PRIMARY),
        )

    /**
     * The try-again button sends Refresh, which handleEvent passes to refresh().
     */
    private fun errorProperties(): ErrorComponentDefinition<Event> {
        return ErrorComponentDefinition(
            icon = Images.ERROR_ICON_ROUND,
            title = Localization.general.error.oopsTitle(),
            message = Localization.general.error.comeBackLater(),
            buttonProperties = ButtonDefinition(
                text = Localization.general.button.tryagain(),
                onPress = Event.Refresh
            ),
        )
    }

    companion object {
        /**
         * The alpha for dimmed past hours, which halves their opacity.
         */
        private const val HOURS_DIMMED_ALPHA = 0.5F
        /**
         * The same height is used by the loading chart and the data chart.
         */
        private const val CHART_HEIGHT = 228
    }
}
