package com.seldavan.enecoapp.shared.networkcore.legacy.domain

import datetime.CalendarDate
import datetime.Instant2
import kotlinx.serialization.Serializable

@Serializable
data class MonthData<T>(
    val year: Int,
    val month: Int,
    override val data: T,
    // Defaults to the moment the instance is created
    val requestTimeMillis: Double = Instant2.now().toEpochMillis(),
) : DataEquatable, PeriodData<T> {

    /**
     * Fractional milliseconds are dropped.
     */
    val requestInstant: Instant2
        get() = Instant2.fromEpochMilliseconds(requestTimeMillis.toLong())

    /**
     * Always the first day of the month.
     */
    override val date: CalendarDate
        get() = CalendarDate(year = year, month = month, 1)

    override fun equalsData(other: Any?): Boolean {
        val md = other as? MonthData<*> ?: return false
        // Data counts as equal only when both sides hold non-null values that are equal; if this
        // data is null the result is false, even against another null.
        return year == md.year && month == md.month && data?.equals(md.data) ?: false
    }
}
