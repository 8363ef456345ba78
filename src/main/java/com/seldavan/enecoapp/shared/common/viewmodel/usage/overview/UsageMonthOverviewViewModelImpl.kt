/*
 * Builds the month-by-month usage overview screen state for the selected account by combining
 * seven flows into a single `Output`. The sources are the base selection state, the loaded-years
 * state, a refreshable month summary, the account's usage years, mandates, an optional
 * meter-disruption view model and the price-cap flag. The combined result is a loading or error
 * state, a mandate prompt, or an overview whose usage card and yearly sections follow the selected
 * product type. Collecting the output first loads the previous and current year through
 * `loadUsageRange`. Each `loadMore` call then adds one earlier year to `monthOverviewStateFlow`,
 * which the sections read.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.usage.overview

import com.seldavan.enecoapp.shared.common.domain.profile.productTypes
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.ui.design.component.CardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageDropdownMenuDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.common.viewmodel.home.MeterDisruptionViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.formatters.UsageAmountFormatter
import com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.formatters.UsageCostFormatter
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.PriceCapHelper
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCardDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCardHelper
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.YearData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.disclaimer
import com.seldavan.enecoapp.shared.common.localization.loadMore
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.localization.body
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.number
import kotlinx.datetime.toLocalDateTime

/**
 * Extends the base overview with `TOTAL` as the initial type; the two formatters fill each month
 * row and `usageCardHelper` builds the top card.
 */
