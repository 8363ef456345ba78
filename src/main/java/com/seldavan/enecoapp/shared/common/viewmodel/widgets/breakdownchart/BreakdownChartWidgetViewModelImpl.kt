/*
 * Builds a stacked bar chart of spending breakdowns for the selected account, or a message saying
 * why the chart is not available. Current-year breakdowns are fetched, and the previous year is
 * put in front of them when there are too few periods or it is early in the year. Then the last
 * seven non-empty periods are kept. Amounts are totalled per category and energy pair, legend
 * colours are given out, and each period's bar is stacked in the order of the totals. The final
 * output depends on the account's breakdown mandate and on elmeVel.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.breakdownchart

import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownCategoryType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownEntry
import com.seldavan.enecoapp.shared.common.configuration.colorDefinition
import com.seldavan.enecoapp.shared.common.configuration.getCommonColorContextIdentifier
import com.seldavan.enecoapp.shared.common.domain.breakdown.icon
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.mandateNotAvailable
import com.seldavan.enecoapp.shared.common.localization.mandateNotGiven
import com.seldavan.enecoapp.shared.common.localization.noElmeVel
import com.seldavan.enecoapp.shared.common.localization.titlePerMonth
import com.seldavan.enecoapp.shared.common.localization.titlePerWeek
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.ARGBColor
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.LightAndDarkColor
import com.seldavan.enecoapp.shared.common.util.flow.flowFrom
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.breakdownchart.BreakdownChartWidgetViewModelOutput.Available
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.breakdownchart.BreakdownChartWidgetViewModelOutput.NotAvailable
import com.seldavan.enecoapp.shared.core.formatting.localTimeZone
import com.seldavan.enecoapp.shared.core.formatting.weekOfYear1
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.sum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.interval
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Clock
import kotlinx.datetime.todayIn

// Entries without an energy type count as electricity
private val BreakdownEntry.asPair: Pair<BreakdownCategoryType, EnergyType>
    get() = Pair(
        breakdownCategoryType,
        energyType ?: EnergyType.ELECTRICITY
    )

/**
 * Gives the category code, an underscore, then the energy code. This string is the Item id, and it
 * also sets the stacking order inside each bar.
 */
private val Pair<BreakdownCategoryType, EnergyType>.identifier: String
    get() = "${first.code}_${second.code}"


