package com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Time
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.toTime
import kotlinx.datetime.DayOfWeek
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The thermostat schedule of one day: from each item's start time on, the item's preset holds.
 */
@Serializable
data class TeldaDorSchedule(
    val dayOfWeekId: Int? = null,
    val displayName: String? = null,
    val sortOrder: Int? = null,
    val temperatureSettings: List<Item> = emptyList(),
) {
    /** The weekday of dayOfWeekId, counted from Sunday = 0 to Saturday = 6 (day 0 and 6 are the weekend). */
    val dayOfWeek: DayOfWeek?
        get() = dayOfWeekId?.takeIf { it in 0..6 }?.let { DayOfWeek.entries[(it + 6) % 7] }

    @Serializable
    data class Item(
        val id: Int? = null,
        @SerialName("startTime") val startTimeString: String,
        val preSettingId: Int? = null,
    ) : Comparable<Item> {
        /** The wire start time ("HH:mm") parsed; null when empty. */
        val startTime: Time? get() = startTimeString.toTime()

        override fun compareTo(other: Item): Int = compareValues(startTime, other.startTime)
    }
}
