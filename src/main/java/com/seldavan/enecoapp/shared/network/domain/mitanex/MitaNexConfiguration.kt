/*
 * Holds one MitaNex configuration as read from the network, keeping its dates and type as raw
 * strings and deriving typed values in getters on each access. Label texts come from the content
 * list through LabelDelegate properties. futureDates merges the time-slot starts that are still
 * ahead with starts extrapolated day by day, and several getters read the system clock, so their
 * results change over time.
 */
package com.seldavan.enecoapp.shared.network.domain.mitanex

import com.seldavan.enecoapp.shared.network.domain.common.Label
import com.seldavan.enecoapp.shared.network.domain.common.LabelDelegate
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atTime
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.DurationUnit

@Serializable
data class MitaNexConfiguration(
    val configurationId: Int,
    @SerialName("startDate")
    val startDateAsString: String,
    @SerialName("endDate")
    val endDateAsString: String,
    val isActive: Boolean,
    val hoursTotal: Int,
    val hoursRemaining: Int,
    val nextTimeslot: TimeSlot? = null,
    val currentTimeslot: TimeSlot? = null,
    @SerialName("mitanexType")
    val mitanexTypeString: String,
    val content: List<Label>,
    val editable: Boolean,
) {

    /**
     * Stores dates through LocalDate.toString and a null type as the code "unsupported".
     */
    constructor(
        configurationId: Int,
        startDate: LocalDate,
        endDate: LocalDate,
        isActive: Boolean,
        hoursTotal: Int,
        hoursRemaining: Int,
        nextTimeslot: TimeSlot?,
        currentTimeslot: TimeSlot?,
        mitaNexType: MitaNexType?,
        content: List<Label> = emptyList(),
        editable: Boolean,
    ) : this(
        configurationId = configurationId,
        startDateAsString = startDate.toString(),
        endDateAsString = endDate.toString(),
        isActive = isActive,
        hoursTotal = hoursTotal,
        hoursRemaining = hoursRemaining,
        nextTimeslot = nextTimeslot,
        currentTimeslot = currentTimeslot,
        mitanexTypeString = mitaNexType?.code ?: "unsupported",
        content = content,
        editable = editable
    )

    /**
     * Each label property takes its text from content through LabelDelegate.
     */
    val mitanexConfigurationTooltipBody by LabelDelegate(content)

    val mitanexConfigurationLandingpageActiveTitle by LabelDelegate(content)

    val mitanexConfigurationLandingpageActiveReason by LabelDelegate(content)

    val mitanexConfigurationLandingpageActiveMomentChange by LabelDelegate(content)

    val mitanexConfigurationLandingpageExpiredTitle by LabelDelegate(content)

    val mitanexConfigurationLandingpageExpiredBody by LabelDelegate(content)

    /**
     * Converts to the device's default time zone on each read, unlike futureDates, which uses
     * meterConnectionTimeZone.
     */
    val endDate: LocalDateTime
        get() = endDateAsString.toInstant().toLocalDateTime(TimeZone.currentSystemDefault())

    val startDate: LocalDateTime
        get() = startDateAsString.toInstant().toLocalDateTime(TimeZone.currentSystemDefault())

    val futureDates: List<Instant>
        get() {
            val dates = mutableListOf<Instant>()

            // Only slot starts strictly after now are added, so the list holds zero to two entries
            // before extrapolation.
            currentTimeslot?.addTimeslot(dates)
            nextTimeslot?.let {
                it.addTimeslot(dates)
                val currentZoned = it.startDateInstant.toLocalDateTime(meterConnectionTimeZone)
                val duration =
                    (it.endDateInstant - it.startDateInstant).toLong(DurationUnit.HOURS)
                // Integer division drops leftover hours; for example, hoursRemaining 6 with a
                // 2-hour slot gives 3.
                val daysRemaining = (hoursRemaining / duration).toInt()
                // Fill the remaining slots on the following days at the same time of day
                for (day in 1..(daysRemaining - dates.size)) {

                    // With 3 slots and 2 dates already listed, only day 1 runs; if nothing is
                    // missing, the range is empty.
                    val futureDate = currentZoned.date.plus(day, DateTimeUnit.DAY)
                    // Keeps the slot's hour and minute in the meter zone on each later day and
                    // resets seconds to zero.
                    val futureZoned = futureDate.atTime(
                        currentZoned.hour,
                        currentZoned.minute,
                        0,
                        0
                    )

                    dates.add(
                        futureZoned.toInstant(meterConnectionTimeZone)
                    )
                }
            }

            return dates
        }

    val mitaNexType: MitaNexType?
        get() = MitaNexType.create(mitanexTypeString)

    /**
     * Returns the current slot only while it has not yet started; otherwise returns the next slot,
     * which may be null.
     */
    val upcomingTimeslot: TimeSlot?
        get() {
            if (currentTimeslot != null && currentTimeslot.startDateInstant >
                Clock.System.now()
            ) {
                return currentTimeslot
            }
            return nextTimeslot
        }

    private fun TimeSlot.addTimeslot(list: MutableList<Instant>) {
        if (this.startDateInstant >
            Clock.System.now()
        ) {
            list.add(this.startDateInstant)
        }
    }
}
