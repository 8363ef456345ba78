/*
 * Extension helpers over kotlinx-datetime for reading the current time, numbering weeks, finding
 * day, week, month and year boundaries, comparing dates and parsing text without throwing.
 * Anything that reads "now" or converts an Instant to local time looks up the system default zone
 * at call time, so results follow the device zone; meterLocalDate uses meterTimeZone instead. Week
 * boundaries come from atStartOfDayOfWeek and atEndOfDayOfWeek, which scan at most seven days, and
 * the ISO week number is derived from the year's first and last Thursday found by the private
 * first and last helpers.
 */
package com.seldavan.enecoapp.shared.core.formatting

import com.seldavan.enecoapp.shared.core.date.meterTimeZone
import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atTime
import kotlinx.datetime.minus
import kotlinx.datetime.number
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

import java.time.DayOfWeek
import java.time.Month

/**
 * A getter, so the zone is read again on each access and a change of device zone is picked up.
 */
val localTimeZone get() = TimeZone.currentSystemDefault()

const val ONE_SECOND_MS = 1000L
/**
 * Steps back one day at a time from 31 December until the weekday matches; at most six steps are
 * needed.
 */
private fun last(year: Int, week: DayOfWeek) =
    LocalDate(year, 12, 31).let { date ->
        if (date.dayOfWeek == week) date
        else generateSequence(1) { it + 1 }
            .map { date.minus(DateTimeUnit.DayBased(it)) }
            .first { it.dayOfWeek == week }
    }

/**
 * Mirror of last: steps forward from 1 January.
 */
private fun first(year: Int, week: DayOfWeek) =
    LocalDate(year, 1, 1).let { date ->
        if (date.dayOfWeek == week) date
        else generateSequence(1) { it + 1 }
            .map { date.plus(DateTimeUnit.DayBased(it)) }
            .first { it.dayOfWeek == week }
    }

/**
 * Counts how many of the seven days from startDate fall in year, e.g. starting Monday 2025-12-29
 * gives 3 for 2025 and 4 for 2026.
 */
fun countDaysInWeek(year: Int, startDate: LocalDate): Int =
    generateSequence(startDate) { it.plus(1, DateTimeUnit.DAY) }
        .take(7)
        .count { it.year == year }

/**
 * ISO 8601 rule: a Monday-to-Sunday week belongs to the year holding at least four of its days.
 */
fun LocalDate.doesWeekBelongsToYear(
    year: Int,
) = countDaysInWeek(year, atStartOfIsoWeek) >= minDaysInIsoWeek

val LocalDate.minDaysInIsoWeek get() = 4

val LocalDate.isoWeekNumber: Int
    get() {
        // First Thursday's day of month minus 3 is the day of year of week 1's Monday (0 or
        // negative means December), so days counts days since that Monday; for 2026-01-01, 1 - (1
        // - 3) = 3, giving week 1.
        val days = dayOfYear - (first(year = year, week = DayOfWeek.THURSDAY).dayOfMonth - 3)
        // Float division keeps early-January offsets negative; integer division would truncate
        // -3/7 to 0.
        val week = days / 7F
        return when {
            // Dates before week 1's Monday belong to the previous year's last week, whose number
            // depends on the weekday of 1 January; e.g. 2027-01-01 is a Friday, so 53.
            week < 0 -> when (LocalDate(year, 1, 1).dayOfWeek) {
                DayOfWeek.FRIDAY -> 53
                DayOfWeek.SATURDAY ->
                    if (isLeapYear(year - 1)) 53 else 52
                DayOfWeek.SUNDAY -> 52
                else -> 1
            }

            // Dates after the Sunday following the year's last Thursday are week 1 of the next
            // year; in 2025 that Sunday is day 362, so 2025-12-29 (day 363) returns 1.
            week >= 52 && dayOfYear > last(year = year, week = DayOfWeek.THURSDAY).dayOfYear + 3 -> 1

            else -> kotlin.math.floor(week).toInt() + 1
        }
    }

