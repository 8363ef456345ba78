/*
 * Maps period codes to values; create matches case-sensitively, so "Month" returns null while
 * "month" returns MONTH.
 */
package com.seldavan.enecoapp.shared.network.domain.breakdown

enum class PeriodEnum(private val code: String) {
    DAY(code = "day"),
    WEEK(code = "week"),
    MONTH(code = "month"),
    YEAR(code = "year");

    fun getCode(): String = code

    companion object {
        fun create(code: String) = PeriodEnum.values().firstOrNull { it.code.equals(code, false) }
    }
}
