/*
 * Holds one serializable configuration, with its dates and type kept as raw strings that computed
 * properties parse on each read. The secondary constructor turns LocalDate values and a
 * MitaNexType into those strings, so both ways of building it give the same stored form.
 * futureDates and upcomingTimeslot combine the current and next timeslots with the clock at read
 * time, so their results change as time passes. Display texts and images come from the content
 * labels through property delegates.
 */
package com.seldavan.enecoapp.shared.common.domain.mitanex

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelDelegate
import com.seldavan.enecoapp.shared.common.domain.common.LabelImageDelegate
import com.seldavan.enecoapp.shared.common.images.Image
import kotlin.time.DurationUnit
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

/**
 * The serialized names for the dates and type differ from the Kotlin names, and the stored strings
 * must stay in the form the parsing getters accept.
 */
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
    val editable: Boolean,
) {
    /**
     * A null type is stored as "unsupported" so the serialized form always has a type string;
     * mitaNexType then maps it back through MitaNexType.create.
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
        type: MitaNexType?,
        content: List<Label> = emptyList(),
        editable: Boolean
    ) : this(
        configurationId,
        startDate.atTime(0, 0).toInstant(TimeZone.UTC).toString(),
        endDate.atTime(0, 0).toInstant(TimeZone.UTC).toString(),
        isActive,
        hoursTotal,
        hoursRemaining,
        nextTimeslot,
        currentTimeslot,
        type?.code ?: "unsupported",
        content,
        editable,
    )

    /**
     * The stored string must be a full ISO instant with offset; the secondary constructor writes
     * the start of the given day in UTC.
     */
    val startDate: LocalDateTime
        get() = startDateAsString.toInstant().toLocalDateTime(TimeZone.UTC)

    /**
     * Parsed the same way as startDate, so an end date string that is not a full instant fails
     * when read, not when deserialized.
     */
    val endDate: LocalDateTime
        get() = endDateAsString.toInstant().toLocalDateTime(TimeZone.UTC)

    /**
     * Collects the start instants of slots still ahead, then repeats the next slot daily until the
     * remaining hours are covered.
     */
    val futureDates: List<Instant>
        get() {
            val dates = ArrayList<Instant>()

            // Only slots that still start in the future are added
            fun addTimeslot(slot: TimeSlot) {
                if (slot.startDateInstant > Clock.System.now()) {
                    dates.add(slot.startDateInstant)
                }
            }

            // The current slot is checked first, so it comes before the next slot in the result.
            currentTimeslot?.let { addTimeslot(it) }
            nextTimeslot?.let { nextSlot ->
                addTimeslot(nextSlot)
                // Local date and time are taken in the meter connection time zone, so each repeat
                // keeps the same wall-clock start.
                val startDateTime = nextSlot.startDateInstant.toLocalDateTime(meterConnectionTimeZone)
                // Only whole hours count, so a partial hour in the slot length is dropped.
                val slotHours = (nextSlot.endDateInstant - nextSlot.startDateInstant).toLong(DurationUnit.HOURS)
                // Example: 6 hours remaining with a 2-hour next slot gives 3 days. If both slots
                // lie ahead, dates already holds 2, so one instant is added one day after the next
                // slot's start. If days does not exceed dates.size, the range is empty and nothing
                // is added.
                val days = hoursRemaining.div(slotHours).toInt()
                (1..(days - dates.size)).forEach { i ->
                    dates.add(
                        startDateTime.date.plus(i, DateTimeUnit.DAY)
                            .atTime(startDateTime.hour, startDateTime.minute, 0, 0)
                            .toInstant(meterConnectionTimeZone)
                    )
                }
            }
            return dates
        }

    /**
     * Falls back to nextTimeslot, which may be null, when the current slot is absent or has
     * already started.
     */
    val upcomingTimeslot: TimeSlot?
        get() = currentTimeslot?.takeIf { it.startDateInstant > Clock.System.now() }
            // If the current timeslot starts in the future, we return that
            ?: nextTimeslot

    /**
     * Recomputed on each read from the stored code, and the result may be null.
     */
    val mitaNexType: MitaNexType?
        get() = MitaNexType.create(mitanexTypeString)

    val mitanexConfigurationTooltipBody: String? by LabelDelegate(content)
    val mitanexConfigurationTooltipImage: Image? by LabelImageDelegate(content)

    val mitanexConfigurationLandingpageActiveImage: Image? by LabelImageDelegate(content)
    val mitanexConfigurationLandingpageActiveTitle: String? by LabelDelegate(content)
    val mitanexConfigurationLandingpageActiveReason: String? by LabelDelegate(content)
    val mitanexConfigurationLandingpageActiveMomentChange: String? by LabelDelegate(content)

    val mitanexConfigurationLandingpageExpiredImage: Image? by LabelImageDelegate(content)
    val mitanexConfigurationLandingpageExpiredTitle: String? by LabelDelegate(content)
    val mitanexConfigurationLandingpageExpiredBody: String? by LabelDelegate(content)
}