val LocalDateTime.isoWeekNumber get() = localDate.isoWeekNumber

// Week index counted from the week containing the first Thursday of the year, starting at 0
val LocalDate.weekOfYear0
    get() = (dayOfYear - (first(year = year, week = DayOfWeek.THURSDAY).dayOfMonth - 3)) / 7

/**
 * Uses integer division without isoWeekNumber's year-boundary cases, so days just before week 1's
 * Monday truncate to 0 and yield 1 here.
 */
val LocalDate.weekOfYear1 get() = weekOfYear0 + 1

val LocalDateTime.weekOfYear1 get() = date.weekOfYear1

/**
 * Reads the clock and the system default zone on every call.
 */
fun LocalDateTime.Companion.now() = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())

fun LocalDate.Companion.now() = LocalDateTime.now().date

fun LocalTime.Companion.now() = LocalDateTime.now().time

fun createInstant(epochMilliseconds: Long) = Instant.fromEpochMilliseconds(epochMilliseconds)

val Instant.year get() = toLocalDateTime(TimeZone.currentSystemDefault()).year
val Instant.hours get() = toLocalDateTime(TimeZone.currentSystemDefault()).hour

val Instant.localDate get() = toLocalDateTime(localTimeZone).date

/**
 * Near midnight this can differ from localDate when meterTimeZone is not the device zone.
 */
val Instant.meterLocalDate get() = toLocalDateTime(meterTimeZone).date

val LocalDate.toInstant get() = toInstant(localTimeZone)

/**
 * Midnight of this date in timeZone.
 */
fun LocalDate.toInstant(timeZone: TimeZone) =
    toLocalDateTime.toInstant(timeZone)

/**
 * Returns other only if it is in the future and this is either not in the future or not earlier
 * than other; a past other always yields this, even when this is past too.
 */
fun LocalDateTime.firstInFuture(other: LocalDateTime?) = when {
    other != null && other.inFuture && (!inFuture || other <= this) ->
        other

    else -> this
}

/**
 * Earlier of two nullable values, ignoring a null side; on a tie other is returned.
 */
fun LocalDateTime?.first(other: LocalDateTime?) = when {
    (other == null && this == null) -> null
    ((other != null) && (this == null || other <= this)) -> other
    else -> this
}


val LocalDate.toUtcInstant get() = toLocalDateTime.toInstant(TimeZone.UTC)

/**
 * Midnight in UTC, not in the device zone, e.g. 1970-01-02 gives 86,400,000.
 */
val LocalDate.epochMilliseconds
    get() = atTime(0, 0, 0, 0).toInstant(TimeZone.UTC).toEpochMilliseconds()


val LocalDateTime.localDate
    get() = LocalDate(
        year = year,
        monthNumber = monthNumber,
        dayOfMonth = dayOfMonth
    )

/**
 * Monday midnight of the week containing this.
 */
val LocalDateTime.atStartOfIsoWeek
    get() = LocalDateTime(
        localDate.atStartOfDayOfWeek(
            DayOfWeek.MONDAY
        ),
        LocalTime(0, 0, 0, 0)
    )

/**
 * Compared with today in the system zone, so today itself is not in the future.
 */
val LocalDate.inFuture get() = this > LocalDate.now()

/**
 * Nearest date on or after this instant's local date with that weekday; a matching day returns
 * itself.
 */
fun Instant.withDayOfWeek(dayOfWeek: DayOfWeek) =
    toLocalDateTime(TimeZone.currentSystemDefault()).date.atEndOfDayOfWeek(dayOfWeek)

/**
 * This range is half-open: start is included and end is excluded.
 */
fun LocalDateTime.between(start: LocalDateTime, end: LocalDateTime) = this >= start && this < end
fun LocalDate.between(start: LocalDate, end: LocalDate) = this >= start && this < end

/**
 * Today if today has this weekday, else the coming one.
 */
val DayOfWeek.next
    get() = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date.atEndOfDayOfWeek(this)

