/*
 * Maps each comparison option to its lowercase code; fromCode matches case-insensitively and
 * returns null for null or unknown codes, so "Weather" gives WEATHER.
 */
package com.seldavan.enecoapp.shared.network.domain.graph

enum class GraphComparisonType(val code: String) {
    PREVIOUS_YEAR("previous_year"),
    COMPARABLE_HOUSEHOLD("comparable_household"),
    WEATHER("weather"),
    BUDGET("budget"),
    SUNHOURS("sunhours");

    companion object {
        fun fromCode(code: String?): GraphComparisonType? {
            return values().find { it.code.equals(code, ignoreCase = true)}
        }

        val allCases: List<GraphComparisonType> = values().toList()
    }

}
