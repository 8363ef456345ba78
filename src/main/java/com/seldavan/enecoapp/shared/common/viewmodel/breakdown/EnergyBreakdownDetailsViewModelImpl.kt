/*
 * Drives a month-by-month energy breakdown screen for a single energy type, with paging between
 * months, a selectable category, a donut graph and a list of category rows. A `MutableStateFlow`
 * holds the month, year, navigation flags and selected category. Breakdowns are loaded one year at
 * a time, and a new load starts only when the year in that state changes. The state, the loaded
 * data and the CMS labels are combined into the screen output through `buildBreakdownOutput`,
 * which receives this instance. Events update the state and send analytics events, and only
 * `Close` returns an action to the caller.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.breakdown

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.analytics.SendEventUseCase
import com.seldavan.enecoapp.shared.analytics.event.ChangeSwitch
import com.seldavan.enecoapp.shared.analytics.event.SelectButton
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.domain.breakdown.icon
import com.seldavan.enecoapp.shared.common.formatting.DenotationFormatter
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.text.format
import com.seldavan.enecoapp.shared.common.ui.design.component.HorizontalBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.graph.DonutGraphDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.ifNotNull
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.breakdown.EnergyBreakdownDetailsViewModel.Output.Default.BreakdownRow
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.core.date.SimpleDateFormatter
import com.seldavan.enecoapp.shared.core.formatting.CurrencyFormatter
import com.seldavan.enecoapp.shared.core.formatting.getLocalDate
import com.seldavan.enecoapp.shared.core.model.breakdown.Breakdown
import com.seldavan.enecoapp.shared.core.model.breakdown.BreakdownCategoryType
import com.seldavan.enecoapp.shared.core.model.breakdown.BreakdownEntry
import com.seldavan.enecoapp.shared.core.model.breakdown.Breakdowns
import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount
import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmount
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.core.runtime.DateProvider
import com.seldavan.enecoapp.shared.network.model.content.group.EnergyBreakdownDetailsCmsContent
import com.seldavan.enecoapp.shared.network.model.content.group.GeneralCmsContent
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.repository.localtoggle.LocalFeatureToggle
import com.seldavan.enecoapp.shared.repository.localtoggle.LocalFeatureToggleProvider
import com.seldavan.enecoapp.shared.usecase.breakdown.GetMonthlyBreakdownsPerYearUseCase
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlin.math.roundToInt

/**
 * `type` decides which half of each month's breakdown is read, which colour palette is used, how
 * many loading rows appear and which total label is shown. When `date` is given it is the month
 * the screen opens on.
 */