/**
 * Returns the month holding most days of this date's Monday-to-Sunday week; seven days give one
 * month at least four, e.g. Monday 2024-01-29 spans three January and four February days, so 2.
 */
fun LocalDate.getMonthForWeek(week: Int): Int {
    val startDate = atStartOfIsoWeek
    val weekDays = (0 until 7).toList().map { i -> startDate.plus(i, DateTimeUnit.DAY) }
    val monthsCount = weekDays.groupBy { it.monthNumber }
    return monthsCount.maxByOrNull { it.value.size }?.key ?: 1
}


val LocalDate.atStartOfMonth get() = LocalDate(year, month, 1)

/**
 * Checks today and up to six earlier days; one of any seven consecutive days has each weekday, so
 * the error is not reached.
 */
fun LocalDate.atStartOfDayOfWeek(day: DayOfWeek): LocalDate {
    for (i in 0 until 7) {
        val date = minus(i, DateTimeUnit.DAY)
        if (date.dayOfWeek == day) return date
    }
    error("Shouldn't happen")
}

/**
 * Forward counterpart of atStartOfDayOfWeek, including this day.
 */
fun LocalDate.atEndOfDayOfWeek(day: DayOfWeek): LocalDate {
    for (i in 0 until 7) {
        val date = plus(i, DateTimeUnit.DAY)
        if (date.dayOfWeek == day) return date
    }
    error("Shouldn't happen")
}

val LocalDate.atStartOfIsoWeek get() = atStartOfDayOfWeek(DayOfWeek.MONDAY)
val LocalDate.atEndOfIsoWeek get() = atEndOfDayOfWeek(DayOfWeek.SUNDAY)

/**
 * Sunday-based week start, unlike the Monday-based ISO helpers.
 */
val LocalDate.atStartOfWeek get() = atStartOfDayOfWeek(DayOfWeek.SUNDAY)

val LocalDate.toLocalDateTime get() = LocalDateTime(year, monthNumber, dayOfMonth, 0, 0, 0, 0)


/**
 * First date in 2020 with this weekday, e.g. THURSDAY gives 2020-01-02.
 */
val DayOfWeek.sampleDate get() = first(2020, this)


val LocalDate.leapYear
    get() = (year % 4 == 0 && year % 100 !=0) || year % 400 == 0

/**
 * and 3 == 0 tests divisibility by 4; centuries count only when divisible by 400.
 */
fun isLeapYear(year: Int): Boolean {
    val longYear = year.toLong()
    return longYear and 3L == 0L && (longYear % 100 != 0L || longYear % 400 == 0L)
}

/**
 * `SUNDAY = 1`, `SATURDAY = 7`
 */
val DayOfWeek.index1Sunday get() = (ordinal + 1) % 7 + 1

val DayOfWeek.isWeekend get() = this == DayOfWeek.SATURDAY || this == DayOfWeek.SUNDAY


val LocalDateTime.atStartOfMonth get() =
    LocalDateTime(
        localDate
            .atStartOfMonth,
        LocalTime(0, 0, 0, 0)
    )

/**
 * Seconds and nanoseconds default to zero.
 */
val LocalDateTime.atStartOfDay
    get() = LocalDateTime(
        year = year,
        monthNumber = monthNumber,
        dayOfMonth = dayOfMonth,
        hour = 0,
        minute = 0
    )


val LocalDateTime.atStartOfYear get() = LocalDateTime(localDate.atStartOfYear, LocalTime(0, 0, 0, 0))
val LocalDate.atStartOfYear get() = LocalDate(year, Month.JANUARY, 1)

/**
 * Date arithmetic is applied to the date alone and the clock time reattached, so no time zone is
 * needed.
 */
fun LocalDateTime.plus(unit: DateTimeUnit.DateBased) =
    date.plus(unit)
        .atTime(hour, minute, second, nanosecond)

fun LocalDateTime.plusDays(value: Int) =
    date.plus(value, DateTimeUnit.DAY)
        .atTime(hour, minute, second, nanosecond)

/**
 * Drops seconds and nanoseconds.
 */
