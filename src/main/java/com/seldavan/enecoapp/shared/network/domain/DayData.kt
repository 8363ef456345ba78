/*
 * Wraps one calendar day's payload with the time it was requested, kept as epoch milliseconds in a
 * Double that defaults to construction time; date and requestInstant rebuild kotlinx.datetime
 * values from the stored fields.
 */
package com.seldavan.enecoapp.shared.network.domain

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class DayData<out T>(
    val year: Int,
    val month: Int,
    val day: Int,
    override val data: T,
    val requestTimeMillis: Double = Instant.now().toEpochMilliseconds().toDouble(),
) : DataEquatable, PeriodData<T> {

    val requestInstant: Instant
        get() = Instant.fromEpochMilliseconds(requestTimeMillis.toLong())

    override val date: LocalDate
        get() = LocalDate(year, month, day)

    // Compares the day and the payload only; the request time is ignored.
    override fun equalsData(other: Any?): Boolean {
        val otherData = other as? DayData<*> ?: return false

        // A null payload never matches, even when both sides are null.
        return year == otherData.year && month == otherData.month && day == otherData.day &&
            data != null && data == otherData.data
    }
}
