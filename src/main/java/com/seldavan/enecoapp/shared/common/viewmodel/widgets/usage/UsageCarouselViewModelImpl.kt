/*
 * Builds the home screen's usage carousel as a stream of outputs and turns the carousel's events
 * into state changes or navigation actions. `carouselVariant` picks one of three card sets from
 * the price-cap and dynamic-pricing flags, and `_output` switches to that variant's builder flow.
 * Each builder combines its data flows with `stateFlow` and passes the resulting cards to
 * `createCarouselCards`, which adds analytics and a page indicator. `handleEvent` writes user
 * selections into `stateFlow`, so the active builder re-emits. On `Event.Refresh`, `handleEvent`
 * calls `refresh()` and bumps `retryCount`, which restarts the variant flow after an error.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.comeBackLater
import com.seldavan.enecoapp.shared.common.localization.oopsTitle
import com.seldavan.enecoapp.shared.common.localization.tryagain
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.PageIndicatorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.usage.UsageGraphHeader
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.EventHolder
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.core.formatting.CurrencyFormatter
import com.seldavan.enecoapp.shared.core.model.teldelix.TeldeLix
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.network.model.content.group.TeldeLixCmsContent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.PeriodsData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.TalnoRia
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.repository.remoteconfig.remoteConfigBooleanValueFlow
import com.seldavan.enecoapp.shared.repository.remoteconfig.remoteConfigIntFlow
import com.seldavan.enecoapp.shared.usecase.account.ProfileAccountProvider
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import com.seldavan.enecoapp.shared.usecase.teldelix.GetTeldeLixTodayUseCase
import com.seldavan.enecoapp.shared.usecase.teldelix.GetTeldeLixTomorrowUseCase
import com.seldavan.enecoapp.shared.usecase.mandate.GetMandateUseCase
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.LocalDate
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.common.domain.profile.products
import kotlinx.datetime.todayIn

/**
 * The injected helpers and use cases supply the data. `usageCardHelper` builds every card; this
 * class only decides which cards to request and in what order.
 */
