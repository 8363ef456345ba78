package com.seldavan.enecoapp.shared.common.domain

import com.seldavan.enecoapp.shared.core.formatting.weekOfYear1
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus
import java.time.Clock
import kotlinx.datetime.toKotlinInstant
import kotlinx.serialization.Serializable

/**
 * The request time is stored as a Double of epoch millis and read back through requestInstant.
 */
@Serializable
data class WeekData<T>(
    val year: Int,
    val week: Int,
    override val data: T,
    val requestTimeMillis: Double = Clock.systemUTC().instant().toKotlinInstant().toEpochMilliseconds().toDouble()
) : DataEquatable, PeriodData<T> {

    override val date: LocalDate
        get() {
            val startOfYear = LocalDate(year, 1, 1)
            // One week is subtracted when January 1 already falls in week 1.
            val offset = if (startOfYear.weekOfYear1 == 1) 1 else 0
            // Week 1 counts as seven days from January 1, so week 2 starts on January 8 when
            // January 1 falls in week 1, and on January 15 otherwise.
            return startOfYear.plus(DatePeriod(days = (week - offset) * 7))
        }

    override fun equalsData(o: Any?): Boolean {
        // Data with a null value never equals anything, not even an identical copy; request time
        // is ignored.
        val other = o as? WeekData<*> ?: return false
        return year == other.year
            && week == other.week
            && data != null
            && data == other.data
    }

    val requestInstant: Instant get() = Instant.fromEpochMilliseconds(requestTimeMillis.toLong())
}