fun LocalDateTime.truncateToMinutes() =
    LocalDateTime(
        year = year,
        monthNumber = month.number,
        dayOfMonth = dayOfMonth,
        hour = hour,
        minute = minute,
        second = 0,
        nanosecond = 0
    )



/**
 * Wraps SUNDAY back to MONDAY, the first constant in java.time order.
 */
val DayOfWeek.nextDayOfWeek
    get() = when {
        ordinal + 1 == DayOfWeek.values().size -> DayOfWeek.values()[0]
        else -> DayOfWeek.values()[ordinal + 1]
    }

val LocalDateTime.inFuture get() = this > LocalDateTime.now()

val LocalDateTime.inPast get() = this < LocalDateTime.now()

val LocalDate.inPastOrNow get() = this <= LocalDate.now()


fun LocalDateTime.isSameDate(other: LocalDateTime) =
    year == other.year &&
            monthNumber == other.monthNumber &&
            dayOfMonth == other.dayOfMonth

fun LocalDateTime.isSameTime(other: LocalDateTime) =
    hour == other.hour &&
            minute == other.minute &&
            second == other.second &&
            nanosecond == other.nanosecond

/**
 * Inclusive on both ends, Monday through Sunday.
 */
fun LocalDate.isSameWeek(other: LocalDate) =
    other >= atStartOfIsoWeek && other <= atEndOfIsoWeek


fun LocalDateTime.isToday(timeZone: TimeZone) =
    isSameDate(Clock.System.now().toLocalDateTime(timeZone))

fun LocalDate.isSameDay(other: LocalDate) =
    year == other.year &&
            monthNumber == other.monthNumber &&
            dayOfMonth == other.dayOfMonth


val LocalDate.atEndOfMonth get() = LocalDate(year, month, month.days(year))

fun Month.days(year: Int) = number.monthLength(isLeapYear(year))

/**
 * Expects a month number 1 to 12; any other value falls through to 31.
 */
fun Int.monthLength(leapYear: Boolean) = when (this) {
    2 -> if (leapYear) 29 else 28
    4, 6, 9, 11 -> 30
    else -> 31
}

// Rough day count: a year as 365 days and a month as 30 days
val DatePeriod.totalDaysApproximation get() = years * 365 + months * 30 + days


val LocalDate.atStartOfDay
    get() = LocalDateTime(
        year = year,
        monthNumber = monthNumber,
        dayOfMonth = dayOfMonth,
        hour = 0,
        minute = 0
    )

/**
 * Last representable instant of the day, down to nanoseconds.
 */
val LocalDate.atEndOfDay get() =
    LocalDateTime(
        year = year,
        monthNumber = monthNumber,
        dayOfMonth = dayOfMonth,
        hour = 23,
        minute = 59,
        second = 59,
        nanosecond = 999_999_999
    )

/**
 * Any parse failure, such as 2024-02-30, yields null instead of throwing.
 */
fun String.tryParseLocalDate() =
    try {
        LocalDate.parse(this)
    } catch (e: Exception) {
        null
    }

fun String.tryParseLocalDateTime() =
    try {
        LocalDateTime.parse(this)
    } catch (e: Exception) {
        null
    }


/**
 * Catches Throwable, wider than the Exception caught by the LocalDate and LocalDateTime parsers.
 */
fun Instant.Companion.safeParse(isoString: String) =
    try {
        Instant.parse(isoString)
    } catch (e: Throwable) {
        null
    }

// Callers name the getters of localTimeZone, localDate and epochMilliseconds; these forward to
// them under other JVM names so they do not clash with the getters.
@JvmName("localTimeZoneOf")
fun getLocalTimeZone(): TimeZone = localTimeZone

@JvmName("localDateOf")
fun getLocalDate(instant: Instant): LocalDate = instant.localDate

@JvmName("toLocalDateOf")
fun Instant.getLocalDate(): LocalDate = localDate

@JvmName("epochMillisecondsOf")
fun LocalDate.getEpochMilliseconds(): Long = epochMilliseconds
