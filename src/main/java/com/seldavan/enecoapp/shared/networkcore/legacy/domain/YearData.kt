package com.seldavan.enecoapp.shared.networkcore.legacy.domain

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * A container object for year data.
 *
 * An object representing aggregated data for a year.
 *
 * @param data data of type T.
 */
@Serializable
data class YearData<T>(
    val year: Int,
    override val data: T,
    val requestTimeMillis: Double = Clock.System.now().toEpochMilliseconds().toDouble()
): DataEquatable,
   PeriodData<T> {

    /**
     * Ignores the request time, so refetches of one year compare equal. A null data never matches,
     * not even another null.
     */
    override fun equalsData(other: Any?): Boolean {
        return if (other !is YearData<*>) {
            false
        } else {
            year == other.year && data != null && data == other.data
        }
    }

    /**
     * The period is always anchored to January 1 of the year.
     */
    override val date: LocalDate
        get() = LocalDate(year, 1, 1)

    val requestInstant: Instant
        get() = Instant.fromEpochMilliseconds(requestTimeMillis.toLong())

}
