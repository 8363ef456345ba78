/*
 * Models how often a reminder repeats as a serializable sealed hierarchy of daily, weekly and
 * monthly schedules, each defaulting its fields to the current local time. The companion builds
 * one instance of each kind, ordered by sortOrder, and analyticsName maps each kind to a fixed
 * label.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.reminders

import com.seldavan.enecoapp.shared.core.formatting.index1Sunday
import com.seldavan.enecoapp.shared.core.formatting.getLocalTimeZone
import kotlinx.datetime.Clock
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.Serializable

@Serializable
sealed class ReminderFrequency(val sortOrder: Int) {

    @Serializable
    data class Daily(
        val hour: Int = Clock.System.now().toLocalDateTime(getLocalTimeZone()).hour,
        val minute: Int = Clock.System.now().toLocalDateTime(getLocalTimeZone()).minute
    ) : ReminderFrequency(sortOrder = 0)

    @Serializable
    data class Weekly(
        val dayOfWeek: Int = Clock.System.now().toLocalDateTime(getLocalTimeZone()).dayOfWeek.index1Sunday,
        val hour: Int = Clock.System.now().toLocalDateTime(getLocalTimeZone()).hour,
        val minute: Int = Clock.System.now().toLocalDateTime(getLocalTimeZone()).minute
    ) : ReminderFrequency(sortOrder = 10)

    @Serializable
    data class Monthly(
        val day: Int = Clock.System.now().toLocalDateTime(getLocalTimeZone()).dayOfMonth,
        val hour: Int = Clock.System.now().toLocalDateTime(getLocalTimeZone()).hour,
        val minute: Int = Clock.System.now().toLocalDateTime(getLocalTimeZone()).minute
    ) : ReminderFrequency(sortOrder = 10 + 10)

    /**
     * The when needs no else branch because the sealed class has exactly these three subclasses.
     */
    val analyticsName: String
        get() = when (this) {
            is Daily -> "DAILY"
            is Weekly -> "WEEKLY"
            is Monthly -> "MONTHLY"
        }

    companion object {
        /**
         * Built once, when the companion is first used, so its default times are from that moment
         * and not from each read.
         */
        val allValues: List<ReminderFrequency> = run {
            val values: MutableList<ReminderFrequency> = mutableListOf(
                Daily(),
                Weekly(),
                Monthly()
            )

            // sortedBy returns a new list ordered Daily (0), Weekly (10), Monthly (20).
            values.sortedBy { it.sortOrder }
        }
    }
}
