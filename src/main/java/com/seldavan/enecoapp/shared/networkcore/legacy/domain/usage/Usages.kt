/*
 * Decides whether month-to-date cost stays within the monthly budget prorated by the day.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

object Usages {

    fun getUsageRelativeToBudget(
        currentDay: Int,
        daysInMonth: Int,
        monthSummary: MonthSummary
    ): UsageBudgetState {
        val usageMonth = monthSummary.preferredMonth
        return usageMonth?.totalBudgetMonth?.let {
            // With budget 300, 30 days and day 10, this gives 100, so cost 120 is NEGATIVE. A
            // missing month or budget also yields NEGATIVE.
            val relativeBudget = currentDay * (it.toDouble() / daysInMonth)
            if (usageMonth!!.totalCost.toDouble() > relativeBudget) {
                UsageBudgetState.NEGATIVE
            } else {
                UsageBudgetState.POSITIVE
            }
        } ?: UsageBudgetState.NEGATIVE
    }
}
