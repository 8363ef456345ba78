/*
 * Maps a lowercase period code to its constant, ignoring case; unknown codes give null.
 */
package com.seldavan.enecoapp.shared.common.domain.breakdown

enum class PeriodEnum(val code: String) {
    DAY("day"),
    WEEK("week"),
    MONTH("month"),
    YEAR("year");

    companion object {
        fun create(code: String): PeriodEnum? = entries.firstOrNull { it.code.equals(code, true) }
    }
}
