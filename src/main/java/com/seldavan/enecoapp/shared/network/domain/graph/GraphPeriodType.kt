/*
 * Maps each graph period to its code string; fromCode ignores case and yields null for a null or
 * unrecognised code.
 */
package com.seldavan.enecoapp.shared.network.domain.graph

enum class GraphPeriodType(val code: String) {
    YEAR("year"),
    MONTH("month"),
    DAY("day"),
    WEEK("week"),
    HOUR("hour");

    companion object {
        fun fromCode(code: String?): GraphPeriodType? {
            return values().find { it.code.equals(code, ignoreCase = true) }
        }

        val allCases: List<GraphPeriodType> = values().toList()
    }
}
