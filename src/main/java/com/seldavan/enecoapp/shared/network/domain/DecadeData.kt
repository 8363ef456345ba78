/*
 * Holds a payload keyed only by a year, plus its request time as epoch milliseconds defaulting to
 * construction time; it fills the PeriodData role but its date is always null.
 */
package com.seldavan.enecoapp.shared.network.domain

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class DecadeData<out T>(
    val year: Int,
    override val data: T,
    val requestTimeMillis: Double = Instant.now().toEpochMilliseconds().toDouble(),
): DataEquatable, PeriodData<T> {

    val requestInstant: Instant
        get() = Instant.fromEpochMilliseconds(requestTimeMillis.toLong())

    override val date: LocalDate?
        get() = null

    // Compares the year and the payload only; the request time is ignored.
    override fun equalsData(other: Any?): Boolean {
        val otherData = other as? DecadeData<*> ?: return false

        // Null payloads never match, not even each other.
        return year == otherData.year && data != null && data == otherData.data
    }
}
