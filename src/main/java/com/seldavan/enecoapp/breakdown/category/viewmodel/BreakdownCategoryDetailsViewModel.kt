/*
 * Builds the bar-chart data for the details screen of one breakdown category. It fetches
 * breakdowns for the selected period and a year, turns each entry into a labelled, coloured bar
 * with an optional average-usage line, and wraps the bars with a scale and a legend.
 * retrieveBreakDetailsForCategory loads the current year and posts the result to
 * graphItemsByCategory. retrievePreviousBreakdowns and retrieveNextBreakdowns load a neighbouring
 * year and return the items to the caller, throwing on failure. getBreakdownGraphData must set
 * energyType before createGraphData runs, because the bar colours, label colours and scale colour
 * read that shared field.
 */
package com.seldavan.enecoapp.breakdown.category.viewmodel

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.datetime.TimeProvider
import com.seldavan.enecoapp.common.extensions.domain.toUsageEnergyType
import com.seldavan.enecoapp.common.extensions.getValueOrDefault
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.common.views.charts.regular.BarWidthSpec
import com.seldavan.enecoapp.common.views.charts.regular.items.BarData
import com.seldavan.enecoapp.common.views.charts.regular.items.GraphRecyclerItem
import com.seldavan.enecoapp.common.views.charts.regular.items.LabelData
import com.seldavan.enecoapp.common.views.charts.regular.items.LabelData.LabelStyle
import com.seldavan.enecoapp.common.views.charts.regular.items.LineSegment
import com.seldavan.enecoapp.common.views.charts.regular.legend.LegendLineSpec
import com.seldavan.enecoapp.common.views.charts.regular.legend.LegendLineType
import com.seldavan.enecoapp.common.views.charts.regular.scale.DenotationFormatter
import com.seldavan.enecoapp.common.views.charts.regular.scale.ScaleSpec
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.week
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.LocaleAwarePatternDateFormat
import com.seldavan.enecoapp.shared.core.formatting.weekOfYear1
import com.seldavan.enecoapp.shared.core.formatting.year
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownEntry
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.Breakdowns
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import timber.log.Timber

/**
 * The period used for every request and label comes from selectedPeriod, so changing it affects
 * the next load, not items already built.
 */
