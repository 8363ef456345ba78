/*
 * Bundles one month's payload with its year, month and a request time in epoch milliseconds stored
 * as a Double. It reports the month's first day as its period date, and equalsData compares the
 * payload while ignoring the request time.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class MonthData<T>(
    val year: Int,
    val month: Int,
    override val data: T,
    // Defaults to the moment the instance is created
    val requestTimeMillis: Double = Clock.System.now().toEpochMilliseconds().toDouble(),
) : DataEquatable, PeriodData<T> {

    val requestInstant: Instant
        get() = Instant.fromEpochMilliseconds(requestTimeMillis.toLong())

    /**
     * The LocalDate constructor throws when month is outside 1 to 12.
     */
    override val date: LocalDate
        get() = LocalDate(year = year, monthNumber = month, dayOfMonth = 1)

    override fun equalsData(other: Any?): Boolean {
        val md = other as? MonthData<*> ?: return false
        // A null payload never matches, not even another null payload.
        return year == md.year && month == md.month && data?.equals(md.data) ?: false
    }
}
