/*
 * Builds the dynamic pricing usage screen. For each electricity or gas product of the selected
 * account, it looks up the latest usage date in the month summary, fetches that day's hourly
 * usage, and turns every shown day into a section of hourly cost and usage items. The product list
 * drives the output. Once products exist, the output combines the base screen state, the
 * pagination state in usageState, the dynamic usage days held in the model data and the mandates.
 * loadData, loadMore and refresh all change pagination through showDayForProducts, the only writer
 * of usageState, while the usage rows themselves are read from the model data flow rather than
 * from the fetch response.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.DayData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.AccountProductType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.productTypeEnum
import com.seldavan.enecoapp.shared.common.domain.mandate.Mandate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageAggregationTotals
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request
import com.seldavan.enecoapp.shared.common.ext.capitalized
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.loadMore
import com.seldavan.enecoapp.shared.common.localization.nodata
import com.seldavan.enecoapp.shared.common.localization.total
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.component.Card
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.common.util.DenotationFormatter
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.common.util.flow.wrap
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.common.viewmodel.asCommonDataContainer
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.DynamicPricingHelper
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.UsageOverviewBaseViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.UsageOverviewViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.UsageOverviewViewModel.Action
import com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.UsageOverviewViewModel.Event
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCardHelper
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus

/**
 * Starts with the type chosen by initialProductType, so electricity is selected whenever the
 * account already lists it.
 */
