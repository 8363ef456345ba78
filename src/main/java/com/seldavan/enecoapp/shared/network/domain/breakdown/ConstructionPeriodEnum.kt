/*
 * Pairs each construction period with a text code and a year range, and resolves a code
 * (case-insensitively) or a year to a period, defaulting to AFTER_2010 when nothing matches.
 */
package com.seldavan.enecoapp.shared.network.domain.breakdown

enum class ConstructionPeriodEnum(private val code: String, private val range: IntRange) {
    BEFORE_1946("before1946", 1500..1945),
    BETWEEN_1946_1965("1946-1965", 1946..1965),
    BETWEEN_1966_1975("1966-1975", 1966..1975),
    BETWEEN_1976_1988("1976-1988", 1976..1988),
    BETWEEN_1989_2000("1989-2000", 1989..2000),
    BETWEEN_2001_2010("2001-2010", 2001..2010),
    AFTER_2010("after2010", 2011..3000);

    fun getRange(): IntRange = range
    fun getCode(): String = code

    companion object {
        private val allCases = values().toList()

        fun fromCode(code: String) = values().firstOrNull { it.code.equals(code, true) }
            ?: AFTER_2010

        /**
         * A year below 1500, such as 1400, lies in no range and so also resolves to AFTER_2010.
         */
        fun fromYear(year: Int) = values().firstOrNull { year in it.range } ?: AFTER_2010

        fun getAllCases(): List<ConstructionPeriodEnum> = allCases
    }
}
