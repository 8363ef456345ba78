/*
 * Lists the comparisons a graph can show, each with a lowercase code that fromCode matches
 * ignoring case.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph

enum class GraphComparisonType(val code: String) {
    PREVIOUS_YEAR("previous_year"),
    COMPARABLE_HOUSEHOLD("comparable_household"),
    WEATHER("weather"),
    BUDGET("budget"),
    SUNHOURS("sunhours");

    companion object {
        val allCases = values().toList()

        /**
         * Returns null when code is null or matches no entry.
         */
        fun fromCode(code: String?) = values().firstOrNull { it.code.equals(code, ignoreCase = true) }
    }
}