class BreakdownChartWidgetViewModelImpl(
    period: Period,
    energyType: EnergyType?,
    appModel: AppModel,
    scope: CoroutineScope
) : BaseCommonViewModel<Unit>(Unit, scope), BreakdownChartWidgetCommonViewModel {

    /**
     * Loading states are skipped and repeated lists are dropped, so the work further down only
     * runs when the data really changes.
     */
    private val _breakdownsCurrentYear = flowFrom { fetchBreakdowns(appModel, period) }
        .filter { !it.isLoading }
        .map { it.actualOrStaleData }
        .distinctUntilChanged()
    /**
     * flatMapLatest cancels any previous-year request still running when the current-year list
     * changes. If the current year is null and no previous year is needed, null passes through
     * unchanged.
     */
    private val _breakdowns = _breakdownsCurrentYear
        .flatMapLatest { breakdownsCurrentYear ->
            if ((breakdownsCurrentYear != null && breakdownsCurrentYear.size < numberOfEntries) || period.shouldRequestPreviousYear)
                // The request is built for today's year, and previousYearRequest then turns it
                // into the year before.
                flowFrom { appModel.breakdownModel.getBreakdowns(PeriodRequest(period, Clock.System.todayIn(localTimeZone).year).previousYearRequest(), false) }
                    .filter { !it.isLoading }
                    .map { it.actualOrStaleData }
                    .distinctUntilChanged()
                    // Previous year's breakdowns come before the current year's
                    .map { (it ?: emptyList()) + (breakdownsCurrentYear ?: emptyList()) }
            else
                flowOf(breakdownsCurrentYear)
        }
    private val _breakdownsOutput = _breakdowns
        .map { breakdownsList ->
            breakdownsList?.let { list ->
                val entries = list.map { breakdowns ->
                    val breakdownEntries = breakdowns.getAllNonEmptyBreakdownEntries()
                        .filter { it.isNotEmpty() && (energyType == null || it.energyType == energyType) }
                    // A period with no entries left after the energy filter is dropped, and
                    // takeLast keeps the newest seven. This matches numberOfEntries, because the
                    // previous year's periods come first.
                    if (breakdownEntries.isEmpty()) null else breakdowns to breakdownEntries
                }.filterNotNull().takeLast(7)

                // Amounts are summed per category and energy pair over all kept periods. For
                // example, one pair with 10 in one week and 15 in another gives a total of 25.
                val totals = entries.map { it.second }
                    .fold(emptyList<BreakdownEntry>()) { acc, next -> acc + next }
                    .groupBy { it.asPair }
                    .mapValues { (_, value) -> value.map { it.amount }.sum() }

                // Electricity and other energy types each walk through the legend colors separately
                var electricityIndex = 0
                var otherIndex = 0
                // Colours are given out in the order each pair first appears. Electricity and
                // other energy types use separate counters, so each starts at the first legend
                // colour. A counter only moves on when the energy type has a colour context. An
                // index past the end of the palette, or a missing context, gives white.
                val colors = totals.mapValues { (key, _) ->
                    key.second.getCommonColorContextIdentifier()?.let { identifier ->
                        colorDefinition.palette(identifier).legendColors
                            .getOrNull(if (key.second == EnergyType.ELECTRICITY) electricityIndex++ else otherIndex++)
                    } ?: LightAndDarkColor(ARGBColor.white)
                }

                // Pairs whose total is null are left out. Sorting with the largest first sets the
                // legend order.
                val totalItems = totals.map { (key, value) ->
                    value?.let {
                        Available.Item(
                            key.identifier,
                            colors[key] ?: LightAndDarkColor(ARGBColor.white),
                            it,
                            key.first.icon
                        )
                    }
                }.filterNotNull().sortedByDescending { it.amount }

                // If the grand total is null, the whole result is null.
                totalItems.map { it.amount }.sum()?.let { total ->
                    val chartEntries = entries.map { (breakdowns, breakdownEntries) ->
                        val label = when (period) {
                            // A week period shows its week number. Any other period shows the
                            // first letter of the month's short name, capitalised, so "jan"
                            // becomes "J". A missing date gives an empty label.
                            Period.YEAR_BY_WEEK -> breakdowns.date?.weekOfYear1?.toString() ?: ""
                            else -> breakdowns.date
                                ?.let { DateFormatter.monthOnlyShort.formatDate(it) }
                                ?.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
                                ?.substring(0, 1) ?: ""
                        }
                        // The entry id is the period's start date as text.
                        Available.Entry(
                            breakdowns.dateFrom.toString(),
                            label,
                            breakdownEntries.map { entry ->
                                val key = entry.asPair
                                // Items are sorted by the position of their id in totalItems, so
                                // each bar stacks its parts in the same order as the legend.
                                Available.Item(
                                    key.identifier,
                                    colors[key] ?: LightAndDarkColor(ARGBColor.white),
                                    entry.amount,
                                    entry.breakdownCategoryType.icon
                                )
                            }.sortedBy { item -> totalItems.map { it.id }.indexOf(item.id) }
                        )
                    }

                    // The largest sum across the bars becomes the chart scale. Bars whose sum is
                    // null are skipped.
                    val maxAmount = chartEntries
                        .map { entry -> entry.items.map { it.amount }.sum() }
                        .filterNotNull()
                        .maxOrNull()

                    // When every bar adds up to zero or less, or there are no bars, the result is
                    // null.
                    if (maxAmount != null && maxAmount.isMoreThanZero())
                        // Only Period.YEAR gets the per-month title. Every other period gets the
                        // per-week title.
                        Available(
                            if (period == Period.YEAR)
                                L.widgets.breakdownChart.titlePerMonth()
                            else
                                L.widgets.breakdownChart.titlePerWeek(),
                            CurrencyFormatter.default.string(total) ?: "",
                            totalItems,
                            chartEntries,
                            maxAmount
                        )
                    else
                        null
                }
            }
        }
    /**
     * The output is recomputed each time the account data changes, and the breakdown mandate
     * decides which branch is used.
     */
    private val _output = appModel.modelData.dataFlow
        .filterNotNull()
        .distinctUntilChanged()
        .flatMapLatest { data ->
            val breakdownsMandate = data.selectedAccountData?.mandates
                ?.firstOrNull { it.mandateType == Mandate.MandateType.BREAKDOWN }

            // An account with no breakdown mandate gives null rather than a message.
            breakdownsMandate?.let {

                if (it.hasGivenMandate()) {
                    // A given mandate is checked first. Even with the mandate, a missing elmeVel
                    // shows a message instead of the chart.
                    if (data.selectedAccountData?.elmeVel == null)
                        flowOf(NotAvailable(L.widgets.breakdownChart.noElmeVel()))
                    else
                        _breakdownsOutput
                }
                else if (it.canChangeMandate())
                    // A mandate that is not given but can be changed shows a different message
                    // from one that cannot be changed.
                    flowOf(NotAvailable(L.widgets.breakdownChart.mandateNotGiven()))
                else
                    flowOf(NotAvailable(L.widgets.breakdownChart.mandateNotAvailable()))
            } ?: flowOf(null)
        }

    override val output: CFlow<BreakdownChartWidgetViewModelOutput?> = _output.wrap()

    /**
     * Says whether today is so early in the year that the current year cannot fill seven bars. For
     * example, month 3 gives 3 < 7, so the previous year is fetched. Intervals other than month
     * and week never ask for it.
     */
    private val Period.shouldRequestPreviousYear: Boolean
        get() {
            val today = Clock.System.todayIn(localTimeZone)
            return when (interval) {
                Interval.MONTH -> today.monthNumber < numberOfEntries
                Interval.WEEK -> today.weekOfYear1 < numberOfEntries
                else -> false
            }
        }

    companion object {
        /**
         * This is the number of bars the chart aims to show, and it is used in both checks that
         * decide whether to fetch the previous year.
         */
        val numberOfEntries = 7
    }
}
