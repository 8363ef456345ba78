/*
 * Contract for rendering a calendar date or an instant as text, using a DateFormatterType's
 * pattern in a given time zone.
 */
package com.seldavan.enecoapp.shared.core.date

import kotlinx.datetime.LocalDate
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone

interface PlatformDateFormatter {
    fun format(
        type: DateFormatterType,
        date: LocalDate,
        timeZone: TimeZone,
    ): String

    fun formatInstant(
        type: DateFormatterType,
        date: Instant,
        timeZone: TimeZone,
    ): String
}
