/*
 * Keeps a chart's selected usage type, aggregation period and selected date-time together in one
 * MutableStateFlow, and derives backend requests and chart bars from that state. The navigation
 * methods step the selected date by one aggregation unit and never let a next-step go past the
 * subclass's maxDate. getUpdateRequest turns a date and period into the subclass's request type R
 * through the abstract buildRequest. The chart helpers fill a bar list with fixed-height empty
 * bars, so every hour, day or month of the period has a slot.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview

import com.seldavan.enecoapp.shared.common.ui.design.token.value

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ext.capitalized
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.BaseHorizontalChartDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.util.TimeFormatter
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.core.date.SimpleDateFormatter
import com.seldavan.enecoapp.shared.core.date.meterTimeZone
import com.seldavan.enecoapp.shared.core.formatting.atEndOfMonth
import com.seldavan.enecoapp.shared.core.formatting.atStartOfIsoWeek
import com.seldavan.enecoapp.shared.core.formatting.atStartOfMonth
import com.seldavan.enecoapp.shared.core.formatting.atStartOfYear
import com.seldavan.enecoapp.shared.core.formatting.isoWeekNumber
import com.seldavan.enecoapp.shared.core.formatting.localDate
import com.seldavan.enecoapp.shared.core.formatting.now
import com.seldavan.enecoapp.shared.core.formatting.plus
import com.seldavan.enecoapp.shared.core.formatting.toLocalDateTime
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period.DAY
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period.MONTH
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period.WEEK
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period.YEAR
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodDataRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.period
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.atTime
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import kotlin.math.absoluteValue
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Subclasses must supply maxDate and buildRequest. A null selectedType or selectedInterval falls
 * back to TOTAL and DAY, and showTomorrowPrices moves the starting date one day ahead.
 */
