/*
 * Wraps data that has no date, stamped with its creation time in epoch milliseconds.
 */
package com.seldavan.enecoapp.shared.common.domain

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class AllTimeData<T>(override val data: T, val requestTimeMillis: Double = Clock.System.now().toEpochMilliseconds().toDouble()) :
    PeriodData<T>,
    DataEquatable {
    override val date: LocalDate? get() = null

    /**
     * Ignores the timestamp; false when other isn't AllTimeData or this data is null.
     */
    override fun equalsData(other: Any?) = (other as? AllTimeData<*>)?.let { this.data?.equals(it.data) } ?: false

    val requestInstant: Instant get() = Instant.fromEpochMilliseconds(requestTimeMillis.toLong())
}
