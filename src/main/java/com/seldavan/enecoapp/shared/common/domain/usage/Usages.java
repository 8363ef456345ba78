/*
 * Offers one stateless check, reached through INSTANCE, that rates a month's cost against its
 * budget scaled to the elapsed part of the period.
 */
package com.seldavan.enecoapp.shared.common.domain.usage;

import com.seldavan.enecoapp.shared.common.domain.common.CurrencyAmount;

import org.jetbrains.annotations.NotNull;

public final class Usages {
    @NotNull
    public static final Usages INSTANCE = new Usages();

    private Usages() {
    }

    // Compares the month's cost so far with the share of the monthly budget for elapsed out of total.
    @NotNull
    public final UsageBudgetState getUsageRelativeToBudget(int elapsed, int total, @NotNull MonthSummary monthSummary) {
        // NEGATIVE is the result whenever the preferred month or its budget is missing.
        UsageBudgetState usageBudgetState = UsageBudgetState.NEGATIVE;
        MonthSummary.Month preferredMonth = monthSummary.getPreferredMonth();
        if (preferredMonth != null) {
            CurrencyAmount totalBudgetMonth = preferredMonth.getTotalBudgetMonth();
            if (totalBudgetMonth != null) {
                // For example, budget 300, total 30 and elapsed 10 give a threshold of 300 / 30 ×
                // 10 = 100. A cost of 120 yields NEGATIVE, and a cost of 100 or less yields
                // POSITIVE.
                return monthSummary.getPreferredMonth().getTotalCost().toDouble() > (totalBudgetMonth.toDouble() / ((double) total)) * ((double) elapsed) ? usageBudgetState : UsageBudgetState.POSITIVE;
            }
            return usageBudgetState;
        }
        return usageBudgetState;
    }
}