abstract class GraphDataViewModel<R : PeriodDataRequest, D: Any, Output : Any, Event : AbstractEvent, Action : Any>(
    selectedType: UsageOverviewType? = null,
    selectedInterval: Period? = null,
    showTomorrowPrices: Boolean = false,
    private val dateFormatter: SimpleDateFormatter
) : AbstractViewModel<Output, Event, Action>() {

    /**
     * Immutable snapshot held in intervalGraphStateFlow; updates go through copy so fields that
     * are not named keep their values.
     */
    data class GraphDataState(
        val selectedType: UsageOverviewType = UsageOverviewType.TOTAL,
        val selectedAggregation: Period = DAY,
        val selectedPeriod: LocalDateTime
    )

    enum class Direction {
        FUTURE, PAST, PRESENT
    }

    /**
     * Upper limit for the selected date: stepping forward clamps to it, and stepping back starts
     * from it when the current date lies past it.
     */
    abstract val maxDate: LocalDate

    /**
     * Fixed at construction and never refreshed, so later navigation changes only the copy inside
     * the state flow.
     */
    val selectedPeriod: LocalDateTime

    val intervalGraphStateFlow: MutableStateFlow<GraphDataState>

    init {
        // Set before any formatting so weekday and month labels follow the meter time zone, the
        // same zone used to read the current time below.
        dateFormatter.timeZone = meterTimeZone
        selectedPeriod = when (showTomorrowPrices) {
            true -> Clock.System.now().toLocalDateTime(meterTimeZone).plus(DateTimeUnit.DAY)
            false -> Clock.System.now().toLocalDateTime(meterTimeZone)
        }
        intervalGraphStateFlow = MutableStateFlow(
            GraphDataState(
                selectedType = selectedType ?: UsageOverviewType.TOTAL,
                selectedAggregation = selectedInterval ?: DAY,
                selectedPeriod = selectedPeriod
            )
        )
    }

    /**
     * Declared after the init block on purpose, because Kotlin runs initializers in order and
     * intervalGraphStateFlow must already be assigned here. distinctUntilChanged drops emissions
     * where only the date or type moved.
     */
    internal val selectedIntervalFlow = intervalGraphStateFlow
        .map { it.selectedAggregation }
        .distinctUntilChanged()
    internal val selectedTypeFlow = intervalGraphStateFlow
        .map { it.selectedType }
        .distinctUntilChanged()

    /**
     * endDate stays null unless the caller has a fixed range, which getUpdateRequest supplies only
     * for WEEK.
     */
    abstract fun buildRequest(
        aggregation: Period,
        interval: Interval,
        startDate: LocalDate,
        endDate: LocalDate? = null
    ): R
    
    /**
     * The update is atomic on the state flow, so a concurrent navigation cannot overwrite this
     * step with stale values.
     */
    fun updateToPreviousPeriod() {
        intervalGraphStateFlow.update { graphData ->
            val aggregation = graphData.selectedAggregation
            val date = graphData.selectedPeriod.localDate
            // Clamping comes before subtraction, so a date three days past maxDate steps back to
            // the day before maxDate, not to two days past it.
            val period = date.coerceAtMost(maxDate)
            // Periods without a case keep the original, unclamped date.
            val newPeriod = when (aggregation) {
                DAY -> period.minus(1, DateTimeUnit.DAY)
                MONTH -> period.minus(1, DateTimeUnit.MONTH)
                YEAR -> period.minus(1, DateTimeUnit.YEAR)
                WEEK -> period.minus(1, DateTimeUnit.WEEK)
                else -> date
            }

            // The time of day is carried over, so an hour-level selection keeps its hour across
            // day changes.
            graphData.copy(
                selectedPeriod = newPeriod.atTime(graphData.selectedPeriod.time)
            )
        }
    }

    /**
     * Steps forward first and clamps afterwards, so repeated calls at maxDate keep returning
     * maxDate.
     */
    fun updateToNextPeriod() {
        intervalGraphStateFlow.update { graphData ->
            val aggregation = graphData.selectedAggregation
            val period = graphData.selectedPeriod.localDate
            val newPeriod = getNextPeriod(
                period = aggregation,
                currentPeriod = period
            )

            graphData.copy(
                selectedPeriod = newPeriod
                    .coerceAtMost(maxDate)
                    .atTime(graphData.selectedPeriod.time)
            )
        }
    }

    /**
     * Start dates and the aggregation passed to buildRequest come from the period argument, while
     * the branch taken depends on the aggregation currently stored in the state flow.
     */
    fun getUpdateRequest(
        forDate: LocalDate?,
        period: Period
    ): R {
        val interval = period.interval
        val now = Clock.System.now()
            .localDate
        // A null forDate falls back to today.
        val dateOfPeriod = forDate ?: now
        val startDate = getStartDateOfPeriod(dateOfPeriod, period)

        return when (intervalGraphStateFlow.value.selectedAggregation) {
            DAY -> buildRequest(
                aggregation = period,
                interval = interval,
                startDate = startDate
            )
            MONTH -> buildRequest(
                aggregation = period,
                interval = interval,
                startDate = startDate
            )
            YEAR -> buildRequest(
                aggregation = period,
                interval = interval,
                startDate = startDate
            )
            // The week range is given as start plus seven days, so a week that starts on a Monday
            // ends on the following Monday. The other branches leave endDate as null. Periods
            // without a branch throw.
            WEEK -> buildRequest(
                aggregation = period,
                interval = interval,
                startDate = startDate,
                endDate = startDate.plus(7, DateTimeUnit.DAY),
            )
            else -> throw Exception("Unsupported Period used, bad bad developer!")
        }
    }

    /**
     * DAY and any unlisted period keep the date as given.
     */
    fun getStartDateOfPeriod(workingDate: LocalDate, period: Period): LocalDate = when (period) {
        MONTH -> workingDate.atStartOfMonth
        YEAR -> workingDate.atStartOfYear
        WEEK -> workingDate.atStartOfIsoWeek
        else -> workingDate
    }

    /**
     * Adds an empty bar for every slot of the period that has no item with a matching id. The
     * items already in the list are kept as they are.
     */
    fun List<BaseHorizontalChartDefinition.ChartItem>.prepare(
        periodDate: LocalDateTime,
        interval: Period
    ): List<BaseHorizontalChartDefinition.ChartItem> {
        // Normalised to midnight of the period's first day, so the slot dates below start from
        // hour 0 or day 1.
        val workingDate = LocalDateTime(
            (when (interval) {
                MONTH -> periodDate.atStartOfMonth
                YEAR -> periodDate.atStartOfYear
                WEEK -> periodDate.atStartOfIsoWeek
                else -> periodDate
            }).localDate,
            LocalTime(0, 0, 0, 0)
        )

        // For MONTH the count follows the month of workingDate, e.g. 29 slots for February in a
        // leap year.
        val periodSize = getPeriodSize(interval, workingDate.localDate)
        // Only the bars missing from this list are added as empty placeholders
        val filledList = (0 until periodSize)
            .mapNotNull { index ->
                val date = when (interval) {
                    // Index runs 0 to 23 from hour 0, so the hour stays within one day.
                    DAY -> LocalDateTime(workingDate.localDate, LocalTime(workingDate.time.hour + index, 0, 0, 0))
                    MONTH, WEEK -> workingDate.localDate.plus(index, DateTimeUnit.DAY).toLocalDateTime
                    YEAR -> workingDate.localDate.plus(index, DateTimeUnit.MONTH).toLocalDateTime
                    else -> workingDate
                }

                // A linear search per slot, so the cost grows with slot count times list size; a
                // slot counts as present when its barId equals an existing item id.
                if (find { it.id == date.barId() } == null) {
                    getEmptyState(
                        id = date.barId(),
                        title = getUnitTitle(date, interval),
                        visibleXLabel = shouldShowLabel(index, interval) == 0
                    )
                } else {
                    null
                }
            }

        // The sort compares the id strings, so existing and placeholder bars mix by their textual
        // ids.
        return (this + filledList).sortedBy { item ->
            item.id
        }
    }

    private fun postFillList(
        fromDate: LocalDateTime,
        interval: Period,
        amount: Int,
        initial: Int
    ): List<BaseHorizontalChartDefinition.ChartItem> {
        val startDate = when (interval) {
            MONTH -> fromDate.atStartOfMonth
            YEAR -> fromDate.atStartOfYear
            WEEK -> fromDate.atStartOfIsoWeek
            else -> fromDate
        }

        return (initial until amount).map { index ->
            val date = getUnitOffset(startDate, index, interval)
            getEmptyState(
                id = date.barId(),
                title = getUnitTitle(date, interval),
                visibleXLabel = shouldShowLabel(index, interval) == 0
            )
        }
    }

    /**
     * An empty bar is drawn as one fixed-height part (EMPTY_VALUE) in the empty-graph color, so missing data still
     * shows a marker on the axis.
     */
    private fun getEmptyState(
        id: String,
        title: String = id,
        visibleXLabel: Boolean,
    ): BaseHorizontalChartDefinition.ChartItem = BaseHorizontalChartDefinition.ChartItem.Bar(
        id = id,
        label = BaseHorizontalChartDefinition.ChartItem.Label(
            title = title,
            visible = visibleXLabel
        ),
        parts = listOf(
            BaseHorizontalChartDefinition.ChartItem.Bar.BarPart(
                color = ColorToken.GRAPHS_EMPTY_PRIMARY.sharedColor,
                value = BaseHorizontalChartDefinition.ChartItem.Bar.BarPart.EMPTY_VALUE,
                isFixedHeight = true
            )
        )
    )

    /**
     * A result of 0 means the label is shown. DAY shows hours 0, 6, 12 and 18, MONTH shows every
     * third day starting with the first, and WEEK and YEAR show all labels.
     */
    fun shouldShowLabel(index: Int, period: Period): Int {
        return when (period) {
            DAY -> index % 6
            MONTH -> index % 3
            WEEK -> 0
            YEAR -> 0
            else -> throw UnsupportedOperationException("Unsupported period ")
        }
    }

    /**
     * The toString at the end lets MONTH return the bare day number, such as 7, while the other
     * branches return formatted text.
     */
    fun getUnitTitle(date: LocalDateTime, period: Period): String = when (period) {
        DAY -> TimeFormatter.time.formatTime(date)
        WEEK -> dateFormatter.weekday(date.date).capitalized().trim()
        MONTH -> date.dayOfMonth
        YEAR -> dateFormatter.monthOnly(date.date).capitalized().trim()
        else -> throw UnsupportedOperationException("getUnitTitle is not supported for ${period.name}")
    }.toString()

    /**
     * Builds one hidden, untitled bar per slot, stepping back from the current moment by one to
     * periodSize units. The list is reversed, so the furthest offset comes first.
     */
    fun initialEmptyState(date: LocalDateTime, period: Period): List<BaseHorizontalChartDefinition.ChartItem> =
        getPeriodSize(period, date.localDate)
            .let { periodSize ->
                val today = LocalDateTime.now()

                // This local function shadows the member getUnitTitle. It picks the id format from
                // the aggregation stored in the state flow, not from the period argument.
                fun getUnitTitle(date: LocalDateTime) = when (intervalGraphStateFlow.value.selectedAggregation.interval) {
                    Interval.HOUR -> date.hour
                    Interval.DAY -> date.dayOfMonth
                    Interval.WEEK -> date.date.isoWeekNumber
                    Interval.MONTH -> dateFormatter.monthOnly(date.date).capitalized().trim()
                    Interval.YEAR -> date.year
                }.toString()

                (1..periodSize).map { index ->
                    getEmptyState(
                        id = getUnitTitle(getUnitOffset(today, -index, period)),
                        title = "",
                        visibleXLabel = false
                    )
                }
            }
            .reversed()

    /**
     * Other periods throw, so every caller that depends on it also rejects them.
     */
    private fun getPeriodSize(period: Period, date: LocalDate): Int = when (period) {
        DAY -> 24
        // The last day of the month gives the number of days, e.g. 30 or 31.
        MONTH -> date.atEndOfMonth.dayOfMonth
        WEEK -> 7
        YEAR -> 12
        else -> throw UnsupportedOperationException("getPeriodSize is unsupported for ${period.name}")
    }

    private fun LocalDate.sameAggregationPeriod(other: LocalDate, interval: Interval): Boolean {
        return when (interval.period) {
            DAY -> this == other
            MONTH ->
                (this.month == other.month && this.year == other.year)
            YEAR -> this.year == other.year
            else -> false
        }
    }

    private fun formatDateChartDate(interval: Interval, localDate: LocalDate): String {
        return when (interval) {
            Interval.HOUR -> getChartDateTitle(Interval.DAY, localDate)
            Interval.DAY -> getChartDateTitle(Interval.MONTH, localDate)
            Interval.WEEK -> getChartDateTitle(Interval.YEAR, localDate)
            Interval.MONTH -> getChartDateTitle(Interval.YEAR, localDate)
            Interval.YEAR -> ""
        }
    }

    private fun getChartDateTitle(interval: Interval, date: LocalDate): String {
        return when (interval) {
            Interval.DAY -> dateFormatter.weekdayDateLongMonth(date).capitalized()
            Interval.MONTH -> dateFormatter.readableMonth(date).capitalized()
            Interval.YEAR -> date.year.toString()
            else -> "" // No date will be returned
        }
    }

    /**
     * Month and year steps from a late day clamp to the last valid day in kotlinx-datetime, so the
     * 31st moves to the 30th in a 30-day month. Unlisted periods return the date unchanged.
     */
    fun getNextPeriod(period: Period, currentPeriod: LocalDate): LocalDate = when (period) {
        DAY -> currentPeriod.plus(1, DateTimeUnit.DAY)
        MONTH -> currentPeriod.plus(1, DateTimeUnit.MONTH)
        YEAR -> currentPeriod.plus(1, DateTimeUnit.YEAR)
        WEEK -> currentPeriod.plus(1, DateTimeUnit.WEEK)
        else -> currentPeriod
    }

    private fun getUnitOffset(date: LocalDateTime, offset: Int, period: Period): LocalDateTime {
        // A month view steps per day, a year view per month
        return when (period) {
            // For DAY the date is moved one day ahead and the hour wraps around the clock by
            // (hour + offset) modulo 24. Hour 2 with offset -5 gives 21.
            DAY -> LocalDateTime(
                date.localDate.plus(1, DateTimeUnit.DAY),
                LocalTime((((date.time.hour + offset) % 24) + 24) % 24, 0, 0, 0)
            )
            // A negative offset moves backwards, as initialEmptyState uses it.
            MONTH -> date.localDate.plus(offset, DateTimeUnit.DAY).toLocalDateTime
            WEEK -> date.date.plus(offset, DateTimeUnit.DAY).toLocalDateTime
            // One slot is one calendar month, so an offset of -12 lands in the same month a year
            // earlier.
            YEAR -> date.date.plus(offset, DateTimeUnit.MONTH).toLocalDateTime
            else -> throw UnsupportedOperationException("getUnitOffset is not supported for ${period.name}")
        }
    }

    private fun getStartOfIsoWeek(now: LocalDate): LocalDate {
        val beginningOfYear = LocalDate(now.year, 1, 1)
        return beginningOfYear.atStartOfIsoWeek
    }
}
