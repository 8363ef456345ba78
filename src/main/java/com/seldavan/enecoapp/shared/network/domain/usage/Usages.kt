package com.seldavan.enecoapp.shared.network.domain.usage

object Usages {
    fun getUsageRelativeToBudget(currentDay: Int, daysInMonth: Int, monthSummary: MonthSummary): UsageBudgetState {
        val preferredMonth = monthSummary.preferredMonth
        // Without a preferred month or a monthly budget the state is reported as over budget.
        val budgetMonth = preferredMonth?.totalBudgetMonth
            ?: return UsageBudgetState.NEGATIVE

        // Budget share that would be spent by the current day if spread evenly over the month
        val expectedUsage = budgetMonth.toDouble() / daysInMonth * currentDay
        val actualUsage = preferredMonth.totalCost.toDouble()
        // Spending exactly the pro-rated amount counts as on budget.
        return when (actualUsage > expectedUsage) {
            true -> UsageBudgetState.NEGATIVE
            false -> UsageBudgetState.POSITIVE
        }
    }
}
