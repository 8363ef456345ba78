/*
 * Lists the time spans data can be grouped by, each with a rank, plus all cases and the subset
 * offered for usage.
 */
package com.seldavan.enecoapp.shared.network.domain.period

enum class Period(val order: Int) {
    DAY(0),
    WEEK(1),
    MONTH(2),
    YEAR(3),
    YEAR_BY_WEEK(4),
    DECADE(5),
    ALL_TIME(6);

    companion object {
        val allCases: List<Period> = values().asList()

        val supportedCasesForUsage: List<Period> = listOf(DAY, MONTH, YEAR_BY_WEEK, YEAR, ALL_TIME)
    }
}
