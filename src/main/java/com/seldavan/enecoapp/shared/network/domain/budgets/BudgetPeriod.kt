/*
 * Budget periods, each tied to its wire string.
 */
package com.seldavan.enecoapp.shared.network.domain.budgets

enum class BudgetPeriod(val type: String) {
    YEAR("year"),
    MONTH("month"),
    DAY("day"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Case-sensitive match on type, so "MONTH" or "week" gives UNKNOWN.
         */
        fun create(type: String) = BudgetPeriod.values().find { it.type == type } ?: UNKNOWN
    }
}
