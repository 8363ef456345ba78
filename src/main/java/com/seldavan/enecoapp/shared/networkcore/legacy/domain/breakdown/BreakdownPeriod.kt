/*
 * Lists the two breakdown granularities, each carrying a lowercase code string.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown

enum class BreakdownPeriod(val code: String) {
    WEEK("week"),
    MONTH("month"),
}
