/*
 * Builds the monthly budget explanation screen. The view model combines the month summary fetch
 * flow with the advance payment advice flow through MonthlyBudgetOutputFunction. It drops
 * consecutive equal outputs before wrapping the stream in viewModelScope. The top-level functions
 * turn a MonthSummary into text sections: the month's budget, the cost used so far, and a
 * month-end sentence. Each helper returns null when a value it needs, or that value's currency
 * text, is missing, and that section is then left out.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.usage.explain

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.day
import com.seldavan.enecoapp.shared.common.localization.days
import com.seldavan.enecoapp.shared.common.localization.remaining
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.localization.totalBudgetText
import com.seldavan.enecoapp.shared.common.localization.totalUsageText
import com.seldavan.enecoapp.shared.common.viewmodel.info.TextSection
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

class BudgetExplanationViewModelImpl(
    model: AppModel,
    usageCardHelper: UsageCardHelper,
) : InfoScreenViewModel() {

    /**
     * The month summary arrives inside a CommonDataContainer, so loading state travels with the
     * summary, which may itself be null.
     */
    private val _monthSummary: Flow<CommonDataContainer<MonthSummary?>> =
        createRefreshableFetchFlow(model.usage::fetchMonthSummaryFlow)

    private val _advancePaymentAdvice =
        createRefreshableFlow(model.advancePayments::fetchAdvancePaymentAdviceFlow)

    /**
     * Both containers go to the output function; the sections show once both carry data.
     */
    private val _output: Flow<Output> =
        combine(_monthSummary, _advancePaymentAdvice, MonthlyBudgetOutputFunction(this, usageCardHelper))

    internal fun buildLoadingData(): List<InfoSection> = emptyList()


    override val screenProperties get() = ScreenProperties("")

    /**
     * Equal consecutive Output values, as far as Output's equality tells them apart, are not
     * passed on again, so a refresh that yields the same content does not re-notify collectors.
     */
    override val output: FlowAdapter<Output> = _output.distinctUntilChanged().wrap(viewModelScope)
}

/**
 * Sections of the monthly budget explanation: the month's budget and what is used so far, then, in
 * a section of its own, the month-end text when it can be built.
 */
internal fun monthlyBudgetSections(summary: MonthSummary?): List<InfoSection> {
    // The out-of-scope array is spread into the list, and filterNotNull drops every missing
    // section; with no budget in the summary, only the total-used section remains.
    val firstGroup =
        listOf(
            explainTotalBudget(summary),
            explainTotalUsed(summary),
            *explainOutOfScopeUsageSectionIfNeeded(summary),
        ).filterNotNull()

    // A null summary, or any missing value inside outOfScopeUsageRemainingText, yields no section
    // here.
    val remainingGroup =
        summary?.let { outOfScopeUsageRemainingText(it) }?.let {
            // The month-end text is left out when it is null.
            textSection("remaining", it)
        }

    // The order is fixed: budget, then used, then the month-end text last.
    return firstGroup + listOfNotNull(remainingGroup)
}

/**
 * Every section shares the body M font and primary text color, with null in the second argument
 * and a single item.
 */
private fun textSection(id: String, text: String) =
    TextSection(id, null, TextSection.Item(text.attributed(FontToken.BODY_M_DEFAULT, ColorToken.TEXT_PRIMARY)))

/**
 * Returns null as soon as any input is absent or a currency value cannot be formatted.
 */
private fun outOfScopeUsageRemainingText(monthSummary: MonthSummary): String? {
    // The reference day is the product usage date with the highest day of month; for dates on the
    // 14th and the 16th, it is the 16th.
    val today =
        monthSummary
            .latestUsage
            ?.products
            ?.mapNotNull { it.latestUsage?.dateOfUsageDate }
            ?.maxByOrNull { it.dayOfMonth } ?: return null

    val todayText = DateFormatter.dayOfMonth.formatDate(today)

    val preferredMonth = monthSummary.preferredMonth ?: return null
    val totalCost = preferredMonth.totalCost ?: return null
    val forecastedCost = CurrencyFormatter.default.string(totalCost) ?: return null
    val totalBudget = preferredMonth.totalBudgetMonth ?: return null
    val totalBudgetValue = CurrencyFormatter.default.string(totalBudget) ?: return null
    // A budget of 120 and a cost of 95 give 25, which is then formatted as currency.
    val diff = totalBudget - totalCost
    val diffText = CurrencyFormatter.default.string(diff) ?: return null
    // For the 16th of a 30-day month, this is 30 - 16 = 14, which goes to the plural text as "14";
    // the 29th gives 1 and takes the singular text.
    val remainingDays = today.atEndOfMonth.dayOfMonth - today.dayOfMonth
    val remainingUntil =
        when {
            remainingDays == 0 ->
                TODO("Different text when zero days remaining in month")

            remainingDays == 1 ->
                Localization.budget.explanation.day()

            else ->
                Localization
                    .budget
                    .explanation
                    .days("$remainingDays")
        }
    // The argument order must match the placeholders of the localized template: day, forecast
    // cost, budget, difference, remaining-days text.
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

private fun explainOutOfScopeUsageSectionIfNeeded(monthSummary: MonthSummary?): Array<TextSection?> {
    return arrayOf(null)
}

/**
 * Reads the month's total cost and returns null when it is absent or cannot be formatted.
 */
private fun explainTotalUsed(monthSummary: MonthSummary?): TextSection? {
    val totalUsed = monthSummary?.preferredMonth?.totalCost ?: return null
    val totalUsedText = CurrencyFormatter.default.string(totalUsed) ?: return null

    val text =
        Localization
            .budget
            .explanation
            .totalUsageText(
                totalUsedText,
            )
    return textSection("totalUsed", text)
}

/**
 * Reads the month's total budget and returns null when it is absent or cannot be formatted.
 */
private fun explainTotalBudget(monthSummary: MonthSummary?): TextSection? {
    val totalBudget = monthSummary?.preferredMonth?.totalBudgetMonth ?: return null
    val totalBudgetText = CurrencyFormatter.default.string(totalBudget) ?: return null

    val text =
        Localization
            .budget
            .explanation
            .totalBudgetText(
                totalBudgetText,
            )
    return textSection("totalBudget", text)
}
