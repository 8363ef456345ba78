/*
 * Builds and parses text identifiers for graph bars, formed as the date string, an underscore and
 * a two-digit hour, and maps each period to the interval its graph uses.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview

import com.seldavan.enecoapp.shared.core.formatting.localDate
import com.seldavan.enecoapp.shared.core.logging.warn
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime

/**
 * Create a barId that allows us to identify which bar in a graph is selected, based on the date and hour.
 */
fun LocalDate.barId(hour: Int? = null) = createBarId(toString(), (hour ?: 0).toString())

/**
 * Pads only up to two characters, so hour 7 gives the suffix _07 while hour 14 stays _14.
 */
private fun createBarId(
    dateStr: String,
    hourStr: String,
): String = "$dateStr${"_"}" + hourStr.padStart(2, '0')

/**
 * Determines which interval should be selected, based on the period.
 */
internal val Period.interval: Interval
    get() =
        when (this) {
            Period.DAY -> Interval.HOUR
            Period.WEEK -> Interval.DAY
            Period.MONTH -> Interval.DAY
            Period.YEAR -> Interval.MONTH
            else -> Interval.DAY
        }

/**
 * Returns null unless the text splits into exactly two parts, or when the date or hour is invalid;
 * a non-numeric hour falls back to midnight.
 */
fun String.localDateFromId(): LocalDateTime? =
    split("_").let {
        if (it.size != 2) {
            null
        } else {
            try {
                val date = LocalDate.parse(it.first())
                val hour = it.getOrNull(1)?.toIntOrNull() ?: 0
                return LocalDateTime(date, LocalTime(hour = hour, minute = 0, second = 0, nanosecond = 0))
            } catch (e: Exception) {
                warn("Failed to find selected bar ID", e)
            }
            null
        }
    }

/**
 * Drops a trailing underscore and the two hour characters, returning the text unchanged when the
 * third-last character is not an underscore.
 */
fun String.thisBarIdBeforeUnderscore(): String {
    val index = length - 3
    return if (length >= 3 && this[index] == '_') substring(0, index) else this
}

fun LocalDateTime.barId() = createBarId(localDate.toString(), hour.toString())
