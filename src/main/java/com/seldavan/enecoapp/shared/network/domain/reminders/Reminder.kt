/*
 * Serializable reminder pairing a frequency with a type, and computing its next trigger instant
 * from a given current time.
 */
package com.seldavan.enecoapp.shared.network.domain.reminders

import com.seldavan.enecoapp.shared.network.util.getLocalTimeZone
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.plus
import kotlinx.serialization.Serializable
import kotlin.time.Duration.Companion.days

@Serializable
data class Reminder(
    val id: String,
    val frequency: ReminderFrequency,
    val type: ReminderType,
) {
    /**
     * Uses the type's enum name as the id, so two reminders of the same type built this way share
     * one id.
     */
    constructor(
        frequency: ReminderFrequency,
        type: ReminderType,
    ) : this(
        id = type.name,
        frequency = frequency,
        type = type,
    )

    fun getNextScheduledTime(now: Instant): Instant =
        when (frequency) {
            is ReminderFrequency.Daily -> now + 1.days
            is ReminderFrequency.Weekly -> {
                // Adds seven fixed 24-hour days of elapsed time rather than calendar days.
                now + (7 * 1.days)
            }

            is ReminderFrequency.Monthly -> {
                // Adds one calendar month in the local time zone, so the step length varies
                // between 28 and 31 days.
                now.plus(DateTimeUnit.MONTH, getLocalTimeZone())
            }
        }
}
