/*
 * Turns the month summary stream into display output for a month summary widget. Loading emissions
 * are dropped, and the actual or stale summary is deduplicated and narrowed to its preferred
 * month. That month is mapped to formatted cost, budget and month label, a spending progress ratio
 * and, while the month is still running, today's position in it. The result is wrapped as a CFlow
 * and is null whenever budget or cost is missing.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.usage

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.Fetch
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.format
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.core.formatting.atEndOfMonth
import com.seldavan.enecoapp.shared.core.formatting.days
import com.seldavan.enecoapp.shared.core.formatting.localTimeZone
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Clock
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.todayIn

/**
 * The fetch flag chooses between Fetch.CACHE and Fetch.NO_FETCH for the summary request.
 */
class MonthSummaryWidgetViewModelImpl(
    appModel: AppModel,
    fetch: Boolean,
    scope: CoroutineScope,
) : BaseCommonViewModel<Unit>(Unit, scope), MonthSummaryWidgetCommonViewModel {

    /**
     * Month summary wrapped in a data container that also carries its loading state.
     */
    private val monthSummary: Flow<CommonDataContainer<MonthSummary>> =
        appModel.usage.fetchMonthSummaryFlow(
            fetch = if (fetch) Fetch.CACHE else Fetch.NO_FETCH,
        )

    
    override val output: CFlow<MonthSummaryWidgetViewModelOutput?> = monthSummary
        .filterNot {
            // Loading emissions are skipped, so only settled results reach the mapping below.
            it.isLoading
        }
        .map {
            // The following distinctUntilChanged suppresses repeats of an equal summary.
            it.actualOrStaleData
        }
        .distinctUntilChanged()
        .map {
            it?.preferredMonth
        }
        .map { month ->
            val totalBudgetMonth = month?.totalBudgetMonth
            val totalCost = month?.totalCost
            // Without both budget and cost there is nothing to draw, so the output is null.
            if (totalBudgetMonth == null || totalCost == null) return@map null

            // Spent share of the budget, floored at 0; for example, a cost of 150 against a budget
            // of 300 gives 0.5. A zero budget yields 0 instead of dividing.
            val progressRatioPlanning = if (!totalBudgetMonth.isZero()) {
                (totalCost / totalBudgetMonth).toDouble().coerceAtLeast(0.0)
            } else {
                0.0
            }
            // Holds the last date of the summary's month, not a fraction; comparing it with today
            // tells whether the month has ended.
            val fractionOfMonthPassed = month.dateForMonthSummary.atEndOfMonth
            // Only a month that has not ended yet gets a time ratio
            val fractionOfMonthPassedRatio = if (fractionOfMonthPassed >= Clock.System.now().toLocalDateTime(localTimeZone).date) {
                // The ratio is (day − 1) / (days − 1), so the 1st gives 0.0 and the last day gives
                // 1.0; day 16 of 31 gives 15/30 = 0.5.
                val daysInMonth = fractionOfMonthPassed.month.days(fractionOfMonthPassed.year)
                (Clock.System.todayIn(localTimeZone).dayOfMonth - 1).toDouble() / (daysInMonth - 1)
            } else {
                // For a past month, isPositive compares against 1.0 instead.
                null
            }
            // isPositive holds when spending runs behind elapsed time; progress 0.4 against a
            // position of 0.5 is positive. The comparison uses the uncapped ratio, while progress
            // is capped at 1.0.
            MonthSummaryWidgetViewModelOutput(
                totalCost = totalCost.format(
                    listOf(AttributedText.Attribute.Font(22, AttributedText.Attribute.Font.Weight.BOLD)),
                    listOf(AttributedText.Attribute.Font(22, AttributedText.Attribute.Font.Weight.BOLD)),
                    listOf(AttributedText.Attribute.Font(22, AttributedText.Attribute.Font.Weight.REGULAR)),
                    ) ?: "".attributed(),
                budget = CurrencyFormatter.default.string(totalBudgetMonth)
                    .orEmpty(),
                month = DateFormatter.monthOnly.formatDate(month.dateForMonthSummary),
                progress = progressRatioPlanning.coerceAtMost(1.0),
                todayPosition = fractionOfMonthPassedRatio,
                isPositive = progressRatioPlanning < (fractionOfMonthPassedRatio ?: 1.0),
            )
        }
        .wrap()
    
}