class BreakdownCategoryDetailsViewModel(
    val appModel: AppModel,
    private val timeProvider: TimeProvider,
    private val contextProvider: ContextProvider,
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
    applicationScope: CoroutineScope? = null
) : BaseViewModel(backgroundDispatcher, applicationScope) {

    /**
     * Only the current-year load from retrieveBreakDetailsForCategory is posted here; neighbouring
     * years are returned directly to the caller instead.
     */
    val graphItemsByCategory = MutableLiveData<BreakdownGraphData>()
    var selectedPeriod = MutableLiveData<Period>(Period.YEAR)

    /**
     * Taken from the first entry returned, whatever its category, falling back to TOTAL when the
     * response is empty.
     */
    var energyTypeOfSelectedCategory: MutableLiveData<UsageEnergyType> = MutableLiveData()
    /**
     * Taken from the first entry whose category matches the requested one. Each load overwrites
     * it, and createGraphData reads it for bar, label and scale colours.
     */
    var energyType: UsageEnergyType = UsageEnergyType.TOTAL

    /**
     * The "MMM" pattern gives the abbreviated month name, which createLabel cuts down to its first
     * letter.
     */
    private val monthFormatter = LocaleAwarePatternDateFormat.withFormat(contextProvider.context, "MMM")

    fun retrieveBreakDetailsForCategory(breakdownEntry: BreakdownEntry) {
        val currentYear = timeProvider.currentTime.year
        // The request runs through BaseViewModel.execute, and no failure callback is passed here,
        // so only a successful result updates graphItemsByCategory.
        execute(
            { appModel.breakdownModel.getBreakdowns(PeriodRequest(currentPeriod(), currentYear), false) },
            success = { breakdowns ->
                val breakdownGraphData = getBreakdownGraphData(breakdowns, breakdownEntry, currentYear)
                graphItemsByCategory.value = breakdownGraphData
            }
        )
    }

    private fun getBreakdownGraphData(
        breakdownsOfPeriod: List<Breakdowns>,
        breakdownEntry: BreakdownEntry,
        currentYear: Int
    ): BreakdownGraphData {
        // Each Breakdowns object in the response contributes exactly one entry for the requested
        // category, so there is one bar per element of the response.
        val breakdownEntries =
            breakdownsOfPeriod.map { it.getBreakdownEntries(currentYear, breakdownEntry.breakdownCategoryType, null) }
        energyTypeOfSelectedCategory.value =
            breakdownEntries.firstOrNull()?.energyType?.toUsageEnergyType() ?: UsageEnergyType.TOTAL

        // Unlike the line above, this matches on category, so it can pick a later entry when the
        // first one belongs to another category.
        val energyTypeSelectedCategory =
            breakdownEntries.firstOrNull { it.breakdownCategoryType == breakdownEntry.breakdownCategoryType }

        energyType = energyTypeSelectedCategory?.energyType?.toUsageEnergyType() ?: UsageEnergyType.TOTAL

        val currentPeriod = currentPeriod()
        return createGraphData(breakdownEntries, currentPeriod, breakdownEntry)
    }

    suspend fun retrievePreviousBreakdowns(breakdownEntry: BreakdownEntry): List<GraphRecyclerItem> {
        // The adjacent year is counted from the entry's own year if it has one, otherwise from the
        // current year; for year Y this requests Y−1.
        val year = (breakdownEntry.year ?: timeProvider.currentTime.year) - 1
        // The separator goes after the earlier year's items, so it sits between them and the
        // already shown items they will precede.
        return retrieveMoreBreakdowns(year, breakdownEntry) + listOf(GraphRecyclerItem.createSeparator())
    }

    suspend fun retrieveNextBreakdowns(breakdownEntry: BreakdownEntry): List<GraphRecyclerItem> {
        val year = (breakdownEntry.year ?: timeProvider.currentTime.year) + 1
        // Mirrors the previous-year case: the separator comes first, so it divides the shown items
        // from the later year appended after them.
        return listOf(GraphRecyclerItem.createSeparator()) + retrieveMoreBreakdowns(year, breakdownEntry)
    }

    private suspend fun retrieveMoreBreakdowns(
        year: Int,
        breakdownEntry: BreakdownEntry
    ): List<GraphRecyclerItem> {
        // Called directly in the caller's coroutine rather than through execute, so the caller
        // sees the result or the exception.
        val response = appModel.breakdownModel.getBreakdowns(PeriodRequest(currentPeriod(), year), false)
        return when (response) {
            is Failure -> {
                Timber.e("Failure %s", response)
                // The Failure is logged and turned into a RuntimeException carrying its message;
                // callers of both retrieve functions must catch it.
                throw RuntimeException(response.message)
            }
            is Success -> {
                val breakdownsOfPeriod = response.data
                // Building the graph data also overwrites energyTypeOfSelectedCategory and
                // energyType as a side effect; here only the items are kept, and the max usage and
                // scale are dropped.
                getBreakdownGraphData(breakdownsOfPeriod, breakdownEntry, year).items
            }
        }
    }

    fun currentPeriod(): Period {
        // getValueOrDefault is given YEAR as the default for when the LiveData holds no value.
        return selectedPeriod.getValueOrDefault(Period.YEAR)
    }

    fun createGraphData(
        entries: List<BreakdownEntry>,
        period: Period,
        breakdownEntry: BreakdownEntry
    ): BreakdownGraphData {
        val graphDataItems = entries.map {
            createRecyclerItem(it, period, energyType)
        }
        val itemsWithDividers = addMonthDividers(graphDataItems, period)
        // maxUsage is the largest usage among the entries, or 0.0 for an empty list; for usages 3,
        // 7 and 5 it is 7.0. It feeds both the denotation formatter and the scale.
        val maxUsage = entries.maxByOrNull { it.usage.toDouble() }?.usage?.toDouble() ?: 0.0
        val formatter = DenotationFormatter(maxUsage, breakdownEntry.denotationTypeEnum)
        // Only weekly graphs get the localized week text on the scale; every other period passes
        // an empty string.
        val additionalBarText = if (period == Period.YEAR_BY_WEEK) Localization.breakdown.detail.tabs.week() else ""
        // The legend takes its colour from the passed breakdownEntry's energy type, while the bars
        // and scale use the energyType field.
        return BreakdownGraphData(
            itemsWithDividers,
            maxUsage,
            createLegendLineSpecs(breakdownEntry.energyType),
            ScaleSpec(maxUsage, formatter, energyType.tabTextColor, additionalBarText)
        )
    }

    // For weekly graphs, a separator is inserted where consecutive entries start in different months.
    fun addMonthDividers(
        graphRecyclerItems: List<GraphRecyclerItem>,
        period: Period
    ): List<GraphRecyclerItem> {
        // Only YEAR_BY_WEEK gets dividers; any other period returns the list unchanged.
        return if (period != Period.YEAR_BY_WEEK) {
            graphRecyclerItems
        } else {
            val updatedRecyclerItems = emptyList<GraphRecyclerItem>().toMutableList()
            var previousRecyclerItem: GraphRecyclerItem? = null
            graphRecyclerItems.forEach { recyclerItem ->
                val previousDateFrom = (previousRecyclerItem?.data as? BreakdownEntry)?.dateFrom
                val currentDateFrom = (recyclerItem.data as? BreakdownEntry)?.dateFrom
                // A separator is added only when both neighbours are BreakdownEntry items with a
                // dateFrom. For week dates in months 1, 1, 2 a single separator lands before the
                // third item.
                if (previousDateFrom != null && currentDateFrom != null) {
                    if (previousDateFrom.monthNumber != currentDateFrom.monthNumber) {
                        updatedRecyclerItems.add(GraphRecyclerItem.createSeparator())
                    }
                }
                updatedRecyclerItems.add(recyclerItem)
                // The previous item is updated even when it has no usable date, so a dateless item
                // also suppresses the check for the item after it.
                previousRecyclerItem = recyclerItem
            }
            updatedRecyclerItems.toList()
        }
    }

    private fun createRecyclerItem(
        entry: BreakdownEntry,
        period: Period,
        energyType: UsageEnergyType
    ): GraphRecyclerItem {
        val label = createLabel(entry, period, energyType)
        val barData = createBarData(entry, energyType)
        return GraphRecyclerItem(
            label,
            barData,
            if (period == Period.YEAR) BarWidthSpec.small(contextProvider.context) else BarWidthSpec.normal(
                contextProvider.context
            ),
            entry
        )
    }

    /**
     * Produces one legend entry, for the household comparison line. Its text colour comes from the
     * energy type, or the primary text colour when the type is null.
     */
    private fun createLegendLineSpecs(energyType: EnergyType?): List<LegendLineSpec> {
        val averageUsageEnergyType = energyType?.toUsageEnergyType()
        val spec = LegendLineSpec(
            LegendLineType.LINE,
            ContextCompat.getColor(contextProvider.context, R.color.graph_comparison_line),
            contextProvider.context.getString(R.string.l_usage_graph_legend_compare_household),
            ContextCompat.getColor(
                contextProvider.context,
                averageUsageEnergyType?.tabTextColor ?: R.color.text_color_primary
            )
        )
        return listOf(spec)
    }

    private fun createLabel(
        entry: BreakdownEntry,
        period: Period,
        energyType: UsageEnergyType
    ): LabelData {
        val color = ContextCompat.getColor(contextProvider.context, energyType.tabTextColor)
        // Weekly labels show the week number, YEAR labels show the first letter of the month name
        // uppercased (an abbreviation "jan" becomes "J"), and other periods or missing data give
        // an empty label.
        val labelItemText = when (period) {
            Period.YEAR_BY_WEEK -> {
                entry.week?.toString()
            }
            Period.YEAR -> {
                entry.dateFrom?.let {
                    monthFormatter.format(it).substring(0 until 1).uppercase(Locale.getDefault())
                }
            }
            else -> ""
        } ?: ""
        // The current time is converted in the device's default time zone, so the highlighted bar
        // follows that zone.
        val currentTime = timeProvider.currentTime.toLocalDateTime(TimeZone.currentSystemDefault())
        // BOLD marks only the bar for the current month (YEAR) or current week (YEAR_BY_WEEK) of
        // the current year; all other bars stay REGULER.
        val labelStyle = when (period) {
            Period.YEAR -> {
                if (currentTime.year == entry.year && currentTime.monthNumber == entry.month) {
                    LabelStyle.BOLD
                } else {
                    LabelStyle.REGULER
                }
            }
            Period.YEAR_BY_WEEK -> {
                if (currentTime.year == entry.year && currentTime.weekOfYear1 == entry.week) {
                    LabelStyle.BOLD
                } else {
                    LabelStyle.REGULER
                }
            }
            else -> LabelStyle.REGULER
        }
        return LabelData(labelItemText, color, labelStyle)
    }

    private fun createBarData(entry: BreakdownEntry, energyType: UsageEnergyType): BarData {
        // Each entry becomes a single bar of its usage, using the normal and selected colours of
        // the shared energy type.
        val barData = BarData.oneBar(
            "breakdown",
            entry.usage.toDouble(),
            ContextCompat.getColor(contextProvider.context, energyType.barColor),
            ContextCompat.getColor(contextProvider.context, energyType.selectedBarColor)
        )

        // When an average usage exists, a comparison line is drawn at that value in the same
        // colour as the legend line; otherwise the bar is returned without lines.
        return entry.averageUsage?.let {
            barData.copy(
                lineSegments = listOf(
                    LineSegment(
                        "breakdown",
                        it.toDouble(),
                        ContextCompat.getColor(contextProvider.context, R.color.graph_comparison_line),
                        LineSegment.Options(false, true),
                        false
                    )
                )
            )
        } ?: barData
    }
}
