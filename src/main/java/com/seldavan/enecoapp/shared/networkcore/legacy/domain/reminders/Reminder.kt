/*
 * Holds a serializable reminder and computes its next run by adding one day, seven days or one
 * calendar month to the given instant.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.reminders

import com.seldavan.enecoapp.shared.core.formatting.getLocalTimeZone
import kotlin.time.Duration.Companion.days
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.plus
import kotlinx.serialization.Serializable

@Serializable
data class Reminder(
    val id: String,
    val frequency: ReminderFrequency,
    val type: ReminderType,
) {
    constructor(
        frequency: ReminderFrequency,
        type: ReminderType,
    ) : this(type.name, frequency, type)

    fun getNextScheduledTime(now: Instant): Instant {
        // Months differ in length, so the monthly step is a calendar addition in the local time
        // zone rather than a fixed duration.
        return when (frequency) {
            is ReminderFrequency.Daily -> now.plus(1.days)
            is ReminderFrequency.Monthly -> now.plus(1L, DateTimeUnit.MONTH, getLocalTimeZone())
            is ReminderFrequency.Weekly -> now.plus(1.days * 7)
        }
    }
}
