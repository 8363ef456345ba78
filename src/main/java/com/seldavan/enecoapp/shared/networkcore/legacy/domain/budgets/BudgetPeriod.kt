/*
 * Turns a period type string into its matching enum value.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.budgets

enum class BudgetPeriod(val type: String) {
  YEAR("year"),
  MONTH("month"),
  DAY("day"),
  UNKNOWN("unknown");

  companion object {
    /**
     * Matches type exactly and case-sensitively; any other input, such as "Year", falls back to
     * UNKNOWN.
     */
    fun create(type: String) = values()
      .firstOrNull {
        it.type == type
      } ?: UNKNOWN
  }
}
