/*
 * Holds data that belongs to no period, stamped with its creation time in epoch milliseconds; date
 * is always null and equalsData compares only the payload.
 */
package com.seldavan.enecoapp.shared.network.domain

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable
import mj.p_2

@Serializable
data class AllTimeData<T: Any?>(
    override val data: T,
    val requestTimeMillis: Double = Instant.now().toEpochMilliseconds().toDouble()
) : PeriodData<T>, DataEquatable {

    /**
     * Converting the Double back with toLong drops any fractional milliseconds.
     */
    val requestInstant: Instant
        get() = Instant.fromEpochMilliseconds(requestTimeMillis.toLong())

    override val date: p_2?
        get() = null

    @Suppress("unchecked_cast")
    override fun equalsData(other: Any?): Boolean {
        val data = (other as? AllTimeData<T>) ?: return false
        // requestTimeMillis is ignored, so two fetches of equal data match; a null payload gives
        // false, even against another null.
        return this.data?.equals(data.data) ?: false
    }
}