class UsageMonthOverviewViewModelImpl(
    model: AppModel,
    private val usageCardHelper: UsageCardHelper,
    private val usageAmountFormatter: UsageAmountFormatter,
    private val usageCostFormatter: UsageCostFormatter,
) : UsageOverviewBaseViewModel(model, UsageOverviewType.TOTAL) {

    companion object {

        /**
         * Reads the system clock in the device's default time zone; used as the fallback year and
         * month when a summary has no current month.
         */
        fun now(): LocalDateTime =
            Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())

        /**
         * Links a card to the usage detail for the summary's current month, or for the current
         * year and month number when the summary or its `currentMonth` is null.
         */
        private fun onCarouselCardClickedEvent(
            monthSummary: MonthSummary?,
            selectedProductType: UsageOverviewType
        ): UsageOverviewViewModel.Event = UsageOverviewViewModel.Event.Action(
            UsageOverviewViewModel.Action.GoToUsage(
                selectedProductType,
                monthSummary?.currentMonth?.year ?: now().year,
                monthSummary?.currentMonth?.month ?: now().month.number
            )
        )
    }

    /**
     * Starts with no loaded years; `loadMore` takes the last entry, so it expects the `onStart`
     * load to have added a range first.
     */
    internal val monthOverviewStateFlow = MutableStateFlow(MonthOverviewState(emptyList()))

    /**
     * Captured once at construction, so the current-year checks in `getUsagePerYear` keep this
     * year for the life of the view model.
     */
    internal val now = Companion.now()

    private val _monthSummary = createRefreshableFetchFlow(model.usage::fetchMonthSummaryFlow)
    /**
     * Usage years of the selected account from the model data; `distinctUntilChanged` keeps an
     * unchanged list from re-running the combine.
     */
    private val _usage: Flow<List<YearData<List<Usage>>>?> =
        model
            .modelData
            .dataFlow
            .map { it?.selectedAccountData?.usagesV2?.years }
            .distinctUntilChanged()

    /**
     * Mandates are refreshable alongside the month summary, so a refresh can re-evaluate the
     * insights prompt.
     */
    private val _mandates = createRefreshableFlow(model.mandate::getMandates)
    /**
     * Emits a `MeterDisruptionViewModelImpl` only while the stored month summary reports a
     * disruption, otherwise null. Deduplicating the flag before the second map creates a new
     * instance only when the flag flips.
     */
    private val _meterDisruptionViewModel =
        model
            .modelData
            .dataFlow
            .map { it?.selectedAccountData?.monthSummary?.hasDisruption ?: false }
            .distinctUntilChanged()
            .map {
                if (it) MeterDisruptionViewModelImpl(model)
                else null
            }

    /**
     * Price-cap state from a fresh `PriceCapHelper`; when true, `getUsageCard` takes its price-cap
     * branch.
     */
    private val _priceCapActive = PriceCapHelper().priceCapActive

    val productTypes = model.data?.selectedAccount?.productTypes

    /**
     * The vararg `combine` passes the seven values as an array in the order listed, and
     * `distinctUntilChanged` drops identical outputs. `onStart` triggers the initial two-year load
     * when collection begins.
     */
    override val output: FlowAdapter<UsageOverviewViewModel.Output> =
        combine(
            stateFlow,
            monthOverviewStateFlow,
            _monthSummary,
            _usage.distinctUntilChanged(),
            _mandates,
            _meterDisruptionViewModel,
            _priceCapActive
        ) { values ->
            val overviewState = values[0] as UsageOverviewBaseViewModel.State
            // Each index must match its flow's position in the `combine` call, so reordering the
            // sources means changing these casts too.
            val monthOverviewState = values[1] as MonthOverviewState
            @Suppress("UNCHECKED_CAST")
            val monthSummary = values[2] as CommonDataContainer<MonthSummary>
            @Suppress("UNCHECKED_CAST")
            val usage = values[3] as List<YearData<List<Usage>>>?
            @Suppress("UNCHECKED_CAST")
            val mandates = values[4] as CommonDataContainer<List<Mandate>>
            val meterDisruptionViewModel = values[5] as MeterDisruptionViewModelImpl?
            val priceCapActive = values[6] as Boolean

            // A null here means no usable data. Together with the mandates, it decides below
            // whether to show loading or an error.
            val summaryData = monthSummary.actualOrStaleData
            val mandatesData = mandates.actualOrStaleData

            // Ex-customers get a fixed header and skip the loading and error checks; everyone else
            // gets a null header.
            val headerDef = if (model.isExCustomer) UsageOverviewViewModel.Output.Overview.Header(
                title = Localization.usage.excustomer.title().attributed(
                    FontToken.HEADING_S,
                    ColorToken.TEXT_PRIMARY
                ),
                body = Localization.usage.excustomer.body().attributed(
                    FontToken.BODY_M_DEFAULT,
                    ColorToken.TEXT_PRIMARY
                )
            ) else {
                // Runs only when either payload is missing. `Empty` is checked before `Loading`,
                // and both before `Failure`, so a failed summary with loading mandates still shows
                // `Loading`. If no state matches, processing continues with whatever data exists.
                if (summaryData == null || mandatesData == null) {
                    if (monthSummary is CommonDataContainer.Empty || mandates is CommonDataContainer.Empty) {
                        return@combine UsageOverviewViewModel.Output.Loading
                    } else if (monthSummary is CommonDataContainer.Loading || mandates is CommonDataContainer.Loading) {
                        return@combine UsageOverviewViewModel.Output.Loading
                    } else if (monthSummary is CommonDataContainer.Failure || mandates is CommonDataContainer.Failure) {
                        return@combine UsageOverviewViewModel.Output.Error(errorProperties())
                    }
                }
                null
            }

            val insightsMandate =
                mandatesData?.firstOrNull { it.mandateType == Mandate.MandateType.INSIGHTS }
            val breakdownMandate =
                mandatesData?.firstOrNull { it.mandateType == Mandate.MandateType.BREAKDOWN }

            // An insights mandate that must still be requested replaces the whole overview with
            // the mandate prompt.
            if (insightsMandate?.shouldAskForMandate() == true) {

                getNoMandateOutput(insightsMandate)

            } else {
                // Usage from every loaded year is flattened into one list, which feeds both the
                // product dropdown and the year sections.
                if (usage != null) {
                    val allUsages = mutableListOf<Usage>()
                    usage.forEach { allUsages.addAll(it.data) }

                    UsageOverviewViewModel.Output.Overview(
                        header = headerDef,
                        dropdown = UsageDropdownMenuDefinition(
                            selectedOverviewType = overviewState.selectedProductType,
                            menuItems = getSelectableProducts(allUsages),
                            onSelectItem = UsageOverviewViewModel.Event.SelectProductType,
                        ),
                        topSection = if (!model.isExCustomer) getUsageCard(
                            summaryData,
                            overviewState.selectedProductType,
                            breakdownMandate?.hasGivenMandate() ?: false,
                            priceCapActive
                        ) else null,
                        topSectionMenuItem = null,
                        serviceMessageTarget = null,
                        sections = getUsagePerYear(
                            usages = allUsages,
                            selectedProductType = overviewState.selectedProductType,
                            yearsToShow = monthOverviewState.loadedYears,
                        ),
                        disclaimer = (
                            summaryData?.summaryMonthFooter
                                ?: Localization.usage.monthoverview.disclaimer()
                        ).asDisclaimer(),
                        loadMoreButtonProperties = overviewState.loadMoreButtonProperties(
                            Localization.Usage.Monthoverview().loadMore()
                        ),
                        meterDisruptionViewModel = meterDisruptionViewModel,
                        refreshEvent = UsageOverviewViewModel.Event.Refresh
                    )
                } else {
                    // Without usage data, the base loading state chooses between an error and a
                    // loading indicator.
                    if (overviewState.loadingState.isError) {
                        UsageOverviewViewModel.Output.Error(errorProperties())
                    } else {
                        UsageOverviewViewModel.Output.Loading
                    }
                }
            }

        }.distinctUntilChanged()
            .onStart { loadUsageRange(now.year - 1) }
            .wrap(viewModelScope)

    /**
     * Loads the year before the oldest loaded one, together with that oldest year. For example,
     * with loaded years `Y` and `Y-1` this requests `Y-2..Y-1`, and merging yields `Y`, `Y-1`,
     * `Y-2`.
     */
    override fun loadMore() {
        loadUsageRange(monthOverviewStateFlow.value.loadedYears.last() - 1)
    }

    /**
     * `TOTAL` is always present. Each other product is added at most once if any usage entry
     * reports it, then the list is sorted by each type's `order`; a null or empty list gives only
     * `TOTAL`.
     */
    private fun getSelectableProducts(usages: List<Usage>?): List<UsageOverviewType> {
        val allActiveProducts = mutableListOf<UsageOverviewType>(UsageOverviewType.TOTAL)

        usages?.forEach {
            if (it.hasElectricity() && !allActiveProducts.contains(UsageOverviewType.ELECTRICITY))
                allActiveProducts.add(UsageOverviewType.ELECTRICITY)
            if (it.hasGas() && !allActiveProducts.contains(UsageOverviewType.GAS))
                allActiveProducts.add(UsageOverviewType.GAS)
            if (it.hasTapWater() && !allActiveProducts.contains(UsageOverviewType.TAPWATER))
                allActiveProducts.add(UsageOverviewType.TAPWATER)
            if (it.hasWarmth() && !allActiveProducts.contains(UsageOverviewType.WARMTH))
                allActiveProducts.add(UsageOverviewType.WARMTH)
            if (it.hasRedelivery() && !allActiveProducts.contains(UsageOverviewType.REDELIVERY))
                allActiveProducts.add(UsageOverviewType.REDELIVERY)
        }

        if (allActiveProducts.size > 1) {
            allActiveProducts.sortBy { it.order }
        }

        return allActiveProducts
    }

    /**
     * Chooses the top card. A price cap takes precedence over the selected type; without it,
     * `TOTAL` gets the plain total-cost card and other types go through `getUsageCardByType`.
     */
    private fun getUsageCard(
        summary: MonthSummary?,
        selectedProductType: UsageOverviewType,
        hasGivenBreakdownMandate: Boolean,
        priceCapActive: Boolean
    ): UsageCardDefinition<UsageOverviewViewModel.Event, ComponentStyle>? {
        return when {
            // Under a price cap, the total card carries a click event and the redelivery card gets
            // the price-cap flag. Other types get a per-type cost card without the per-product
            // disruption check.
            priceCapActive -> {
                when (selectedProductType) {
                    UsageOverviewType.TOTAL -> {
                        // `!= true` means a null summary still produces a card; only a reported
                        // disruption hides it.
                        if (summary?.hasDisruption != true)
                            usageCardHelper.getUsageTotalCostCard(
                                summary,
                                true,
                                priceCapActive,
                                onCarouselCardClickedEvent(summary, selectedProductType)
                            )
                        else
                            null
                    }
                    UsageOverviewType.REDELIVERY -> {
                        usageCardHelper.getRedeliveryCard(
                            summary,
                            hasGivenBreakdownMandate,
                            onCarouselCardClickedEvent(summary, selectedProductType),
                            priceCapActive
                        )
                    }
                    else -> {
                        usageCardHelper.getUsageTotalCostCardPerType(
                            summary,
                            selectedProductType
                        )
                    }
                }
            }
            // Without a price cap, the total card is built with no click event.
            selectedProductType == UsageOverviewType.TOTAL -> {
                if (summary?.hasDisruption != true)
                    usageCardHelper.getUsageTotalCostCard(
                        summary,
                        priceCapActive = priceCapActive
                    )
                else
                    null
            }
            else -> {
                getUsageCardByType(selectedProductType, summary, hasGivenBreakdownMandate)
            }
        }
    }

    /**
     * Maps the overview type to the product enum; types outside the five listed map to `UNKNOWN`.
     * A meter in error for that product hides the card, and redelivery uses its own card with the
     * breakdown-mandate flag.
     */
    private fun getUsageCardByType(
        selectedProductType: UsageOverviewType,
        monthSummary: MonthSummary?,
        hasGivenBreakdownMandate: Boolean
    ): UsageCardDefinition<UsageOverviewViewModel.Event, ComponentStyle>? {
        val pte = when (selectedProductType) {
            UsageOverviewType.ELECTRICITY -> ProductTypeEnum.ELECTRICITY
            UsageOverviewType.GAS -> ProductTypeEnum.GAS
            UsageOverviewType.TAPWATER -> ProductTypeEnum.TAPWATER
            UsageOverviewType.WARMTH -> ProductTypeEnum.WARMTH
            UsageOverviewType.REDELIVERY -> ProductTypeEnum.REDELIVERY
            else -> ProductTypeEnum.UNKNOWN
        }
        return if (hasDisruption(monthSummary, pte))
            null
        else if (pte == ProductTypeEnum.REDELIVERY)
            usageCardHelper.getRedeliveryCard(
                monthSummary,
                hasGivenBreakdownMandate,
                onCarouselCardClickedEvent(monthSummary, selectedProductType)
            )
        else
            usageCardHelper.getProductTypeUsageCard(
                monthSummary,
                pte,
                onCarouselCardClickedEvent(monthSummary, selectedProductType)
            )
    }

    /**
     * Builds one section per year, newest first, with months newest first inside each year.
     */
    private fun getUsagePerYear(
        usages: List<Usage>?,
        selectedProductType: UsageOverviewType,
        yearsToShow: List<Int>,
    ): List<UsageOverviewViewModel.Output.Overview.Section> {
        val list = mutableListOf<UsageOverviewViewModel.Output.Overview.Section>()

        // Current-year months are kept only when they have data, unless the user is an
        // ex-customer. Other years are kept when they are in `yearsToShow`. For example, a
        // non-ex-customer's current-year month without data is dropped even though the onStart
        // load lists the current year.
        usages?.let { allUsages ->
            val selectedUsages = allUsages.filter { usage ->
                (usage.year == now.year && usage.hasData()) ||
                        yearsToShow.filter { it != now.year || model.isExCustomer == true }
                            .contains(usage.year)
            }

            // Years are deduplicated and sorted descending. Each year's entries are then
            // re-filtered from the selection and ordered by month descending.
            selectedUsages.distinctBy { it.year }.map { it.year }.sortedByDescending { it }.forEach { year ->
                val summariesPerYear =
                    selectedUsages.filter { it.year == year }.sortedByDescending { it.month }

                val allItemsPerYear = summariesPerYear.map { usage ->
                    val month = DateFormatter.monthOnly.formatDate(usage.dateTime.date)
                    // Each row shows the formatted month name, the cost and the amount for the
                    // selected type. Its click opens that year and month, defaulting to month 1
                    // when the usage has no month.
                    UsageOverviewViewModel.Output.Overview.Section.Item(
                        title = month.replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase() else it.toString()
                        }.attributed(
                            FontToken.BODY_M_STRONG,
                            ColorToken.TEXT_PRIMARY
                        ),
                        subtitle = null,
                        amount = usageCostFormatter.usageCostFormatted(
                            usage,
                            selectedProductType
                        )
                            .attributed(
                                FontToken.BODY_L_STRONG,
                                ColorToken.LEGACY_TEXT_HIGH_EMPHASIS
                            ),
                        amountSubtitle = usageAmountFormatter.usageAmountFormatted(
                            usage,
                            selectedProductType
                        )
                            .attributed(FontToken.BODY_S_DEFAULT, ColorToken.TEXT_LOW_EMPHASIS),
                        cardProperties = CardDefinition(
                            onClick = UsageOverviewViewModel.Event.Action(
                                UsageOverviewViewModel.Action.GoToUsage(
                                    selectedProductType,
                                    year,
                                    usage.month ?: 1
                                )
                            )
                        )
                    )
                }

                // The section title is the year number, and the unnamed second argument is passed
                // as null.
                list.add(
                    UsageOverviewViewModel.Output.Overview.Section(
                        title = year.toString().attributed(
                            FontToken.HEADING_2XS,
                            ColorToken.TEXT_PRIMARY
                        ),
                        null,
                        items = allItemsPerYear,
                    )
                )
            }
        }

        return list
    }

    /**
     * True only if a product entry of the given type reports its latest usage meter as currently
     * in error. A null summary, missing products or no matching product all give false.
     */
    private fun hasDisruption(summary: MonthSummary?, pte: ProductTypeEnum): Boolean {
        val productDisruptions =
            summary?.latestUsage?.products?.filter { product -> product.productTypeEnum == pte }

        return if (!productDisruptions.isNullOrEmpty()) productDisruptions.any {
            it.latestUsage?.isMeterCurrentlyInError  ?: false
        } else {
            false
        }
    }

    /**
     * `endYear` defaults to `startYear + 1`, so the initial call with `now.year - 1` covers the
     * previous and current year.
     */
    internal fun loadUsageRange(startYear: Int, endYear: Int = startYear + 1) {
        viewModelScope.launch {
            // Fetches the months of the range into the model's usages, which the sections read
            loadMonthOverview(startYear, endYear)
            // Adds the requested years to the loaded years, newest first
            val loadedYears = monthOverviewStateFlow.value.loadedYears
            // Reading the current value just before writing merges with ranges added by earlier
            // launches. `distinct` removes the overlap, for example `Y`, `Y-1` plus `Y-2..Y-1`
            // gives `Y`, `Y-1`, `Y-2`.
            monthOverviewStateFlow.value = MonthOverviewState(
                (loadedYears + (startYear..endYear)).distinct().sortedDescending()
            )
        }
    }
}
