/*
 * Turns dates and times into locale-dependent strings. formatDate converts a kotlinx LocalDate to
 * epoch milliseconds and picks a java.text pattern from the DateFormatter's type. formatTime
 * rebuilds a java.time LocalTime from hour and minute and applies the TimeFormatter's pattern
 * string. Both read Locale.getDefault() on every call, so output follows the locale in effect at
 * that moment.
 */
package com.seldavan.enecoapp.shared.common.util

import com.seldavan.enecoapp.shared.core.date.DateFormatterType.*
import com.seldavan.enecoapp.shared.core.formatting.getEpochMilliseconds
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Time
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * A new SimpleDateFormat is created per call, so no formatter instance is shared between calls.
 * The when has no else, so any new DateFormatterType constant needs a branch here. Time patterns
 * such as HH_MM print the time of day of the millisecond value in the default time zone.
 */
internal fun DateFormatter.formatDate(date: LocalDate): String {
    val locale = Locale.getDefault()
    val msSinceEpoch = date.getEpochMilliseconds()
    return when(type) {
        READABLE_DATE -> SimpleDateFormat("dd MMM yyyy", locale).format(msSinceEpoch)
        READABLE_MONTH -> SimpleDateFormat("MMMM yyyy", locale).format(msSinceEpoch)
        MONTH_YEAR -> SimpleDateFormat("MMMM yyyy", locale).format(msSinceEpoch)
        MONTH_ONLY -> SimpleDateFormat("MMMM", locale).format(msSinceEpoch)
        MONTH_ONLY_SHORT -> SimpleDateFormat("MMM", locale).format(msSinceEpoch)
        DAY_OF_MONTH -> SimpleDateFormat("d MMMM", locale).format(msSinceEpoch)
        DAY_MONTH_YEAR -> SimpleDateFormat("d MMMM yyyy", locale).format(msSinceEpoch)
        // Uses the locale's SHORT date style instead of a fixed pattern, so field order and
        // separators vary by locale.
        DAY_MONTH_SHORT_YEAR -> DateFormat.getDateInstance(DateFormat.SHORT, locale).format(msSinceEpoch)
        MONTH_DAY_YEAR -> SimpleDateFormat("MMMM d, yyyy", locale).format(msSinceEpoch)
        WEEKDAY -> SimpleDateFormat("EEEE", locale).format(msSinceEpoch)
        WEEKDAY_SHORT -> SimpleDateFormat("EE", locale).format(msSinceEpoch)
        WEEKDAY_DATE_MONTH -> SimpleDateFormat("E d MMM", locale).format(msSinceEpoch)
        WEEKDAY_DATE_LONG_MONTH -> SimpleDateFormat("E d MMMM", locale).format(msSinceEpoch)
        WEEKDAY_DATE_MONTH_FULL -> SimpleDateFormat("EEEE d MMMM", locale).format(msSinceEpoch)
        WEEKDAY_DATE_MONTH_FULL_WITH_YEAR -> SimpleDateFormat("EEEE d MMMM yyyy", locale).format(msSinceEpoch)
        DAY_AT_TIME -> SimpleDateFormat("EEEE HH:mm", locale).format(msSinceEpoch)
        DD_MM_YYYY -> SimpleDateFormat("dd-MM-yyyy", locale).format(msSinceEpoch)
        DAY_MONTH_SHORT -> SimpleDateFormat("d MMM", locale).format(msSinceEpoch)
        // The quotes make the parentheses literal, so a March 2024 date renders as March (2024) in
        // an English locale.
        MONTH_USAGE -> SimpleDateFormat("MMMM '('yyyy')'", locale).format(msSinceEpoch)
        YYYY_MM_DD -> SimpleDateFormat("yyyy-MM-dd", locale).format(msSinceEpoch)
        HH_MM -> SimpleDateFormat("HH:mm", locale).format(msSinceEpoch)
        HH_MM_SS -> SimpleDateFormat("HH:mm:ss", locale).format(msSinceEpoch)
    }
}

fun TimeFormatter.formatTime(
    localTime: Time,
    timeZone: TimeZone = TimeZone.currentSystemDefault()
): String {
    // Seconds are dropped, so a pattern with seconds always prints 00. LocalTime.of throws if the
    // hour is outside 0–23 or the minute is outside 0–59.
    val javaLocalTime = LocalTime.of(localTime.hour, localTime.minute)
    return javaLocalTime.format(
        DateTimeFormatter.ofPattern(
            type.pattern,
            Locale.getDefault()
        )
    )
}
