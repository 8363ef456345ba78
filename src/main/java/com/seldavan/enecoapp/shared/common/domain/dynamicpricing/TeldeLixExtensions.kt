/*
 * Derives display values for a dynamic pricing Slice from its startDate: the start time of day in
 * the meter time zone, the calendar date, the ISO week number, an end time one hour after the
 * start, and a localized label spanning both times. Each value is null when startDate is null.
 * startTime is also null when converting to Time throws IllegalArgumentException. endTime and
 * timeSlot build on startTime, so they inherit that null.
 */
package com.seldavan.enecoapp.shared.common.domain.dynamicpricing

import kotlinx.datetime.LocalDate as CalendarDate
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.timeslot
import com.seldavan.enecoapp.shared.common.util.TimeFormatter
import com.seldavan.enecoapp.shared.common.util.formatTime
import com.seldavan.enecoapp.shared.core.date.meterTimeZone
import com.seldavan.enecoapp.shared.core.formatting.isoWeekNumber
import com.seldavan.enecoapp.shared.core.formatting.meterLocalDate
import kotlinx.datetime.toLocalDateTime
import com.seldavan.enecoapp.shared.core.model.teldelix.Slice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Time
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.toTime

val Slice.startTime: Time?
    get() = startDate
        ?.let { it.toLocalDateTime(meterTimeZone) }
        ?.let { dateTime ->
            // A date-time that cannot be turned into a Time yields no start time
            try {
                dateTime.toTime()
            } catch (e: IllegalArgumentException) {
                null
            }
        }

val Slice.localDate: CalendarDate?
    get() = startDate
        ?.let { it.meterLocalDate }

/**
 * The slot always has a fixed one-hour width: a 14:00 start gives a 15:00 end.
 */
val Slice.endTime: Time?
    get() = startTime
        ?.plus(Time(hour = 1))

val Slice.week: Int?
    get() = localDate
        ?.let { it.isoWeekNumber }

fun Slice.timeSlot(): String? {
    val startTime = startTime ?: return null
    val endTime = endTime ?: return null
    val minimal = TimeFormatter.minimal

    return Localization.usage.dynamic.pricing.timeslot(
        minimal.formatTime(startTime),
        minimal.formatTime(endTime)
    )
}
