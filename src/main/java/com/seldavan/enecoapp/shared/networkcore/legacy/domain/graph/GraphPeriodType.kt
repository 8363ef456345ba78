/*
 * Lists graph period lengths with their codes; fromCode maps a code back ignoring case, or returns
 * null.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph

enum class GraphPeriodType(val code: String) {
    YEAR("year"),
    MONTH("month"),
    DAY("day"),
    WEEK("week"),
    HOUR("hour");

    companion object {
        val allCases = values().toList()

        fun fromCode(code: String?) = values().firstOrNull { it.code.equals(code, ignoreCase = true) }
    }

}
