/*
 * Gives each layout a named method. Every method picks one DateFormatterType and forwards the date
 * and the current timeZone to the injected PlatformDateFormatter, which does all pattern and zone
 * work. LocalDate methods go through format, while dayAtTime, hhMm and hhMmSs go through
 * formatInstant. Since timeZone is read on each call, reassigning it affects every later call on
 * this instance.
 */
package com.seldavan.enecoapp.shared.core.date

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import com.seldavan.enecoapp.shared.core.formatting.getLocalTimeZone
import org.koin.core.annotation.Factory

@Factory
class SimpleDateFormatterImpl(
    val formatter: PlatformDateFormatter,
) : SimpleDateFormatter {
    /**
     * Captured from the system default when the instance is built; later device zone changes are
     * not picked up unless this is reassigned.
     */
    override var timeZone: TimeZone = TimeZone.currentSystemDefault()

    /**
     * An Instant needs no conversion, so it is rendered straight in timeZone as the full weekday
     * name plus 24-hour time.
     */
    override fun dayAtTime(date: Instant): String =
        formatter.formatInstant(
            type = DateFormatterType.DAY_AT_TIME,
            date = date,
            timeZone = timeZone,
        )

    /**
     * The printed day matches the input only if the instant produced by getEpochMilliseconds falls
     * on that same day in timeZone.
     */
    override fun dayMonthShort(date: LocalDate): String =
        formatter.format(
            type = DateFormatterType.DAY_MONTH_SHORT,
            timeZone = timeZone,
            date = date,
        )

    override fun dayMonthShortYear(date: LocalDate): String =
        formatter.format(
            type = DateFormatterType.DAY_MONTH_SHORT_YEAR,
            date = date,
            timeZone = timeZone,
        )

    override fun dayMonthYear(date: LocalDate): String =
        formatter.format(
            type = DateFormatterType.DAY_MONTH_YEAR,
            timeZone = timeZone,
            date = date,
        )

    override fun dayOfMonth(date: LocalDate): String =
        formatter.format(
            type = DateFormatterType.DAY_OF_MONTH,
            date = date,
            timeZone = timeZone,
        )

    /**
     * Uses WEEKDAY_SHORT, so this prints an abbreviated weekday name rather than a day number.
     */
    override fun dayShort(date: LocalDate): String =
        formatter.format(
            type = DateFormatterType.WEEKDAY_SHORT,
            timeZone = timeZone,
            date = date,
        )

    override fun ddMmYyyy(date: LocalDate): String =
        formatter.format(
            type = DateFormatterType.DD_MM_YYYY,
            date = date,
            timeZone = timeZone,
        )

    /**
     * The wall-clock value first becomes an instant in getLocalTimeZone(), then is rendered in
     * timeZone. If the first were UTC and timeZone one hour ahead, 10:00 would print as 11:00.
     */
    override fun hhMm(date: LocalDateTime): String =
        formatter.formatInstant(
            type = DateFormatterType.HH_MM,
            date = date.toInstant(timeZone = getLocalTimeZone()),
            timeZone = timeZone,
        )

    /**
     * Same two-zone conversion as hhMm, with seconds added to the output.
     */
    override fun hhMmSs(date: LocalDateTime): String =
        formatter.formatInstant(
            type = DateFormatterType.HH_MM_SS,
            date = date.toInstant(timeZone = getLocalTimeZone()),
            timeZone = timeZone,
        )

    override fun monthDayYear(date: LocalDate): String =
        formatter.format(
            type = DateFormatterType.MONTH_DAY_YEAR,
            timeZone = timeZone,
            date = date,
        )

    override fun monthOnly(date: LocalDate): String =
        formatter.format(
            type = DateFormatterType.MONTH_ONLY,
            timeZone = timeZone,
            date = date,
        )

    override fun monthOnlyShort(date: LocalDate): String =
        formatter.format(
            type = DateFormatterType.MONTH_ONLY_SHORT,
            date = date,
            timeZone = timeZone,
        )

    /**
     * Prints the full month name followed by the year in parentheses.
     */
    override fun monthUsage(date: LocalDate): String =
        formatter.format(
            type = DateFormatterType.MONTH_USAGE,
            date = date,
            timeZone = timeZone,
        )

    /**
     * Produces the same text as readableMonth, since both types share one pattern.
     */
    override fun monthYear(date: LocalDate): String =
        formatter.format(
            type = DateFormatterType.MONTH_YEAR,
            timeZone = timeZone,
            date = date,
        )

    override fun readableDate(date: LocalDate): String =
        formatter.format(
            type = DateFormatterType.READABLE_DATE,
            date = date,
            timeZone = timeZone,
        )

    override fun readableMonth(date: LocalDate): String =
        formatter.format(
            type = DateFormatterType.READABLE_MONTH,
            timeZone = timeZone,
            date = date,
        )

    override fun weekday(date: LocalDate): String =
        formatter.format(
            type = DateFormatterType.WEEKDAY,
            date = date,
            timeZone = timeZone,
        )

    override fun weekdayDateLongMonth(date: LocalDate): String =
        formatter.format(
            type = DateFormatterType.WEEKDAY_DATE_LONG_MONTH,
            timeZone = timeZone,
            date = date,
        )

    override fun weekdayDateMonth(date: LocalDate): String =
        formatter.format(
            type = DateFormatterType.WEEKDAY_DATE_MONTH,
            date = date,
            timeZone = timeZone,
        )

    override fun weekdayDateMonthFull(date: LocalDate): String =
        formatter.format(
            type = DateFormatterType.WEEKDAY_DATE_MONTH_FULL,
            timeZone = timeZone,
            date = date,
        )

    override fun weekdayDateMonthFullWithYear(date: LocalDate): String =
        formatter.format(
            type = DateFormatterType.WEEKDAY_DATE_MONTH_FULL_WITH_YEAR,
            date = date,
            timeZone = timeZone,
        )

    /**
     * Year-first numeric layout with zero-padded month and day, so four-digit-year strings sort in
     * date order.
     */
    override fun yyyyMmDd(date: LocalDate): String =
        formatter.format(
            type = DateFormatterType.YYYY_MM_DD,
            timeZone = timeZone,
            date = date,
        )
}