internal class EnergyBreakdownDetailsViewModelImpl(
    private val getMonthlyBreakdownsPerYearUseCase: GetMonthlyBreakdownsPerYearUseCase,
    getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase,
    internal val simpleDateFormatter: SimpleDateFormatter,
    private val denotationFormatter: DenotationFormatter,
    private val currencyFormatter: CurrencyFormatter,
    private val analyticsHandler: SendEventUseCase,
    localFeatureToggleModel: LocalFeatureToggleProvider,
    internal val type: EnergyType,
    date: LocalDate?,
    private val dateProvider: DateProvider
) : EnergyBreakdownDetailsViewModel() {

    /**
     * Read once when the view model is built, so changing the toggle later has no effect on this
     * instance.
     */
    private val enableComparison = localFeatureToggleModel.isLocalFeatureToggleEnabled(LocalFeatureToggle.BREAKDOWN_COMPARISON)

    /**
     * Taken once at construction and used only for the initial state. `NavigateForward` reads the
     * clock again each time it runs.
     */
    private val now = dateProvider.now()
        .getLocalDate()

    /**
     * Scoped to `viewModelScope`, so label loading lives as long as the view model does.
     */
    private val content = getContentForLabelsAsStateUseCase.execute(
        EnergyBreakdownDetailsCmsContent.Builder,
        GeneralCmsContent.Builder,
        viewModelScope
    )

    /**
     * `month` is a 1–12 month number, as produced by `LocalDate.monthNumber`.
     */
    internal data class State(
        val month: Int,
        val year: Int,
        val canNavigateForward: Boolean,
        val canNavigateBackward: Boolean,
        val selectedBreakdownType: BreakdownCategoryType?,
        val comparisonType: ComparisonType
    ) {
        enum class ComparisonType {
            OTHER_HOUSEHOLD,
            LAST_YEAR
        }
    }

    override val screenProperties = ScreenProperties(Analytics.Screen.ENERGY_BREAKDOWN.screenName)

    /**
     * With no `date`, the screen opens on the current month and forward navigation is off. With a
     * `date`, months are compared as `year * 12 + month`. For example, month 1 of year Y gives
     * Y*12+1, which is less than Y*12+3 for month 3 of the same year, so forward navigation is on.
     * A date in the current month or later gives false.
     */
    private val state = MutableStateFlow(
        State(
            month = date?.monthNumber ?: now.monthNumber,
            year = date?.year ?: now.year,
            canNavigateForward = date != null && date.year * 12 + date.monthNumber < now.year * 12 + now.monthNumber,
            canNavigateBackward = true,
            selectedBreakdownType = null,
            comparisonType = State.ComparisonType.OTHER_HOUSEHOLD
        )
    )

    // Breakdowns are loaded per year, so a new request is only made when the year changes
    private val breakdownFlow = state.map { it.year }
        .distinctUntilChanged()
        .flatMapLatest { year -> getMonthBreakdown(year) }

    /**
     * `combine` emits nothing until state, breakdown data and labels have each emitted once. After
     * that, it recomputes whenever any of them changes, so selecting a category or paging within
     * the same year rebuilds the output without reloading data. `distinctUntilChanged` drops
     * outputs equal to the previous one.
     */
    override val output: FlowAdapter<Output> = combine(
        state,
        breakdownFlow,
        content
    ) { state, container, labels ->
        buildBreakdownOutput(
            viewModel = this,
            state = EnergyBreakdownState(
                month = state.month,
                year = state.year,
                canNavigateForward = state.canNavigateForward,
                canNavigateBackwards = state.canNavigateBackward,
                selectedBreakdownType = state.selectedBreakdownType,
                comparisonType = state.comparisonType
            ),
            dataContainer = container,
            contentResult = labels
        )
    }
        .distinctUntilChanged()
        .wrap(viewModelScope)

    /**
     * Colours are picked by position. The donut graph falls back to an inactive colour past the
     * end of the list, while `buildList` indexes the list directly.
     */
    val colorsGas = listOf(
        ColorToken.BREAKDOWN_GAS_VAR_1,
        ColorToken.BREAKDOWN_GAS_VAR_2,
        ColorToken.BREAKDOWN_GAS_VAR_3
    )

    /**
     * Seven colours, which matches the seven loading rows `loadingRows` produces for electricity.
     */
    val colorsElectricity = listOf(
        ColorToken.BREAKDOWN_ELECTRICITY_VAR_1,
        ColorToken.BREAKDOWN_ELECTRICITY_VAR_2,
        ColorToken.BREAKDOWN_ELECTRICITY_VAR_3,
        ColorToken.BREAKDOWN_ELECTRICITY_VAR_4,
        ColorToken.BREAKDOWN_ELECTRICITY_VAR_5,
        ColorToken.BREAKDOWN_ELECTRICITY_VAR_6,
        ColorToken.BREAKDOWN_ELECTRICITY_VAR_7
    )

    /**
     * The wrapping helper passes a refresh flag that is forwarded to the use case together with
     * the year.
     */
    private fun getMonthBreakdown(year: Int) =
        createRefreshableUseCaseFlow { isRefresh ->
            getMonthlyBreakdownsPerYearUseCase.execute(year, isRefresh)
        }

    /**
     * Picks the first month entry whose `month` matches, then its electricity or gas part. It
     * returns null when that month is absent or `type` is neither electricity nor gas.
     */
    internal fun getBreakdown(breakdowns: List<Breakdowns>, month: Int): Breakdown? {
        return breakdowns.find { it.month == month }
            ?.let { monthBreakdown ->
                when (type) {
                    EnergyType.ELECTRICITY -> monthBreakdown.electricity
                    EnergyType.GAS -> monthBreakdown.gas
                    else -> null
                }
            }
    }

    internal fun buildDonutGraph(
        breakdown: Breakdown,
        colors: List<ColorToken>,
        content: EnergyBreakdownDetailsCmsContent,
        selectedEntry: BreakdownEntry?
    ): DonutGraphDefinition<Event> {
        // The comparison is computed and then discarded when the toggle is off. The formatter
        // picks the "less" template for a negative change and the "more" template otherwise, and
        // the result pairs the label with its colour.
        val comparisonEntry = selectedEntry?.let { entry ->
            calculateComparison(entry) { value, isLess ->
                if (isLess) {
                    content.comparisonLessShort.format(value)
                } else {
                    content.comparisonMoreShort.format(value)
                }
            }
        }.takeIf { enableComparison }
        // Zero slices are left out; the others are shown with at least MINIMUM_SLICE_VALUE so they stay visible
        val slices = breakdown.breakdown
            .mapIndexedNotNull { _, entry ->
                val category = entry.type
                // Entries without a category or percentage are dropped as well as zero ones.
                // Colours are then assigned by position in this filtered list, not in the full
                // breakdown.
                val percentage = entry.percentage
                if (category == null || percentage == null || percentage.isZero()) {
                    null
                } else {
                    category to maxOf(MINIMUM_SLICE_VALUE, percentage.toDouble())
                }
            }
        // Values are normalised against the sum after the minimum is applied. For example,
        // percentages 60, 35, 5 and 0 become slices 60, 35 and 10. Their total is 105, so the
        // items get about 0.571, 0.333 and 0.095.
        val total = slices.sumOf { it.second }
        val items = slices.mapIndexed { index, (type, value) ->
            DonutGraphDefinition.Item<Event>(
                id = type.name,
                icon = ImageDefinition(
                    image = type.icon,
                    size = Dimension.square(SizeToken.X_6),
                    tint = ColorToken.ICON_INVERTED.sharedColor
                ),
                name = type.name,
                value = (value / total).toFloat(),
                color = colors.getOrElse(index) { ColorToken.CONTROLS_INACTIVE }
                    .sharedColor,
                selected = false,
                onClick = Event.SelectItem(type)
            )
        }
        return DonutGraphDefinition(
            line1 = selectedEntry?.type?.getLocalisedCategory(content) ?: getTotalLabel(content),
            line2 = getBreakdownSumLine(selectedEntry, breakdown, type),
            line3 = comparisonEntry?.first ?: "",
            line4 = "",
            items = when (items.isEmpty()) {
                false -> items
                // With no visible slices, a single full grey ring is drawn. It has no icon and no
                // click event.
                true -> listOf(
                    DonutGraphDefinition.Item<Event>(
                        id = "category.id",
                        icon = null,
                        name = "category.name",
                        value = 100f,
                        color = ColorToken.BACKGROUND_TERTIARY.sharedColor,
                        selected = false,
                        onClick = null
                    )
                )
            },
            line3Color = comparisonEntry?.second,
        )
    }

    /**
     * Only an explicit `false` selects currency amounts. Both `true` and null format usage for
     * `energyType`. A missing amount or usage gives an empty string rather than zero.
     */
    private fun getBreakdownSumLine(selectedEntry: BreakdownEntry?, breakdown: Breakdown, energyType: EnergyType): String =
        if (breakdown.hasDynamicPricingAmounts == false) {
            (selectedEntry?.amount ?: breakdown.totalAmount)?.let { currencyFormatter.format(it) }.orEmpty()
        } else {
            (selectedEntry?.usage ?: breakdown.totalUsage)?.let { denotationFormatter.format(it, energyType) }.orEmpty()
        }

    private fun getBreakdownRowValue(breakdown: Breakdown, entry: BreakdownEntry): String =
        if (breakdown.hasDynamicPricingAmounts == false) {
            // Unlike the sum line, a missing amount or usage here is shown as zero.
            currencyFormatter.format(entry.amount ?: CurrencyAmount(0L))
        } else {
            denotationFormatter.format(entry.usage ?: DecimalAmount(0L), type)
        }

    /**
     * Produces one row per entry in the original order, including untyped and zero entries that
     * the donut graph leaves out. The bar fraction is `percentage / 100`, so 25 becomes 0.25 and a
     * missing percentage becomes 0.
     */
    internal fun buildList(
        breakdown: Breakdown,
        colors: List<ColorToken>,
        labels: EnergyBreakdownDetailsCmsContent
    ): List<Loadable<BreakdownRow, Event>> =
        breakdown.breakdown.mapIndexed { index, entry ->
            val comparison = calculateComparison(entry).takeIf { enableComparison }
            // When there is no comparison, the colour falls back to success and the text to null.
            Loadable.data(
                BreakdownRow(
                    icon = entry.type?.icon?.let { image ->
                        ImageDefinition(
                            image = image,
                            size = Dimension.square(SizeToken.X_6)
                        )
                    },
                    title = entry.type?.getLocalisedCategory(labels).orEmpty(),
                    comparison = comparison?.first,
                    comparisonColor = comparison?.second ?: ColorToken.FEEDBACK_SUCCESS.sharedColor,
                    value = getBreakdownRowValue(breakdown, entry),
                    horizontalBarDefinition = HorizontalBarDefinition(
                        value = entry.percentage?.toFloat()?.div(100f) ?: 0f,
                        color = colors[index].sharedColor
                    )
                )
            )
        }

    /**
     * The default formatter returns the label unchanged and ignores the direction flag.
     * `buildList` uses it that way, while `buildDonutGraph` passes CMS templates.
     */
    private fun calculateComparison(
        entry: BreakdownEntry,
        formatter: (String, Boolean) -> String = { value, _ -> value }
    ): Pair<String, SharedColor>? {
        // Percentage change of the usage compared to the average usage,
        // e.g. -20 means a 20% reduction when the average is 1000 and the usage is 800.
        val average = entry.averageUsage
        // The result is rounded to a whole percent. For example, usage 1004 against an average of
        // 1000 gives 0.4, which rounds to 0.
        val usage = entry.usage
        val change = if (average != null && usage != null && !average.isZero() && !usage.isZero()) {
            (usage.minus(average).toDouble() / average.toDouble() * 100).roundToInt()
        } else {
            // A missing value, or a zero average, which would divide by zero, gives no comparison.
            // A zero usage is also treated as "no comparison", so no label or colour is produced
            // for it.
            null
        }
        // A negative value keeps its own minus sign, so -20 renders as "▾ -20%". A change of 0
        // also gets the down arrow, but is passed with `isLess` false.
        val label = change?.let { value ->
            formatter(if (value > 0) "▴ $value%" else "▾ $value%", value < 0)
        }
        // A change of zero or less is shown in the success colour, and a rise in the error colour.
        // For example, usage 1200 against 1000 gives +20, which produces "▴ 20%" in the error
        // colour.
        val color = if ((change ?: 0) <= 0) ColorToken.FEEDBACK_SUCCESS.sharedColor else ColorToken.FEEDBACK_ERROR.sharedColor
        return label?.let { it to color }
    }

    /**
     * A `message` passed in replaces the CMS default text, while the title always comes from the
     * CMS content.
     */
    internal fun emptyProperties(
        cmsContent: EnergyBreakdownDetailsCmsContent,
        message: String? = null
    ): InlineMessageDefinition<Event> = InlineMessageDefinition(
        icon = Images.ERROR_ICON_ROUND,
        title = cmsContent.noDataTitle.attributed(
            fontToken = FontToken.HEADING_3XS,
            colorToken = ColorToken.TEXT_PRIMARY
        ),
        message = (message ?: cmsContent.noDataMessage).attributed(
            fontToken = FontToken.HEADING_3XS,
            colorToken = ColorToken.TEXT_PRIMARY
        )
    )

    /**
     * Same layout as `emptyProperties`, but it takes its text from the general CMS content instead
     * of the breakdown-specific labels.
     */
    internal fun errorProperties(
        cmsContent: GeneralCmsContent,
        message: String? = null
    ): InlineMessageDefinition<Event> = InlineMessageDefinition(
        icon = Images.ERROR_ICON_ROUND,
        title = cmsContent.errorTitle.attributed(
            fontToken = FontToken.HEADING_3XS,
            colorToken = ColorToken.TEXT_PRIMARY
        ),
        message = (message ?: cmsContent.errorMessage).attributed(
            fontToken = FontToken.HEADING_3XS,
            colorToken = ColorToken.TEXT_PRIMARY
        )
    )

    /**
     * Returns an action only for `Close`. The other events change state, which feeds `output`, and
     * then return null.
     */
    override suspend fun handleEvent(event: Event, input: Any?): ActionHandler.EventResult<Action>? {
        when (event) {
            is Event.SelectItem -> {
                // The selection is simply replaced. Choosing the same category again keeps it
                // selected, and the analytics event always reports `isOn = true`.
                state.update { it.copy(selectedBreakdownType = event.item) }
                analyticsHandler.execute(
                    ChangeSwitch(
                        componentVariant = type.code,
                        componentType = ComponentType.ENERGY_BREAKDOWN_CATEGORY,
                        selectedContent = event.item.name,
                        isOn = true
                    )
                )
            }

            Event.NavigateForward -> state.update { current ->
                val now = dateProvider.now().getLocalDate()
                // Stepping from the first of the month with `DateTimeUnit.MONTH` crosses year ends
                // correctly. Month 12 of year Y becomes month 1 of Y+1, and that year change
                // starts a new load through `breakdownFlow`.
                val date = LocalDate(
                    current.year,
                    current.month,
                    1
                ).plus(1, DateTimeUnit.MONTH)
                // Forward navigation turns off only when the new month equals the current calendar
                // month at the moment of the event.
                val canNavigateForward =
                    date.monthNumber != now.monthNumber || date.year != now.year
                analyticsHandler.execute(
                    SelectButton(
                        componentType = ComponentType.PERIOD_SWITCH,
                        selectedContent = "Period Forward",
                        additionalInfo = "${date.monthNumber}-${date.year}"
                    )
                )
                current.copy(
                    month = date.monthNumber,
                    year = date.year,
                    canNavigateForward = canNavigateForward
                )
            }

            // Going back from month 1 lands on month 12 of the previous year. Forward navigation
            // is always re-enabled afterwards.
            Event.NavigateBackward -> state.update { current ->
                val date = LocalDate(
                    current.year,
                    current.month,
                    1
                ).minus(1, DateTimeUnit.MONTH)
                analyticsHandler.execute(
                    SelectButton(
                        componentType = ComponentType.PERIOD_SWITCH,
                        selectedContent = "Period Backward",
                        additionalInfo = "${date.monthNumber}-${date.year}"
                    )
                )
                current.copy(
                    month = date.monthNumber,
                    year = date.year,
                    canNavigateForward = true
                )
            }

            // Sends the close analytics event before handing `Action.Close` back to the caller.
            Event.Close -> {
                analyticsHandler.execute(
                    SelectButton(
                        componentType = ComponentType.CLOSE_BUTTON,
                        selectedContent = "Energy Breakdown Details - Close",
                        additionalInfo = "Close"
                    )
                )
                return ActionHandler.EventResult.Action(Action.Close)
            }
        }
        return null
    }

    /**
     * Any type other than gas uses the electricity palette.
     */
    internal val colors: List<ColorToken>
        get() = when (type) {
            EnergyType.ELECTRICITY -> colorsElectricity
            EnergyType.GAS -> colorsGas
            else -> colorsElectricity
        }

    internal val loadingRows: List<Loadable<BreakdownRow, Event>>
        get() {
            // `itemCount` is the last index, not a count. So `0..6` yields seven placeholders for
            // electricity and `0..2` yields three for gas, matching the palette sizes.
            val itemCount = when (type) {
                EnergyType.ELECTRICITY -> 7 - 1
                EnergyType.GAS -> 3 - 1
                else -> 7 - 1
            }

            return (0..itemCount).map {
                Loadable.loading(
                    BreakdownRow(
                        icon = null,
                        title = "",
                        comparison = "",
                        comparisonColor = ColorToken.FEEDBACK_SUCCESS.sharedColor,
                        value = "",
                        horizontalBarDefinition = HorizontalBarDefinition(
                            value = 0f,
                            color = ColorToken.CONTROLS_INACTIVE.sharedColor
                        )
                    )
                )
            }
        }

    /**
     * Types other than gas fall back to the electricity total label.
     */
    private fun getTotalLabel(content: EnergyBreakdownDetailsCmsContent) = when (type) {
        EnergyType.ELECTRICITY -> content.totalElectricity
        EnergyType.GAS -> content.totalGas
        else -> content.totalElectricity
    }

    /**
     * The `when` has no `else` branch and is used as a value, so adding a new category constant
     * stops compilation until a label is mapped here. The result can still be null when the CMS
     * field is null.
     */
    private fun BreakdownCategoryType.getLocalisedCategory(content: EnergyBreakdownDetailsCmsContent): String? =
        when (this) {
            BreakdownCategoryType.ELECTRICAL_VEHICLE -> content.categoryElectricalVehicle
            BreakdownCategoryType.LIGHT_HOME_ENTERTAINMENT -> content.categoryLightHomeEntertainment
            BreakdownCategoryType.STANDBY -> content.categoryStandby
            BreakdownCategoryType.KITCHEN_APPLIANCE -> content.categoryKitchenAppliance
            BreakdownCategoryType.WHITEGOODS -> content.categoryWhitegoods
            BreakdownCategoryType.COLD_APPLIANCES -> content.categoryColdAppliances
            BreakdownCategoryType.HOT_WATER -> content.categoryHotWater
            BreakdownCategoryType.COOKING -> content.categoryCooking
            BreakdownCategoryType.HEATING -> content.categoryHeating
            BreakdownCategoryType.DISHWASHER -> content.categoryDishwasher
            BreakdownCategoryType.DRYER -> content.categoryDryer
            BreakdownCategoryType.WASHING_MACHINE -> content.categoryWashingMachine
            BreakdownCategoryType.OTHERS -> content.categoryOthers
        }

}

private const val MINIMUM_SLICE_VALUE = 10.0
