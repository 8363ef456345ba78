/*
 * Holds a value keyed only by a year, with its request time; equalsData compares year and value,
 * ignoring that time.
 */
package com.seldavan.enecoapp.shared.common.domain

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class DecadeData<T>(
    val year: Int,

    override val data: T,
    val requestTimeMillis: Double = Clock.System.now().toEpochMilliseconds().toDouble()
) : DataEquatable, PeriodData<T> {

    override fun equalsData(other: Any?): Boolean {
        if (other !is DecadeData<*>) return false
        if (year != other.year) return false

        return data != null && data == other.data
    }

    /**
     * No single date applies, so this is always null.
     */
    override val date: LocalDate? get() = null
    /**
     * Converting to Long drops any fractional milliseconds.
     */
    val requestInstant: Instant get() = Instant.fromEpochMilliseconds(requestTimeMillis.toLong())
}
