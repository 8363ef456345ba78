package com.seldavan.enecoapp.shared.core.date

import datetime.CalendarDateTime
import datetime.Instant
import datetime.TimeZone
import datetime.CalendarDate

/**
 * Formatting entry points named after DateFormatterType patterns. Each call uses the current
 * timeZone value.
 */
interface SimpleDateFormatter {
    /**
     * Mutable, so one instance may change its output zone between calls.
     */
    var timeZone: TimeZone

    fun dayAtTime(date: Instant): String

    fun dayMonthShort(date: CalendarDate): String

    fun dayMonthShortYear(date: CalendarDate): String

    fun dayMonthYear(date: CalendarDate): String

    fun dayOfMonth(date: CalendarDate): String

    fun dayShort(date: CalendarDate): String

    fun ddMmYyyy(date: CalendarDate): String

    /**
     * Takes a date-time without a zone. The implementation first decides which zone it belongs to.
     */
    fun hhMm(date: CalendarDateTime): String

    fun hhMmSs(date: CalendarDateTime): String

    fun monthDayYear(date: CalendarDate): String

    fun monthOnly(date: CalendarDate): String

    fun monthOnlyShort(date: CalendarDate): String

    fun monthUsage(date: CalendarDate): String

    fun monthYear(date: CalendarDate): String

    fun readableDate(date: CalendarDate): String

    fun readableMonth(date: CalendarDate): String

    fun weekday(date: CalendarDate): String

    fun weekdayDateLongMonth(date: CalendarDate): String

    fun weekdayDateMonth(date: CalendarDate): String

    fun weekdayDateMonthFull(date: CalendarDate): String

    fun weekdayDateMonthFullWithYear(date: CalendarDate): String

    fun yyyyMmDd(date: CalendarDate): String
}
