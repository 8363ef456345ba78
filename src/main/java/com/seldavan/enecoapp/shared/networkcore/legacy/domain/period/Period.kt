/*
 * Enumerates time spans, each with an explicit order value. For WEEK, MONTH and YEAR it maps a
 * working date to the first day of that span, and it returns the date unchanged for DAY,
 * YEAR_BY_WEEK, DECADE and ALL_TIME. The companion lists every case and a narrower list used for
 * usage.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.period

import kotlinx.datetime.LocalDate
import com.seldavan.enecoapp.shared.core.formatting.atStartOfIsoWeek
import com.seldavan.enecoapp.shared.core.formatting.atStartOfMonth
import com.seldavan.enecoapp.shared.core.formatting.atStartOfYear

enum class Period(val order: Int) {
    DAY(0),
    WEEK(1),
    MONTH(2),
    YEAR(3),
    YEAR_BY_WEEK(4),
    DECADE(5),
    ALL_TIME(6),

    ;

    fun determineStartDate(workingDate: LocalDate) =
        when (this) {
            WEEK -> workingDate.atStartOfIsoWeek
            MONTH -> workingDate.atStartOfMonth
            YEAR -> workingDate.atStartOfYear
            else -> workingDate
        }

    companion object {

        val allCases = values().toList()

        // aggregation-types miss WEEK currently
        val supportedCasesForUsage = listOf(
            DAY,
            MONTH,
            YEAR_BY_WEEK,
            YEAR,
            ALL_TIME
        )
    }
}
