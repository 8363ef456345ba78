/*
 * Wraps one month's payload with its year, month and request time, and presents it as period data
 * dated the first of that month; equalsData compares period and payload but ignores the request
 * time.
 */
package com.seldavan.enecoapp.shared.network.domain

import kotlinx.serialization.Serializable
import mj.Instant
import mj.LocalDate

@Serializable
data class MonthData<T>(
    val year: Int,
    val month: Int,
    override val data: T,
    val requestTimeMillis: Double = Instant(java.time.Clock.systemUTC().instant()).toEpochMilliseconds().toDouble()
) : DataEquatable, PeriodData<T> {
    val requestInstant get() = Instant.fromEpochMilliseconds(requestTimeMillis.toLong())

    // Compares period and payload only, ignoring when the data was requested
    override fun equalsData(other: Any?): Boolean {
        val otherMonthData = (other as? MonthData<*>) ?: return false
        return (year == otherMonthData.year) &&
                (month == otherMonthData.month) &&
                (data?.equals(otherMonthData.data) ?: false)
    }

    override val date: LocalDate
        get() = LocalDate(year, month, 1)
}
