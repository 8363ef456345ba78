package com.seldavan.enecoapp.shared.common.viewmodel.usage.explain

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.day
import com.seldavan.enecoapp.shared.common.localization.days
import com.seldavan.enecoapp.shared.common.localization.remaining
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.format
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadable
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoSection
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCardHelper
import com.seldavan.enecoapp.shared.core.formatting.atEndOfMonth
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.wrap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Info screen that explains the monthly budget: total budget, total used, and a text on the cost
 * expected by month end.
 */
class BudgetExplanationViewModelImpl(
    model: AppModel,
    usageCardHelper: UsageCardHelper,
) : InfoScreenViewModel() {

    private val _monthSummary: Flow<CommonDataContainer<MonthSummary?>> =
        createRefreshableFetchFlow(model.usage::fetchMonthSummaryFlow)

    private val _advancePaymentAdvice =
        createRefreshableFlow(model.advancePayments::fetchAdvancePaymentAdviceFlow)

    /**
     * While the advance payment advice is loading, the screen shows an empty title and no
     * sections, whatever state the month summary is in. Any other advice state falls through to
     * the month summary's own loading, data or error handling.
     */
    private val _output: Flow<Output> =
        combine(_monthSummary, _advancePaymentAdvice) { monthSummaryContainer, paymentAdviceFlow ->
            when (paymentAdviceFlow) {
                is CFlow.Loading -> Output("", buildLoadingData(), null)
                is CFlow.Idle,
                is CFlow.Success,
                is CFlow.Error,
                ->
                    monthSummaryContainer.asLoadable(
                        buildDataOrLoading = { summary ->

                            val firstGroup =
                                InfoSection.Group(
                                    summary?.infoScreenText ?: "",
                                    listOf(
                                        explainTotalBudget(summary),
                                        explainTotalUsed(summary),
                                        *explainOutOfScopeUsageSectionIfNeeded(summary),
                                    ).filterNotNull(),
                                )

                            val timeText = summary?.let { outOfScopeUsageRemainingText(it) }
                            val remainingGroup =
                                timeText?.let {
                                    // A second group with no heading holds only the month-end
                                    // text. It is left out when that text is null.
                                    InfoSection.Group("", listOf((InfoSection.Text(it))))
                                }

                            val infoSections = listOf(firstGroup) + remainingGroup

                            Output(summary?.monthSummaryUsageInfoTitle ?: "", infoSections, null)
                        },
                        buildLoadingData = ::buildLoadingData,
                        buildErrorData = { _, errorSection ->
                            Output("", InfoSection.group(errorSection), null)
                        },
                        usageCardHelper = usageCardHelper,
                    )
            }
        }

    internal fun buildLoadingData(): List<InfoSection> = emptyList()


    /**
     * Returns null when there is no usage date, no preferred month, or a cost or budget that fails
     * to format. The caller then drops the month-end group.
     */
    private fun outOfScopeUsageRemainingText(monthSummary: MonthSummary): String? {
        // "Today" is the latest usage date across all products, picked by day of month, not by
        // full date.
        val today =
            monthSummary
                .latestUsage
                ?.products
                ?.mapNotNull { it.latestUsage?.dateOfUsageDate }
                ?.maxByOrNull { it.dayOfMonth } ?: return null

        val todayText = DateFormatter.dayOfMonth.formatDate(today)

        val preferredMonth = monthSummary.preferredMonth ?: return null
        val totalCost = preferredMonth.totalCost ?: return null
        val forecastedCost = totalCost.format()?.string ?: return null
        val totalBudget = preferredMonth.totalBudgetMonth ?: return null
        val totalBudgetValue = totalBudget.format()?.string ?: return null
        // Remaining budget. It is negative when the cost has gone over the budget, for example a
        // budget of 100 and a cost of 120 give -20.
        val diff = totalBudget - totalCost
        val diffText = diff.format()?.string ?: return null
        // Days left after the latest usage day, for example the 28th of a 30-day month gives 2. On
        // the last day of the month this is 0.
        val remainingDays = today.atEndOfMonth.dayOfMonth - today.dayOfMonth
        val remainingUntil =
            when {
                remainingDays == 0 ->
                    TODO("Different text when zero days remaining in month")

                // Exactly one day left uses the singular text. Any other count uses the plural
                // text with the number filled in.
                remainingDays == 1 ->
                    Localization.budget.explanation.day()

                else ->
                    Localization
                        .budget
                        .explanation
                        .days("$remainingDays")
            }
        return Localization
            .budget
            .explanation
            .usage
            .remaining(
                todayText,
                forecastedCost,
                totalBudgetValue,
                diffText,
                remainingUntil,
            )
    }

    override val screenProperties get() = ScreenProperties("")

    /**
     * distinctUntilChanged keeps equal outputs from reaching the screen twice, for example when a
     * refresh returns the same data.
     */
    override val output: FlowAdapter<Output> = _output.distinctUntilChanged().wrap(viewModelScope)
}

/**
 * Always returns an array holding a single null. It is spread into the section list, and the
 * filterNotNull there removes the null.
 */
private fun explainOutOfScopeUsageSectionIfNeeded(monthSummary: MonthSummary?): Array<InfoSection.Text?> {
    return arrayOf(null)
}

/**
 * Returns null when there is no cost for the preferred month or it fails to format, so the line is
 * left out.
 */
private fun explainTotalUsed(monthSummary: MonthSummary?): InfoSection.Text? {
    val totalUsed = monthSummary?.preferredMonth?.totalCost ?: return null
    val totalUsedText = totalUsed.format()?.string ?: return null

    val text =
        Localization
            .budget
            .explanation
            .totalUsageText
            .invoke(
                totalUsedText,
            )
    return InfoSection.Text(text)
}

/**
 * Returns null when there is no budget for the preferred month or it fails to format, so the line
 * is left out.
 */
private fun explainTotalBudget(monthSummary: MonthSummary?): InfoSection.Text? {
    val totalBudget = monthSummary?.preferredMonth?.totalBudgetMonth ?: return null
    val totalBudgetText = totalBudget.format()?.string ?: return null

    val text =
        Localization
            .budget
            .explanation
            .totalBudgetText
            .invoke(
                totalBudgetText,
            )
    return InfoSection.Text(text)
}
