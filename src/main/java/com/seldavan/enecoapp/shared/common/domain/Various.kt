package com.seldavan.enecoapp.shared.common.domain

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Small app-wide settings kept in AppData: the solar panels banner counter, the calendar the
 * MitaNex hours were saved to (null when saving is off) and when the add-readings prompt on the
 * usage screen was last dismissed (epoch millis).
 */
@Serializable
data class Various(
    val solarPanelsWidget: SolarPanelsWidget? = null,
    val mitaNexCalendar: MitaNexCalendar? = null,
    val usageAddReadingsDismissedTimestamp: Long? = null,
) {
    /**
     * The device calendar [id] and the events written to it, so they can be removed or moved later.
     */
    @Serializable
    data class MitaNexCalendar(
        val id: String,
        val events: List<Event>,
    ) {
        @Serializable
        data class Event(
            val id: String,
            val dateTime: Instant,
        )
    }
}
