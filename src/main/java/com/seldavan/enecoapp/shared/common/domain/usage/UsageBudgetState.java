/*
 * The two outcomes of Usages.getUsageRelativeToBudget: NEGATIVE when the cost is above the
 * prorated budget, POSITIVE otherwise.
 */
package com.seldavan.enecoapp.shared.common.domain.usage;

public enum UsageBudgetState {
    POSITIVE,
    NEGATIVE
}
