/*
 * Holds one year's payload and when it was requested, and dates it to January 1 of that year; data
 * equality ignores the request time.
 */
package com.seldavan.enecoapp.shared.network.domain

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class YearData<out T>(
    val year: Int,
    override val data: T,
    val requestTimeMillis: Double = Clock.System.now().toEpochMilliseconds().toDouble(),
) : DataEquatable, PeriodData<T> {

    /**
     * A null payload never counts as equal, not even to another null payload for the same year.
     */
    override fun equalsData(other: Any?): Boolean =
        other is YearData<*> && year == other.year && data != null && data == other.data

    override val date: LocalDate get() = LocalDate(year, 1, 1)

    /**
     * Time instant at which this year data was requested.
     */
    val requestInstant: Instant
        get() = requestTimeMillis.toLong().let { Instant.fromEpochMilliseconds(it) }
}
