/*
 * Holds one month's value with the time it was requested, compares entries by content alone, and
 * derives the month's first day and the request instant.
 */
package com.seldavan.enecoapp.shared.common.domain

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * When no request time is given, it defaults to the current clock reading, in epoch milliseconds
 * stored as a Double.
 */
@Serializable
data class MonthData<T>(
    val year: Int,
    val month: Int,
    override val data: T,
    val requestTimeMillis: Double = Clock.System.now().toEpochMilliseconds().toDouble()
) : DataEquatable, PeriodData<T> {

    /**
     * Compares year, month and data, ignoring the request time.
     * A null data value never counts as equal.
     */
    override fun equalsData(other: Any?): Boolean {
        // Anything that is not a MonthData gives false.
        val otherData = other as? MonthData<*> ?: return false
        return year == otherData.year &&
                month == otherData.month &&
                data != null &&
                data == otherData.data
    }

    /**
     * A month outside 1..12 makes the LocalDate constructor throw.
     */
    override val date: LocalDate
        get() = LocalDate(year, month, 1)

    /**
     * The fractional milliseconds are dropped, so 1500.9 becomes 1500.
     */
    val requestInstant: Instant
        get() = Instant.fromEpochMilliseconds(requestTimeMillis.toLong())
}