class DynamicPricingUsageViewModelImpl(
    model: AppModel,
) : UsageOverviewBaseViewModel(
    model = model,
    selectedType = model.initialProductType(),
) {

    /**
     * Pairs an account product with the date of its latest usage; a null date means no initial day
     * is fetched for that product.
     */
    data class UsageProduct(
        val productType: AccountProductType,
        val latestUsageDate: LocalDate?,
    )

    /**
     * loadedDays holds every day whose fetch succeeded, shared by all products. showDays holds,
     * per product, the listed days with the most recent addition first.
     */
    data class UsageState(
        val loadedDays: List<LocalDate> = emptyList(),
        val showDays: Map<UsageOverviewType, List<LocalDate>> = emptyMap()
    )

    override val screenProperties: ScreenProperties =
        ScreenProperties(Analytics.Screen.DYNAMIC_PRICING_USAGE.screenName)

    /**
     * Null until the model has a selected account; distinctUntilChanged keeps an equal list from
     * restarting the product pipeline below.
     */
    private val _productTypes = model.modelData.dataFlow
        .map { modelData -> modelData?.selectedAccount?.productTypes }
        .distinctUntilChanged()

    private val usageState = MutableStateFlow(UsageState())
    /**
     * The screen shows whatever days this flow holds; loadData reads only the status of its own
     * response.
     */
    private val _usage: Flow<List<DayData<List<Usage>>>?> =
        model.modelData.dataFlow
            .map { modelData -> modelData?.selectedAccountData?.dynamicUsage?.days }
            .distinctUntilChanged()

    /**
     * Used in getOutputFlow to decide whether the insights mandate prompt replaces the overview.
     */
    private val _mandates = createRefreshableFlow(model.mandate::getMandates)
    private val _monthSummary: Flow<CommonDataContainer<MonthSummary>> =
        createRefreshableFetchFlow(model.usage::fetchMonthSummaryFlow)
    /**
     * Re-derived whenever product types or the month summary change, and flatMapLatest drops the
     * old month summary collection on a new product list. Each product keeps its own latest usage
     * date, so electricity and gas can start on different days.
     */
    private val _usageProducts = _productTypes.flatMapLatest { productTypes: List<AccountProductType>? ->
        if (productTypes == null) {
            // No account yet, so the output stays loading instead of showing an empty product
            // list.
            flowOf(CommonDataContainer.Loading<List<UsageProduct>>())
        } else {
            _monthSummary.map { container: CommonDataContainer<MonthSummary> ->
                container.map { monthSummary: MonthSummary ->
                    productTypes.map { productType: AccountProductType ->
                        UsageProduct(
                            productType = productType,
                            latestUsageDate = monthSummary.latestUsage?.let { latestUsage: MonthSummary.LatestUsage ->
                                date(
                                    usage = latestUsage,
                                    type = productType
                                )
                            },
                        )
                    }
                }
            }
        }
    }
        .distinctUntilChanged()

    /**
     * Started eagerly so refresh can read the latest products synchronously. Before any data, or
     * after a failure without stale data, it holds an empty list and refresh loads no days.
     */
    private val _usageProductsState = _usageProducts
        .map { container: CommonDataContainer<List<UsageProduct>> ->
            container.actualOrStaleData ?: emptyList()
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Stale data wins over failure, so a failed reload still renders with the previous products.
     * Each new product list restarts getOutputFlow and therefore its initial load.
     */
    private val _output = _usageProducts
        .flatMapLatest { container: CommonDataContainer<List<UsageProduct>> ->
            val products: List<UsageProduct>? = container.actualOrStaleData
            when {
                products != null -> getOutputFlow(products)
                container.isFailure -> flowOf(UsageOverviewViewModel.Output.Error(errorProperties()))
                else -> flowOf(UsageOverviewViewModel.Output.Loading)
            }
        }

    /**
     * Equal consecutive outputs are dropped before they reach the screen.
     */
    override val output: FlowAdapter<UsageOverviewViewModel.Output> = _output
        .distinctUntilChanged()
        .wrap(viewModelScope)

    private fun getOutputFlow(products: List<UsageProduct>): Flow<UsageOverviewViewModel.Output> =
        combine(stateFlow, usageState, _usage, _mandates) { state, usagePagination, usage, mandatesContainer ->
            when {
                // The mandate prompt comes before loading and data: if the first insights mandate
                // asks for consent, the no-mandate output is shown, even from stale mandate data.
                // The second lookup uses first, which cannot throw here because the first check
                // already found such a mandate.
                mandatesContainer.actualOrStaleData?.firstOrNull { mandate -> mandate.mandateType == Mandate.MandateType.INSIGHTS }
                    ?.let { mandate -> mandate.shouldAskForMandate() } == true ->
                    mandatesContainer.actualOrStaleData?.first { mandate -> mandate.mandateType == Mandate.MandateType.INSIGHTS }
                        ?.let { mandate -> getNoMandateOutput(mandate) }
                        ?: UsageOverviewViewModel.Output.Loading

                // Reached only when no prompt is needed, so the overview waits for mandates to
                // finish loading.
                mandatesContainer.isLoading -> UsageOverviewViewModel.Output.Loading
                // Needs at least one successfully loaded day; a usage cache alone does not show
                // the overview.
                usage != null && usagePagination.loadedDays.isNotEmpty() -> getOutput(
                    usage,
                    state,
                    usagePagination,
                    products
                )
                // An error screen appears only while nothing is loaded; after a day is loaded,
                // later failures surface as a toast from loadData.
                state.loadingState.isError -> UsageOverviewViewModel.Output.Error(errorProperties())

                else -> UsageOverviewViewModel.Output.Loading
            }
        }
            .onStart {
                // Runs on each collection, so every new product list triggers a fresh initial
                // fetch.
                loadInitialData(products)
            }

    /**
     * Assembles the overview for the selected product: a dropdown of the account's electricity and
     * gas types, the product icon card, one section per shown day, the disclaimer of the first
     * usage entry of the first cached day, and the load more button.
     */
    private fun getOutput(
        usage: List<DayData<List<Usage>>>,
        state: UsageOverviewBaseViewModel.State,
        usagePagination: UsageState,
        products: List<UsageProduct>,
    ): UsageOverviewViewModel.Output.Overview = UsageOverviewViewModel.Output.Overview(
        null,
        getProductTypeIconAndColor(state.selectedProductType)
            .let { selectedProduct ->
                UsageOverviewViewModel.Output.Overview.DropDown(
                    icon = selectedProduct,
                    options = products.types().map { productType: UsageOverviewType ->
                        UsageOverviewViewModel.Output.Overview.DropDown.Item(productType)
                    },
                    onEvent = UsageOverviewViewModel.Event.SelectProductType,
                )
            },
        UsageCardHelper.getUsageIconCard(state.selectedProductType),
        null,
        getSections(
            usage = usage,
            usageOverviewType = state.selectedProductType,
            usagePagination = usagePagination,
        ),
        usage.firstOrNull()?.data?.firstOrNull()?.usageDisclaimer.orEmpty().asDisclaimer(),
        loadMoreButtonProperties(
            state = state,
            text = L.dynamicpricing.usage.loadMore(),
        ).takeIf {
            // The button properties are always built but kept only when the most recently added
            // shown day has usage data.
            showLoadMoreButton(
                usage = usage,
                usagePagination = usagePagination,
                usageOverviewType = state.selectedProductType
            )
        },
        null,
        UsageOverviewViewModel.Event.Refresh,
    )

    /**
     * Grouping by date lets products sharing a date share one request: electricity and gas both on
     * day D give a single loadData(D, [ELECTRICITY, GAS]). Products without a date are skipped and
     * show the no data section.
     */
    private fun loadInitialData(products: List<UsageProduct>) {
        products
            .groupBy { product: UsageProduct -> product.latestUsageDate }
            .forEach { (latestUsageDate: LocalDate?, products: List<UsageProduct>) ->
                when {
                    latestUsageDate != null -> {
                        loadData(day = latestUsageDate, types = products.types())
                    }

                    else -> Unit
                }
            }
    }

    private fun loadData(day: LocalDate, types: List<UsageOverviewType>) {
        viewModelScope.launch {
            // Sets the shared loading flag before the request; concurrent calls each set it and
            // each reset it from their own response.
            stateFlow.update { state -> state.copy(loadingState = CommonLoadingState.Loading) }

            // Asks for one calendar day split by hour.
            val usageV2Request = UsageV2Request(
                aggregation = Period.DAY,
                interval = Interval.HOUR,
                year = day.year,
                month = day.monthNumber,
                day = day.dayOfMonth,
            )
            val response =
                model.dynamicPricingModel.getDynamicUsage(
                    forceRefresh = false,
                    request = usageV2Request,
                )

            val container = response.asCommonDataContainer()
            // Only a success adds the day to pagination, so a failed day is never marked loaded
            // and the next load more requests it again.
            if (container is CommonDataContainer.Success<*>) {
                showDayForProducts(day, types)
            } else if (container is CommonDataContainer.Failure<*> && usageState.value.loadedDays.isNotEmpty()) {
                // A toast instead of an error screen, because earlier days are already visible; a
                // first failure leaves loadedDays empty and getOutputFlow shows the error state.
                emitEvent(
                    UsageOverviewViewModel.Event.ShowToast(
                        toast = errorToast()
                    ),
                    null
                )
            }
            // The loading state is reset from the response on every outcome, also after the toast.
            stateFlow.update { state ->
                state.copy(loadingState = response.asCommonDataContainer().loadingState)
            }
        }
    }

    /**
     * Reads the selected type at call time, so the step back applies only to that product's list.
     */
    override fun loadMore() {
        val type = stateFlow.value.selectedProductType
        // minOrNull() picks the oldest shown day, whatever order the days were added in.
        // An absent entry does nothing, so load more needs an initial day for the selected
        // product.
        usageState.value.showDays[type]
            ?.minOrNull()
            ?.let { oldestDay: LocalDate ->
                // Load more always steps one day back from the oldest shown day
                val day = oldestDay.minus(1, DateTimeUnit.DAY)
                // A day already loaded for another product is shown without a request: if day D-1
                // was loaded for gas, load more on electricity from D just adds D-1 to
                // electricity's list.
                if (usageState.value.loadedDays.contains(day)) {
                    showDayForProducts(date = day, types = listOf(type))
                } else {
                    loadData(
                        day = day,
                        types = listOf(type)
                    )
                }
            }
    }

    /**
     * super.refresh runs first, then the initial days of the last known products are fetched
     * again; days added by load more stay in showDays.
     */
    override fun refresh() {
        super.refresh()
        loadInitialData(_usageProductsState.value)
    }

    /**
     * Prepends the date and removes duplicates, keeping the first occurrence: [D] with date D-1
     * becomes [D-1, D], and adding D to [D-1, D] gives [D, D-1]. Lists of other types stay
     * untouched, while loadedDays gains the date for all types.
     */
    private fun showDayForProducts(date: LocalDate, types: List<UsageOverviewType>) {
        usageState.update { usagePagination ->
            val showDays = usagePagination.showDays
                .toMutableMap()
                .also { dict ->
                    types.forEach { usageOverviewType ->
                        dict[usageOverviewType] =
                            (listOf(date) + (dict[usageOverviewType] ?: emptyList())).distinct()
                    }
                }
            UsageState(
                loadedDays = (listOf(date) + usagePagination.loadedDays).distinct(),
                showDays = showDays
            )
        }
    }

    /**
     * Looks only at the first list entry, the day added last. The button hides when that day is
     * missing from the cache or has no hourly data, so paging ends once a day without usage is
     * reached.
     */
    private fun showLoadMoreButton(
        usage: List<DayData<List<Usage>>>,
        usagePagination: UsageState,
        usageOverviewType: UsageOverviewType,
    ): Boolean = usagePagination.showDays[usageOverviewType]
        ?.let { days: List<LocalDate> ->
            if (days.isEmpty()) return@let false
            val dayData = usage.find(days.first()) ?: return@let false
            dayData.data?.isNotEmpty() == true
        }
        ?: false

    /**
     * Matches on year, month and day of month, the calendar fields DayData exposes.
     */
    private fun List<DayData<List<Usage>>>.find(date: LocalDate): DayData<List<Usage>>? = find { dayData: DayData<List<Usage>> ->
        dayData.day == date.dayOfMonth && dayData.month == date.monthNumber && dayData.year == date.year
    }

    private fun getSections(
        usage: List<DayData<List<Usage>>>,
        usageOverviewType: UsageOverviewType,
        usagePagination: UsageState,
    ): List<UsageOverviewViewModel.Output.Overview.Section> {
        // Without an entry for the selected type, one headerless no data section is shown.
        val daysToShow = usagePagination.showDays[usageOverviewType]

        if (daysToShow == null) {
            return listOf(
                createSection(
                    text = L.dynamicpricing.usage.nodata().attributed(FontToken.BODY_M_DEFAULT, ColorToken.TEXT_LOW_EMPHASIS),
                )
            )
        }

        // Newest day first whatever the load order; days absent from the usage cache are dropped
        // by mapNotNull.
        return daysToShow
            .sortedDescending()
            .mapNotNull { day ->
                usage.find(day)?.let { dayData: DayData<List<Usage>> ->
                    val totals: UsageAggregationTotals? = dayData.data
                        .firstOrNull()
                        ?.aggregationTotals
                        ?.let { aggregationTotals ->
                            when (usageOverviewType) {
                                // Totals come only from the first usage entry of the day, and
                                // types other than electricity and gas get none.
                                UsageOverviewType.ELECTRICITY -> aggregationTotals.electricity
                                UsageOverviewType.GAS -> aggregationTotals.gas
                                else -> null
                            }
                        }

                    // Hours are listed latest first, so hour 23 sits above hour 0.
                    val items: List<UsageOverviewViewModel.Output.Overview.Section.Item> = dayData.data
                        .sortedByDescending { usage -> usage.hour }
                        .map { usage: Usage ->
                            usage.toSectionItem(
                                usageOverviewType = usageOverviewType,
                                date = day,
                            )
                        }

                    createSection(
                        header = DateFormatter.weekdayDateMonthFull.formatDate(day).capitalized(),
                        text = if (items.isEmpty().not()) {
                            // Joins the usage total, a space and the total cost including VAT; a
                            // missing part renders as an empty string.
                            AttributedText.Composition(
                                L.dynamicpricing.usage.day
                                    .total(totals?.let { totalUsage(it, usageOverviewType) }.orEmpty())
                                    .attributed(FontToken.BODY_M_DEFAULT, ColorToken.TEXT_LOW_EMPHASIS),
                                " ".attributed(FontToken.BODY_M_DEFAULT),
                                (totals?.totalCostInclVat?.let { cost -> CurrencyFormatter.default.string(cost) }).orEmpty()
                                    .attributed(FontToken.BODY_M_STRONG, ColorToken.TEXT_LOW_EMPHASIS),
                            )
                        } else {
                            // A cached day without hourly entries still gets its header, with no
                            // data below it.
                            L.dynamicpricing.usage.nodata().attributed(FontToken.BODY_M_DEFAULT, ColorToken.TEXT_LOW_EMPHASIS)
                        },
                        type = usageOverviewType,
                        day = day,
                        innerSectionItems = items,
                    )
                }
            }
    }

    /**
     * The card opens the hour breakdown only for electricity or gas entries that carry an hour;
     * otherwise its onEvent is null.
     */
    private fun Usage.toSectionItem(usageOverviewType: UsageOverviewType, date: LocalDate): UsageOverviewViewModel.Output.Overview.Section.Item =
        UsageOverviewViewModel.Output.Overview.Section.Item(
            title = DynamicPricingHelper.getTimeslot(this)
                .attributed(FontToken.BODY_M_STRONG, ColorToken.TEXT_PRIMARY),
            subtitle = null,
            amount = DynamicPricingHelper.getCosts(this, usageOverviewType)
                .attributed(FontToken.BODY_L_STRONG, ColorToken.TEXT_PRIMARY),
            amountSubtitle = DynamicPricingHelper.getUsage(this, usageOverviewType)
                .attributed(FontToken.BODY_S_DEFAULT, ColorToken.TEXT_LOW_EMPHASIS),
            cardProperties = Card.Properties(
                onEvent = usageOverviewType.productName()?.let { productName: ProductNameEnum ->
                    hour?.let { hour ->
                        Event.Action(
                            Action.GoToUsageHourBreakdownInfo(
                                product = productName,
                                selectedDate = date,
                                selectedHour = hour.toInt(),
                            )
                        )
                    }
                }
            ),
        )

    /**
     * The header info icon appears only when both a type that maps to a product and a day are
     * given, so the headerless no data section has none.
     */
    private fun createSection(
        header: String? = null,
        text: AttributedText? = null,
        type: UsageOverviewType? = null,
        day: LocalDate? = null,
        innerSectionItems: List<UsageOverviewViewModel.Output.Overview.Section.Item> = emptyList(),
    ): UsageOverviewViewModel.Output.Overview.Section =
        UsageOverviewViewModel.Output.Overview.Section(
            attributedHeader = header?.attributed(FontToken.HEADING_2XS, ColorToken.TEXT_PRIMARY),
            attributedText = text,
            headerIcon = type
                ?.let { type: UsageOverviewType -> type.productName() }
                ?.let { productName: ProductNameEnum ->
                    day?.let { day: LocalDate ->
                        infoIconProperties(
                            contentDescription = header ?: "",
                            onEvent = Event.Action(
                                Action.GoToUsageDayBreakdownInfo(
                                    product = productName,
                                    selectedDate = day,
                                )
                            )
                        )
                    }
                },
            sectionItems = innerSectionItems,
        )

    /**
     * Formats only the high value of the totals. It returns null when the type has no energy type
     * or high is missing, and the caller then shows an empty total.
     */
    private fun totalUsage(totals: UsageAggregationTotals, type: UsageOverviewType): String? {
        val energyType = type.productType.energyType ?: return null
        return totals.high?.let { high -> DenotationFormatter().format(high, energyType) }
    }

    private fun UsageOverviewType.productName(): ProductNameEnum? =
        when (this) {
            UsageOverviewType.ELECTRICITY -> ProductNameEnum.ELECTRICITY
            UsageOverviewType.GAS -> ProductNameEnum.GAS
            else -> null
        }

    /**
     * Takes the latest usage of the summary product whose type matches; null when the summary
     * lists no such product.
     */
    private fun date(usage: MonthSummary.LatestUsage, type: AccountProductType): LocalDate? = usage
        .products
        .firstOrNull { it.productTypeEnum == type.productTypeEnum }
        ?.latestUsage
        ?.dateOfUsageDate

    /**
     * Products other than electricity and gas are dropped, so they get neither a dropdown option
     * nor a data load.
     */
    private fun List<UsageProduct>.types(): List<UsageOverviewType> =
        map { product: UsageProduct -> product.productType }
            .mapNotNull { type ->
                when (type) {
                    AccountProductType.ELECTRICITY -> UsageOverviewType.ELECTRICITY
                    AccountProductType.GAS -> UsageOverviewType.GAS
                    else -> null
                }
            }
}

/**
 * Reads the current model data once, at construction. It prefers electricity, then gas, and falls
 * back to electricity while the account or its product types are unknown, even if the account
 * later turns out to hold only gas.
 */
internal fun AppModel.initialProductType(): UsageOverviewType {
    val productTypes = modelData.data?.selectedAccount?.productTypes
    return when {
        productTypes != null && productTypes.contains(AccountProductType.ELECTRICITY) -> UsageOverviewType.ELECTRICITY
        productTypes != null && productTypes.contains(AccountProductType.GAS) -> UsageOverviewType.GAS
        else -> UsageOverviewType.ELECTRICITY
    }
}
