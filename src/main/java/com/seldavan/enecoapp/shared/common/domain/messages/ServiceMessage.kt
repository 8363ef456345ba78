/*
 * Models a service message as an immutable value that implements ConditionedMessage and exposes
 * its conditions through that interface. Its nested Schedule builds a start and end time from an
 * untyped map. Target matches code strings to a fixed set of constants. The raw level string is
 * turned into a ServiceMessageLevel on every read.
 */
package com.seldavan.enecoapp.shared.common.domain.messages

import kotlinx.datetime.LocalDateTime as CalendarDateTime
import com.seldavan.enecoapp.shared.common.firebase.Personalisation
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.messages.ConditionedMessage
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.messages.MessageConditions

data class ServiceMessage(
    val id: String,
    val priority: Long?,
    val enabled: Boolean,
    val targets: List<Target>,
    val personalisation: Personalisation?,
    val schedule: Schedule?,
    val title: String?,
    val body: String,
    val url: String?,
    val level: String?,
    override val conditions: MessageConditions?,
    val canMute: Boolean
) : ConditionedMessage {

    /**
     * Recomputed on each access from level, which may be null, so no converted value is cached.
     */
    val serviceMessageLevel: ServiceMessageLevel
        get() = ServiceMessageLevel.create(level)

    data class Schedule(val startTime: CalendarDateTime, val endTime: CalendarDateTime) {

        companion object {
            // Stored timestamps separate date and time with a space; parsing expects a 'T'.
            fun fromMap(map: Map<*, *>): Schedule? = try {
                // The replace call swaps every space in the string, not just the first.
                val startTime = (map["starttime"] as? String)?.replace(" ", "T")?.let { CalendarDateTime.parse(it) }
                val endTime = (map["endtime"] as? String)?.replace(" ", "T")?.let { CalendarDateTime.parse(it) }
                // A missing key or a non-String value on either side yields null rather than a
                // half-filled schedule.
                if (startTime != null && endTime != null) {
                    Schedule(startTime, endTime)
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    enum class Target(val code: String) {
        LOGIN("login"),
        HOME("home"),
        USAGE("usage"),
        DYNAMIC_PRICING_DASHBOARD("dynamic_pricing_dashboard"),
        DYNAMIC_PRICING_OVERVIEW("dynamic_pricing_overview"),
        DYNAMIC_PRICING_USAGE("dynamic_pricing_usage");

        companion object {
            /**
             * Returns null for an unknown code; matching ignores case, so "HOME" and "home" both
             * give HOME.
             */
            fun fromCode(code: String) = Target.values().find { it.code.equals(code, ignoreCase = true) }
        }
    }

    companion object {
        const val MESSAGES_COLLECTION = "messages"
        const val MESSAGES_COLLECTIONS_DEBUG = "messages-debug"
    }
}
