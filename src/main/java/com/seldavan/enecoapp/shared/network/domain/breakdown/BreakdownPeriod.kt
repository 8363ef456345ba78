/*
 * Names the two breakdown period granularities, each with its string code.
 */
package com.seldavan.enecoapp.shared.network.domain.breakdown

enum class BreakdownPeriod(val code: String) {
    WEEK("week"),
    MONTH("month")
}