class UsageCarouselViewModelImpl(
    internal val model: AppModel,
    private val getTeldeLixTodayUseCase: GetTeldeLixTodayUseCase,
    private val getTeldeLixTomorrowUseCase: GetTeldeLixTomorrowUseCase,
    private val getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase,
    internal val getMandateUseCase: GetMandateUseCase,
    private val profileAccountProvider: ProfileAccountProvider,
    internal val currencyFormatter: CurrencyFormatter,
    private val usageCardHelper: UsageCardHelper
) : UsageCarouselViewModel() {

    override val screenProperties = ScreenProperties(
        name = Analytics.Screen.HOME.screenName
    )

    /**
     * Holds the user's selections, which must survive data re-emissions: the visible page, the
     * year-overview graph selection and one day-graph state per product type. Every variant flow
     * combines `stateFlow`, so any update here re-renders the carousel.
     */
    data class State(
        val currentPageIndicatorIndex: Int = 0,
        val periodOverviewGraphCardState: PeriodOverviewGraphCard.State<ProductTypeEnum>? = null,
        val teldeLixGraphCardState: Map<ProductType, PeriodOverviewGraphCard.State<DynamicPricingDayGraphCard.Display>> = emptyMap()
    )

    /**
     * Describes the contract year as two calendar years plus the contract's start month. For
     * example, with contract month 7 and today in May 2024, `getUsageRequestModel` gives thisYear
     * 2024 and previousOrNextYear 2023, so startYear is 2023 and endYear is 2024.
     */
    data class UsageRequestModel(
        val thisYear: Int,
        val previousOrNextYear: Int,
        val monthOfContract: Int
    ) {
        // The immediately invoked function runs once at construction, so `startYear` and `endYear`
        // are plain stored values. They live in the class body, so data-class equality and `copy`
        // ignore them.
        val startYear = fun(): Int {
            return min(thisYear, previousOrNextYear)
        }()
        val endYear = fun(): Int {
            return max(thisYear, previousOrNextYear)
        }()
    }

    /**
     * One summary source shared by all three variants; each reads `actualOrStaleData` from it, so
     * cached data still yields cards.
     */
    private val monthSummary = createRefreshableFetchFlow(model.usage::fetchMonthSummaryFlow)

    private val talnoRia = createRefreshableFlow(model.priceCapModel::talnoRia)

    /**
     * Declaration order does not decide precedence; the `when` in `carouselVariant` checks dynamic
     * pricing before price cap.
     */
    enum class CarouselVariant {
        DYNAMIC_PRICING,
        PRICE_CAP,
        DEFAULT
    }

    /**
     * The only mutable UI state. It is written only in `handleEvent` through `update`, which
     * applies each change atomically.
     */
    private val stateFlow = MutableStateFlow(State())

    private val insightsMandateFlow =
        createRefreshableUseCaseFlow { getMandateUseCase.execute(Mandate.MandateType.INSIGHTS, it) }

    private val breakdownMandateFlow =
        createRefreshableUseCaseFlow { getMandateUseCase.execute(Mandate.MandateType.BREAKDOWN, it) }

    private val priceCapActive = PriceCapHelper().priceCapActive

    /**
     * `distinctUntilChanged` keeps unrelated changes elsewhere in the model data from re-emitting
     * usages.
     */
    private val usagesFlow = model.modelData.dataFlow.map { it?.selectedAccountData?.usagesV2 }.distinctUntilChanged()

    /**
     * Emits true once at start and again each time usages go from present to absent. False values
     * pass `distinctUntilChanged`, so a later true counts as a change, but `filter` then drops the
     * false values. Each emission re-runs the `combine` in `monthNumberFlow` and so triggers
     * another `loadUsages` call. For example, a start date of "2021-07-01T00:00:00" is cut at 'T'
     * and parsed to month 7.
     */
    private val usagesIsEmpty = usagesFlow.map { it?.years.isNullOrEmpty() }
        .onStart { emit(true) }
        .distinctUntilChanged()
        .filter { it }

    // Loads the usages of the contract year as long as none are available
    private val monthNumberFlow = model.modelData.dataFlow
        .map { data ->
            // The contract year runs from the month the selected account's contract started.
            data?.selectedAccount?.startDate?.substringBefore('T')?.let { LocalDate.parse(it).monthNumber }
        }
        .distinctUntilChanged()
        .combine(usagesIsEmpty) { monthNumber, isEmpty -> monthNumber to isEmpty }
        .onEach { (monthNumber, _) ->
            monthNumber?.let { loadUsages(getUsageRequestModel(it)) }
        }
        .map { (monthNumber, _) -> monthNumber }
        .distinctUntilChanged()
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * `monthNumberFlow` is shared eagerly with replay 1, so it loads usages from construction
     * onward, even before any carousel collects. This flow gives null while no contract month is
     * known, and an empty list when usages are missing. The request model is rebuilt from today's
     * date on every emission.
     */
    private val usageFlow = monthNumberFlow.combine(usagesFlow) { monthNumber, usages ->
        monthNumber?.let { filteredData(getUsageRequestModel(it), usages) }
    }.distinctUntilChanged()

    /**
     * Missing model data counts as not dynamic pricing.
     */
    private val hasDynamicPricingFlow =
        model.modelData.dataFlow.map {
            it?.isDynamicPricingCustomer ?: false
        }.distinctUntilChanged()
    /**
     * Read from remote config and passed unchanged to every day-graph card.
     */
    private val gasStartHourFlow = remoteConfigIntFlow(RemoteConfigKey.DYNAMIC_PRICING_GAS_START_HOUR)
    /**
     * Matches each product's type string against `ProductType.value`. Unknown types are dropped,
     * while order and duplicates are kept, and each remaining entry yields its own day-graph card.
     */
    private val productTypesDetailFlow =
        profileAccountProvider.provideProfileAccount().map { profileAccount ->
            profileAccount.products.orEmpty().mapNotNull { detail -> ProductType.entries.firstOrNull { it.value == detail.productType } }
        }

    private val teldeLixTodayFlow =
        createRefreshableUseCaseFlow(getTeldeLixTodayUseCase::execute)

    /**
     * These CMS labels are required; `getTeldeLixDayGraphCard` returns no card while they are
     * null.
     */
    private val teldeLixCmsContent =
        createRefreshableStateFlow { scope, refresh ->
            getContentForLabelsAsStateUseCase.execute(TeldeLixCmsContent, scope, refresh)
        }

    private val teldeLixTomorrowFlow =
        createRefreshableUseCaseFlow(getTeldeLixTomorrowUseCase::execute)

    /**
     * Dynamic pricing wins when both flags are true, so (priceCap = true, hasDynamicPricing =
     * true) gives DYNAMIC_PRICING. Only (false, false) gives DEFAULT.
     */
    private val carouselVariant = priceCapActive.combine(hasDynamicPricingFlow) { priceCap, hasDynamicPricing ->
        when {
            hasDynamicPricing -> CarouselVariant.DYNAMIC_PRICING
            priceCap -> CarouselVariant.PRICE_CAP
            else -> CarouselVariant.DEFAULT
        }
    }.distinctUntilChanged()

    /**
     * Advice is fetched only for dynamic-pricing customers while the remote toggle is on.
     */
    private val fetchAdvice = hasDynamicPricingFlow.combine(
        remoteConfigBooleanValueFlow(RemoteConfigKey.SHOW_DYNAMIC_PRICING_ADVICE)
    ) { hasDynamicPricing, isFeatureToggled ->
        hasDynamicPricing && isFeatureToggled
    }

    /**
     * When `fetchAdvice` turns false, `flatMapLatest` cancels the running fetch and emits null, so
     * the payment-advice builder receives no advice.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val advancePaymentAdviceFlow =
        fetchAdvice.flatMapLatest { fetchAdvice ->
            if (fetchAdvice)
                model.advancePayments.fetchAdvancePaymentAdviceFlow(false).map { it.actualOrStaleData }
            else
                flowOf(null)
        }.distinctUntilChanged()

    /**
     * Only changes to this value matter: a new count makes the `combine` in `_output` emit the
     * same variant again. `flatMapLatest` then resubscribes a variant flow that `catch` has
     * already ended.
     */
    private val retryCount = MutableStateFlow(0)

    /**
     * flatMapLatest cancels the flow of the previous variant when the variant changes or a retry
     * is requested. Each new variant first shows the loading placeholder. Any exception in a
     * variant's flow is turned into the error output, and the flow for that variant then ends
     * until a retry subscribes it again.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val _output: Flow<Output> = carouselVariant.combine(retryCount) { variant, _ -> variant }.flatMapLatest { variant ->
        when (variant) {
            CarouselVariant.DYNAMIC_PRICING -> getDynamicPricingCarouselFlow()
            CarouselVariant.PRICE_CAP -> getPriceCapCarouselFlow()
            else -> getDefaultCarouselFlow()
        }
            .onStart { emit(createLoadingOutput()) }
            .catch { emit(errorProperties()) }
    }
    /**
     * Consecutive equal outputs are dropped before the flow is adapted for the platform layer in
     * `viewModelScope`.
     */
    override val output: FlowAdapter<Output> = _output.distinctUntilChanged().wrap(viewModelScope)

    /**
     * A `combine` of ten flows passes an untyped array, so each `values[i]` cast depends on the
     * argument order below. Inserting or reordering a flow shifts every later index. The output
     * has three fixed cards followed by one day-graph card per product type, in profile order.
     */
    internal fun getDynamicPricingCarouselFlow(): Flow<Output> {
        return combine(
            teldeLixTodayFlow,
            teldeLixTomorrowFlow,
            teldeLixCmsContent,
            monthSummary,
            gasStartHourFlow,
            insightsMandateFlow,
            productTypesDetailFlow,
            priceCapActive,
            advancePaymentAdviceFlow,
            stateFlow
        ) { values ->
            val monthSummary = (values[3] as CommonDataContainer<MonthSummary>?)?.actualOrStaleData
            // Index 9 is `stateFlow`, the last argument.
            val state = values[9] as State
            // The unchecked cast relies on productTypesDetailFlow only emitting non-null lists,
            // which it does: every account maps to a (possibly empty) list.
            @Suppress("UNCHECKED_CAST")
            val productTypes = values[6] as List<ProductType>
            // Card order sets carousel position: advice, total cost, redelivery, then the day
            // graphs. `listOfNotNull` drops absent fixed cards, and `mapNotNull` drops product
            // types whose card cannot be built.
            createCarouselCards(
                cards = listOfNotNull<UsageCardDefinition<Event, out ComponentStyle>>(
                    getPaymentAdviceCard(values[8] as AdvancePaymentAdvice?),
                    getUsageTotalCostCard(monthSummary, values[7] as Boolean),
                    getRedeliveryCard(monthSummary, (values[5] as CommonDataContainer<Mandate?>?)?.actualOrStaleData?.isActive == true)
                ) + productTypes.mapNotNull { productType ->
                    getTeldeLixDayGraphCard(
                        appModel = model,
                        productType = productType,
                        dynamicPricingGasStartHour = values[4] as Int,
                        dynamicTodayPrices = (values[0] as CommonDataContainer<TeldeLix>?)?.actualOrStaleData,
                        dynamicTomorrowPrices = (values[1] as CommonDataContainer<TeldeLix>?)?.actualOrStaleData,
                        state = state.teldeLixGraphCardState[productType],
                        currencyFormatter = currencyFormatter,
                        labels = values[2] as TeldeLixCmsContent?,
                        onProductSelected = { display ->
                            Event.SelectTeldeLixDisplayType(productType, display)
                        }
                    )
                },
                state = state
            )
        }
    }

    /**
     * The default set has up to six cards. No price cap applies, so the products-list card gets a
     * null talnoRia and the total-cost card gets false. `usageFlow` feeds only the historical
     * card.
     */
    internal fun getDefaultCarouselFlow(): Flow<Output> {
        return combine(
            monthSummary,
            breakdownMandateFlow,
            usageFlow,
            advancePaymentAdviceFlow,
            stateFlow
        ) { monthSummaryContainer, breakdownMandate, usage, advancePaymentAdviceUiModel, state ->
            val monthSummary = monthSummaryContainer.actualOrStaleData
            createCarouselCards(
                cards = listOfNotNull<UsageCardDefinition<Event, out ComponentStyle>>(
                    getPaymentAdviceCard(advancePaymentAdviceUiModel),
                    getUsageProductsListCard(monthSummary, null),
                    getUsageTotalCostCard(monthSummary, false),
                    getRedeliveryCard(monthSummary, breakdownMandate.actualOrStaleData?.isActive == true),
                    getProductsCard(monthSummary),
                    getHistoricalData(usage)
                ),
                state = state
            )
        }
    }

    /**
     * Up to seven cards. The price-cap products-list card gets a constant true here, because this
     * flow only runs while `carouselVariant` is PRICE_CAP and so `priceCapActive` is true.
     * `talnoRia` data goes to both product-list cards and the year overview.
     */
    internal fun getPriceCapCarouselFlow(): Flow<Output> {
        return combine(
            monthSummary,
            talnoRia,
            advancePaymentAdviceFlow,
            stateFlow,
            insightsMandateFlow
        ) { monthSummaryContainer, talnoRiaContainer, advancePaymentAdvice, state, insightsMandate ->
            val monthSummary = monthSummaryContainer.actualOrStaleData
            val talnoRia = talnoRiaContainer.actualOrStaleData
            createCarouselCards(
                cards = listOfNotNull<UsageCardDefinition<Event, out ComponentStyle>>(
                    getPaymentAdviceCard(advancePaymentAdvice),
                    getPriceCapProductsListCard(true, talnoRia),
                    getUsageProductsListCard(monthSummary, talnoRia),
                    getUsageTotalCostCard(monthSummary, true),
                    getRedeliveryCard(monthSummary, insightsMandate.actualOrStaleData?.isActive == true),
                    getProductsCard(monthSummary),
                    getYearOverviewPriceCap<Event>(
                        appModel = model,
                        talnoRia = talnoRia,
                        state = state.periodOverviewGraphCardState,
                        onSelectedIndex = { index -> Event.SetSelectedIndex(index) },
                        onProductSelected = { productTypeEnum -> Event.SelectEnergyType(productTypeEnum) }
                    )
                ),
                state = state
            )
        }
    }

    /**
     * Rebuilds every card with analytics derived from its title, its index and the card count. A
     * single card gets neither a page indicator nor a page-change event. For example, four cards
     * with `currentPageIndicatorIndex` 2 give an indicator at (2, 4), and each card reports
     * `totalCardVariants` 4 and its own position from 0 to 3.
     */
    internal fun createCarouselCards(
        cards: List<UsageCardDefinition<Event, out ComponentStyle>>,
        state: State
    ): Output.Default {
        val carouselCards = cards.mapIndexed { index, card ->
            card.copy(
                header = card.header.copy(
                    analytics = UsageGraphHeader.Analytics(
                        card.header.title.string,
                        card.header.showInfo != null,
                        cards.size,
                        card.header.infoIconId
                    )
                ),
                analytics = UsageCardDefinition.Analytics(
                    content = card.header.title.string,
                    position = index,
                    totalCardVariants = cards.size,
                    isClickable = card.onClick != null
                )
            )
        }

        val pageIndicator = if (cards.size > 1)
            PageIndicatorDefinition(state.currentPageIndicatorIndex, cards.size)
        else
            null

        val updatePageIndicationEvent =
            if (cards.size > 1) Event.UpdatePageIndicator else null

        return Output.Default(
            cards = carouselCards,
            pageIndicator = pageIndicator,
            onCardChangedEvent = updatePageIndicationEvent,
        )
    }

    /**
     * The placeholder shows a horizontal three-dot indicator at index 0. `_output` emits it
     * through `onStart` before each variant's first real output.
     */
    internal fun createLoadingOutput(): Output.Loading =
        Output.Loading(
            Loadable.loading(
                PageIndicatorDefinition(0, 3, PageIndicatorDefinition.Orientation.HORIZONTAL)
            )
        )

    /**
     * The retry button dispatches `Event.Refresh`. `handleEvent` turns that into `refresh()` plus
     * a `retryCount` bump, which resubscribes the variant flow.
     */
    internal fun errorProperties(): Output.Error =
        Output.Error(
            ErrorComponentDefinition(
                icon = Images.ERROR_ICON_ROUND,
                title = Localization.general.error.oopsTitle(),
                message = Localization.general.error.comeBackLater(),
                buttonProperties = ButtonDefinition(
                    text = Localization.general.button.tryagain(),
                    onPress = Event.Refresh
                )
            )
        )

    /**
     * Requests monthly data grouped by year, from startYear through 31 December of endYear. With
     * `forceRefresh` set to false, the call is allowed to reuse existing data.
     */
    internal suspend fun loadUsages(usageRequestModel: UsageRequestModel) {
        model.usageV2.fetchUsage(
            usageRequest = UsageV2Request(
                aggregation = Period.YEAR,
                interval = Interval.MONTH,
                year = usageRequestModel.startYear,
                endYear = usageRequestModel.endYear,
                endMonth = 12,
                endDay = 31
            ),
            forceRefresh = false
        )
    }

    /**
     * If today's month is before the contract month, the contract year began last year; otherwise
     * it runs into next year. With contract month 7, May 2024 gives 2023–2024, while July or
     * September 2024 gives 2024–2025, because equal months are not "before".
     */
    internal fun getUsageRequestModel(monthNumber: Int): UsageRequestModel {
        val date = Clock.System.todayIn(TimeZone.currentSystemDefault())
        val nextOrPreviousYear = if (date.monthNumber < monthNumber) {
            date.year - 1
        } else {
            date.year + 1
        }
        return UsageRequestModel(date.year, nextOrPreviousYear, monthNumber)
    }

    /**
     * Tapping the card opens the month overview on the TOTAL type.
     */
    internal fun getUsageTotalCostCard(
        summary: MonthSummary?,
        priceCapActive: Boolean
    ): UsageCardDefinition<Event, ComponentStyle>? {
        return usageCardHelper.getUsageTotalCostCard(
            summary = summary,
            priceCapActive = priceCapActive,
            onClick = Event.GoToMonthOverview(selectedType = UsageOverviewType.TOTAL)
        )
    }

    /**
     * `mandateGiven` comes from the insights or breakdown mandate, depending on the variant.
     */
    internal fun getRedeliveryCard(
        summary: MonthSummary?,
        mandateGiven: Boolean
    ): UsageCardDefinition<Event, ComponentStyle>? {
        return usageCardHelper.getRedeliveryCard(
            summary = summary,
            mandateGiven = mandateGiven,
            onClick = Event.GoToMonthOverview(selectedType = UsageOverviewType.REDELIVERY)
        )
    }

    /**
     * Returns null before calling the helper when there is no summary, so no card appears.
     */
    private fun getUsageProductsListCard(
        monthSummary: MonthSummary?,
        talnoRia: TalnoRia?
    ): UsageCardDefinition<Event, ComponentStyle>? {
        return usageCardHelper.getUsageProductsListCard(
            summary = monthSummary ?: return null,
            talnoRia = talnoRia,
            onClick = Event.GoToMonthOverview(selectedType = UsageOverviewType.TOTAL)
        )
    }

    /**
     * `usages` is null only while `usageFlow` has no contract month. An empty list still reaches
     * the helper.
     */
    private fun getHistoricalData(
        usages: List<Usage>?
    ): UsageCardDefinition<Event, ComponentStyle>? {
        return usageCardHelper.getHistoricalDataCard(
            usages = usages ?: return null,
            onClick = null
        )
    }

    /**
     * `Clock.System.now()` is read each time the cards are rebuilt, not once.
     */
    private fun getPriceCapProductsListCard(
        priceCapActive: Boolean,
        talnoRia: TalnoRia?
    ): UsageCardDefinition<Event, ComponentStyle>? {
        return usageCardHelper.getPriceCapProductsListCard(
            currentInstant = Clock.System.now(),
            priceCapActive = priceCapActive,
            talnoRia = talnoRia,
            onClick = Event.GoToPriceCapDetail,
            showLink = false
        )
    }

    /**
     * The type parameter `Event` shadows the class's own `Event` type inside this method; callers
     * pass lambdas that create the class's events.
     */
    private fun <Event : AbstractEvent> getYearOverviewPriceCap(
        appModel: AppModel,
        talnoRia: TalnoRia?,
        state: PeriodOverviewGraphCard.State<ProductTypeEnum>?,
        onSelectedIndex: (Int) -> Event,
        onProductSelected: (ProductTypeEnum) -> Event
    ): UsageCardDefinition<Event, PeriodOverviewGraphCard.Style>? {
        return usageCardHelper.getYearOverviewPriceCapCard(
            appModel = appModel,
            state = state,
            talnoRia = talnoRia,
            onClick = null,
            onSelectedIndexChanged = onSelectedIndex,
            onProductSelected = onProductSelected
        )
    }

    /**
     * The click lambda carries the tapped product, month and year into `Event.GoToUsage`.
     */
    private fun getProductsCard(
        summary: MonthSummary?,
    ): UsageCardDefinition<Event, ComponentStyle>? {
        return usageCardHelper.getProductsCard(
            summary = summary ?: return null,
            onClick = { productTypeEnum, monthNumber, year ->
                Event.GoToUsage(productTypeEnum, monthNumber, year)
            }
        )
    }

    /**
     * Returns no card while today's prices or the labels are missing; tomorrow's prices may be
     * null. The helper's arguments are positional, so their order must match its signature.
     */
    internal fun getTeldeLixDayGraphCard(
        appModel: AppModel,
        productType: ProductType,
        dynamicPricingGasStartHour: Int,
        dynamicTodayPrices: TeldeLix?,
        dynamicTomorrowPrices: TeldeLix?,
        state: PeriodOverviewGraphCard.State<DynamicPricingDayGraphCard.Display>?,
        currencyFormatter: CurrencyFormatter,
        labels: TeldeLixCmsContent?,
        onProductSelected: (DynamicPricingDayGraphCard.Display) -> Event
    ): UsageCardDefinition<Event, DynamicPricingDayGraphCard.Style>? {
        return usageCardHelper.getTeldeLixDayGraphCard(
            appModel,
            productType,
            state,
            dynamicPricingGasStartHour,
            dynamicTodayPrices ?: return null,
            dynamicTomorrowPrices,
            labels ?: return null,
            true,
            currencyFormatter,
            onProductSelected,
            { selectedType, showTomorrowPrices ->
                Event.GoToDynamicPriceView(selectedType = selectedType, showTomorrowPrices = showTomorrowPrices)
            }
        )
    }

    /**
     * Flattens every year's usages and keeps only the contract year's months. For contract month 7
     * and years 2023–2024, it keeps July to December 2023 and January to June 2024, which is
     * twelve months. Entries without a month are dropped, and null data gives an empty list.
     */
    private fun filteredData(
        usageRequestModel: UsageRequestModel,
        data: PeriodsData<List<Usage>>?
    ): List<Usage> =
        data?.years?.map { it.data }?.flatten()?.filter { usage ->
            val month = usage.month
            val hasSelectedDataInRange = month != null &&
                    ((usage.year == usageRequestModel.startYear && month >= usageRequestModel.monthOfContract) ||
                            (usage.year == usageRequestModel.endYear && month < usageRequestModel.monthOfContract))
            hasSelectedDataInRange
        }.orEmpty()

    /**
     * Navigation events return an `Action` right away. Selection events update `stateFlow` and
     * fall through to the final null, so they produce no action.
     */
    override suspend fun handleEvent(event: EventHolder<Event>): ActionHandler.EventResult<Action>? {
        when (val evt = event.event) {
            is Event.GoToUsage -> return ActionHandler.EventResult.Action(
                Action.GoToUsage(evt.productTypeEnum, evt.monthNumber, evt.year)
            )

            // The carousel passes the new page index as the event input. Any input that is not an
            // `Int` is ignored.
            Event.UpdatePageIndicator -> {
                (event.input as? Int?)?.let {
                    stateFlow.update { state ->
                        state.copy(currentPageIndicatorIndex = it)
                    }
                }
            }

            is Event.GoToMonthOverview -> return ActionHandler.EventResult.Action(Action.GoToMonthOverview(evt.selectedType))
            is Event.GoToPriceCapDetail -> return ActionHandler.EventResult.Action(Action.GoToPriceCapDetail)
            is Event.GoToDynamicPriceView -> return ActionHandler.EventResult.Action(
                Action.GoToDynamicPriceView(
                    evt.selectedType,
                    evt.showTomorrowPrices
                )
            )

            is Event.SelectEnergyType -> stateFlow.update {
                // Replaces only the selected product in an existing graph state, or creates a
                // state around it when none exists yet.
                it.copy(
                    periodOverviewGraphCardState = it.periodOverviewGraphCardState?.copy(
                        evt.productTypeEnum
                    ) ?: PeriodOverviewGraphCard.State(
                        evt.productTypeEnum
                    )
                )
            }

            is Event.SelectTeldeLixDisplayType -> stateFlow.update { state ->
                state.copy(
                    teldeLixGraphCardState = state.teldeLixGraphCardState
                        .toMutableMap().also { map ->
                            val previousState =
                                map[evt.productTypeEnum]
                            // `toMutableMap` copies the map, so the old `State` is never mutated.
                            // A product's first selection seeds its state with the current local
                            // hour.
                            map[evt.productTypeEnum] =
                                previousState?.copy(evt.display)
                                    ?: PeriodOverviewGraphCard.State(
                                        evt.display,
                                        Clock.System.now()
                                            .toLocalDateTime(TimeZone.currentSystemDefault())
                                            .hour
                                    )
                        }
                )
            }

            is Event.SetSelectedIndex -> stateFlow.update {
                // Keeps the selected product and changes only the index, or creates a state
                // holding just the index.
                it.copy(
                    periodOverviewGraphCardState = it.periodOverviewGraphCardState?.copy(
                        selectedIndex = evt.index
                    ) ?: PeriodOverviewGraphCard.State(selectedIndex = evt.index)
                )
            }

            // `refresh()` runs before `retryCount` changes, so the resubscribed variant flow
            // starts after the refresh has been requested.
            Event.Refresh -> {
                refresh()
                retryCount.update { it + 1 }
            }
            // `handleEvent` returns the payment-advice action here; the card built in
            // `getPaymentAdviceCard` dispatches this event when tapped.
            Event.GoToPaymentAdvice -> return ActionHandler.EventResult.Action(Action.GoToPaymentAdvice)
        }

        return null
    }

    /**
     * `adviceUiModel` is null while `fetchAdvice` is false or no advice exists; the helper decides
     * whether a card results.
     */
    internal fun getPaymentAdviceCard(
        adviceUiModel: AdvancePaymentAdvice?,
    ): UsageCardDefinition<Event, ComponentStyle>? {
        return usageCardHelper.getPaymentAdviceCard(
            advice = adviceUiModel,
            onClick = Event.GoToPaymentAdvice
        )
    }

}
