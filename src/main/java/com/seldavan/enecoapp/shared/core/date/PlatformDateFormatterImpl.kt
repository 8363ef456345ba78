/*
 * Formats with java.text.SimpleDateFormat. Both public methods reduce their input to epoch
 * milliseconds and pass it, with the type's pattern, to one private format. That format renders
 * the value in the given zone and the default locale.
 */
package com.seldavan.enecoapp.shared.core.date

import kotlinx.datetime.LocalDate
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import com.seldavan.enecoapp.shared.core.formatting.getEpochMilliseconds
import java.text.SimpleDateFormat
import java.util.Locale

class PlatformDateFormatterImpl : PlatformDateFormatter {
    private fun getLocale(): Locale {
        return Locale.getDefault()
    }

    /**
     * getTimeZone falls back to GMT for an id it does not recognise instead of failing.
     */
    private fun javaTimeZone(timeZone: TimeZone): java.util.TimeZone = java.util.TimeZone.getTimeZone(timeZone.id)

    override fun format(
        type: DateFormatterType,
        date: LocalDate,
        timeZone: TimeZone,
    ) = format(
        pattern = type.toPattern(),
        epochMillis = date.getEpochMilliseconds(),
        timeZone = timeZone,
    )

    override fun formatInstant(
        type: DateFormatterType,
        date: Instant,
        timeZone: TimeZone,
    ) = format(
        pattern = type.toPattern(),
        epochMillis = date.toEpochMilliseconds(),
        timeZone = timeZone,
    )

    private fun format(
        pattern: String,
        epochMillis: Long,
        timeZone: TimeZone,
    ): String {
        // A fresh instance is built on each call, so no formatter state is shared between calls
        // and the current default locale is read every time.
        val format = SimpleDateFormat(pattern, getLocale())
        format.timeZone = javaTimeZone(timeZone)
        return format.format(epochMillis)
    }
}
