/*
 * Declares one named formatting method per layout, plus a settable time zone. Implementations
 * render each date in whatever zone timeZone holds when the method is called.
 */
package com.seldavan.enecoapp.shared.core.date

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.LocalDate

interface SimpleDateFormatter {
    /**
     * Settable rendering zone, so callers can switch zones between format calls on the same
     * formatter.
     */
    var timeZone: TimeZone

    fun dayAtTime(date: Instant): String

    fun dayMonthShort(date: LocalDate): String

    fun dayMonthShortYear(date: LocalDate): String

    fun dayMonthYear(date: LocalDate): String

    fun dayOfMonth(date: LocalDate): String

    fun dayShort(date: LocalDate): String

    fun ddMmYyyy(date: LocalDate): String

    /**
     * The two time methods take a LocalDateTime and dayAtTime takes an Instant, while every other
     * method takes a LocalDate.
     */
    fun hhMm(date: LocalDateTime): String

    fun hhMmSs(date: LocalDateTime): String

    fun monthDayYear(date: LocalDate): String

    fun monthOnly(date: LocalDate): String

    fun monthOnlyShort(date: LocalDate): String

    fun monthUsage(date: LocalDate): String

    fun monthYear(date: LocalDate): String

    fun readableDate(date: LocalDate): String

    fun readableMonth(date: LocalDate): String

    fun weekday(date: LocalDate): String

    fun weekdayDateLongMonth(date: LocalDate): String

    fun weekdayDateMonth(date: LocalDate): String

    fun weekdayDateMonthFull(date: LocalDate): String

    fun weekdayDateMonthFullWithYear(date: LocalDate): String

    fun yyyyMmDd(date: LocalDate): String
}
