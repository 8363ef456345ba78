/*
 * Holds one calendar day's value with its request time; equalsData compares only the day and the
 * value, ignoring that time.
 */
package com.seldavan.enecoapp.shared.common.domain

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class DayData<T>(
    val year: Int,
    val month: Int,
    val day: Int,

    override val data: T,
    val requestTimeMillis: Double = Clock.System.now().toEpochMilliseconds().toDouble()
) : DataEquatable, PeriodData<T> {

    override fun equalsData(other: Any?): Boolean {
        if (other !is DayData<*>) return false
        if (year != other.year
            || month != other.month
            || day != other.day
        ) return false

        // Null data never matches, not even another null.
        return data != null && data == other.data
    }

    /**
     * Built on each read; LocalDate throws for fields that form no real date.
     */
    override val date: LocalDate get() = LocalDate(year, month, day)
    val requestInstant: Instant get() = Instant.fromEpochMilliseconds(requestTimeMillis.toLong())
}
