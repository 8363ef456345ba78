/*
 * Wraps a value fetched for one calendar year together with the UTC epoch milliseconds of its
 * request, which default to the current time.
 */
package com.seldavan.enecoapp.shared.common.domain

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import java.time.Clock
import kotlinx.datetime.toKotlinInstant
import kotlinx.serialization.Serializable

@Serializable
data class YearData<T>(
    val year: Int,
    override val data: T,
    val requestTimeMillis: Double = Clock.systemUTC().instant().toKotlinInstant().toEpochMilliseconds().toDouble()
) : DataEquatable, PeriodData<T> {

    override val date: LocalDate
        get() = LocalDate(year, 1, 1)

    /**
     * Ignores requestTimeMillis, so a refetch of the same year with equal data matches; null data
     * never matches, even against null.
     */
    override fun equalsData(o: Any?): Boolean {
        val other = o as? YearData<*> ?: return false
        return year == other.year
            && data != null
            && data == other.data
    }

    /**
     * Any fraction of a millisecond is dropped by toLong.
     */
    val requestInstant: Instant get() = Instant.fromEpochMilliseconds(requestTimeMillis.toLong())
}
