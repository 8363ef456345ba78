/*
 * Wraps a whole data set together with the time it was requested, stored as epoch milliseconds in
 * a Double, and compares instances by their data alone.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * This class represents the result of a request that returns the entire data set.
 */
@Serializable
data class AllTimeData<T> (
    override val data: T,
    val requestTimeMillis: Double = Clock.System.now().toEpochMilliseconds().toDouble()
) : DataEquatable, PeriodData<T> {

    /**
     * A whole data set has no single date, so this is always null.
     */
    override val date: LocalDate?
        get() = null
    /**
     * The conversion drops any fraction, so 1700000000000.9 becomes 1700000000000 ms.
     */
    val requestInstant: Instant get() = Instant.fromEpochMilliseconds(requestTimeMillis.toLong())

    override fun equalsData(other: Any?): Boolean {
        val otherData = other as? AllTimeData<*> ?: return false
        // Request times are ignored, and a null data here gives false even when the other data is
        // also null.
        return data?.equals(otherData.data) ?: false
    }
}
