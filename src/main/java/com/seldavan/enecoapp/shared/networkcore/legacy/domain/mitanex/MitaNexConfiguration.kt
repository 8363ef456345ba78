/*
 * Models a serializable configuration with total and remaining hours plus a current and next
 * timeslot, keeping its dates as instant strings and its type as a code string. A secondary
 * constructor builds those strings from LocalDates and a nullable type, and the date getters parse
 * them back into system-zone date-times. Label text is taken from the content list through
 * delegates. futureDates and getUpcomingTimeslot compare slot starts with Clock.System.now() each
 * time they are read.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex

import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelDelegate
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.atTime
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MitaNexConfiguration(
    val configurationId: Int,
    @SerialName("startDate") val startDateAsString: String,
    @SerialName("endDate") val endDateAsString: String,
    val isActive: Boolean,
    val hoursTotal: Int,
    val hoursRemaining: Int,
    val nextTimeslot: TimeSlot? = null,
    val currentTimeslot: TimeSlot? = null,
    @SerialName("mitanexType") val mitanexTypeString: String,
    val content: List<Label>,
    val editable: Boolean
) {
    /**
     * Each date is stored as the instant at which that day begins in the system time zone, so the
     * getters can parse it back; a null type is stored as the code "unsupported".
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
        editable: Boolean
    ) : this(
        configurationId,
        startDate.atStartOfDayIn(TimeZone.currentSystemDefault()).toString(),
        endDate.atStartOfDayIn(TimeZone.currentSystemDefault()).toString(),
        isActive,
        hoursTotal,
        hoursRemaining,
        nextTimeslot,
        currentTimeslot,
        mitaNexType?.code ?: "unsupported",
        content,
        editable
    )

    /**
     * The stored string must carry a zone or offset for toInstant to parse it; the secondary
     * constructor writes each date as the instant of its start of day in the system time zone.
     */
    fun getEndDate() = endDateAsString.toInstant().toLocalDateTime(TimeZone.currentSystemDefault())
    fun getStartDate() = startDateAsString.toInstant().toLocalDateTime(TimeZone.currentSystemDefault())

    val mitanexConfigurationTooltipBody by LabelDelegate(content)

    val mitanexConfigurationLandingpageActiveTitle by LabelDelegate(content)

    val mitanexConfigurationLandingpageActiveReason by LabelDelegate(content)

    val mitanexConfigurationLandingpageActiveMomentChange by LabelDelegate(content)

    val mitanexConfigurationLandingpageExpiredTitle by LabelDelegate(content)

    val mitanexConfigurationLandingpageExpiredBody by LabelDelegate(content)

    // Upcoming slot starts, followed by the next slot repeated daily for the remaining hours
    val futureDates: List<Instant>
        get() {

            // Starts are collected in order: current slot, next slot, then daily repeats of the
            // next slot; a new list is built on every read.
            val futureData = mutableListOf<Instant>()

            fun addTimeslot(timeSlot: TimeSlot) {
                // Only strictly future starts are kept, so a slot that has already begun adds
                // nothing and does not reduce the repeat count below.
                if (timeSlot.startDateInstant > Clock.System.now()) {
                    futureData.add(timeSlot.startDateInstant)
                }
            }

            currentTimeslot?.let {
                addTimeslot(it)
            }

            nextTimeslot?.let { nextTimeslot ->
                addTimeslot(nextTimeslot)

                // The start is read as wall-clock time in the meter connection zone, so repeats
                // keep the same local hour and minute when the UTC offset changes between days.
                val timeSlotStart = nextTimeslot.startDateInstant.toLocalDateTime(meterConnectionTimeZone)

                // inWholeHours truncates, so a 90-minute slot counts as 1 hour.
                val timeSlotDuration = (nextTimeslot.endDateInstant - nextTimeslot.startDateInstant)
                    .inWholeHours

                // Example: 7 remaining hours and a 2-hour slot give 3 starts in total; if current
                // and next were both added, 3 - 2 = 1 repeat follows, and a zero or negative
                // difference makes the range empty.
                val timeSlotRepeat = (hoursRemaining / timeSlotDuration).toInt()

                (1..(timeSlotRepeat - futureData.size)).forEach { index ->
                    val nextTimeslotDay = timeSlotStart.date.plus(index, DateTimeUnit.DAY)
                    // The repeat index counts days from the next slot's date, so the first repeat
                    // lands on the day after it.
                    futureData.add(
                        nextTimeslotDay.atTime(
                            timeSlotStart.hour,
                            timeSlotStart.minute
                        ).toInstant(meterConnectionTimeZone)
                    )
                }
            }

            return futureData
        }

    fun getMitaNexType() = MitaNexType.create(mitanexTypeString)

    /**
     * The current slot is returned only while its start is still ahead of now; otherwise the next
     * slot is returned, which may be null.
     */
    fun getUpcomingTimeslot(): TimeSlot? {
        currentTimeslot?.let {
            if (it.startDateInstant > Clock.System.now()) {
                return currentTimeslot
            }
        }

        return nextTimeslot
    }
}

/**
 * Time zone for meter connection.
 */
val meterConnectionTimeZone: TimeZone = TimeZone.of("Europe/Amsterdam")
