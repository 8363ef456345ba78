/*
 * Names a fixed set of date formats by wrapping a DateFormatterType, and the formatDate extension
 * builds the actual string by switching on that type. Because it is a data class, two instances
 * with the same type compare equal.
 */
package com.seldavan.enecoapp.shared.common.util

import com.seldavan.enecoapp.shared.core.date.DateFormatterType
import com.seldavan.enecoapp.shared.core.date.DateFormatterType.*

data class DateFormatter(val type: DateFormatterType) {
    // Shared presets for most types. MONTH_DAY_YEAR, DAY_AT_TIME and HH_MM_SS have no preset here.
    // dayShort wraps WEEKDAY_SHORT and time wraps HH_MM, so preset names do not always match the
    // enum.
    companion object {
        val readableDate = DateFormatter(READABLE_DATE)
        val readableMonth = DateFormatter(READABLE_MONTH)
        val monthOnly = DateFormatter(MONTH_ONLY)
        val monthOnlyShort = DateFormatter(MONTH_ONLY_SHORT)
        val dayOfMonth = DateFormatter(DAY_OF_MONTH)
        val dayMonthShortYear = DateFormatter(DAY_MONTH_SHORT_YEAR)
        val dayMonthYear = DateFormatter(DAY_MONTH_YEAR)
        val dayMonthShort = DateFormatter(DAY_MONTH_SHORT)
        val monthYear = DateFormatter(MONTH_YEAR)
        val weekday = DateFormatter(WEEKDAY)
        val dayShort = DateFormatter(WEEKDAY_SHORT)
        val weekdayDateMonth = DateFormatter(WEEKDAY_DATE_MONTH)
        val weekdayDateLongMonth = DateFormatter(WEEKDAY_DATE_LONG_MONTH)
        val weekdayDateMonthFull = DateFormatter(WEEKDAY_DATE_MONTH_FULL)
        val weekdayDateMonthFullWithYear = DateFormatter(WEEKDAY_DATE_MONTH_FULL_WITH_YEAR)
        val dd_mm_yyyy = DateFormatter(DD_MM_YYYY)
        val monthUsage = DateFormatter(MONTH_USAGE)
        val yyyy_mm_dd = DateFormatter(YYYY_MM_DD)
        val time = DateFormatter(HH_MM)
    }
}
