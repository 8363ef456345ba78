/*
 * Meter combination types, each keyed by a lowercase code and parsed from strings.
 */
package com.seldavan.enecoapp.shared.network.domain.advancepayment

enum class MetersCombination(
    val code: String,
) {
    UNKNOWN("unknown"),
    SMART("smart"),
    COMBINATION("combination"),
    CONVENTIONAL("conventional");

    companion object {
        /**
         * Matching ignores case, so "SMART" gives SMART; a null or unmatched code falls back to
         * UNKNOWN.
         */
        fun create(code: String?): MetersCombination =
            MetersCombination.entries.firstOrNull { it.code.equals(code, ignoreCase = true) } ?: UNKNOWN
    }
}
