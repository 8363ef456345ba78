package com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.Instant

import kotlinx.datetime.toLocalDateTime

import com.seldavan.enecoapp.shared.core.formatting.isSameTime

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import kotlinx.datetime.toInstant

/**
 * Represents the time slot entry.
 */
@Serializable
data class TimeSlot(
    @SerialName("startDate") val startDateAsString: String,
    @SerialName("endDate") val endDateAsString: String
) {

    /**
     * Both bounds are rendered with the meter connection time zone offset, so the serialized
     * strings carry that offset whatever zone the caller's values came from.
     */
    constructor(startDate: LocalDateTime, endDate: LocalDateTime) : this(
        startDateAsString = startDate.toInstant(meterConnectionTimeZone).toString(),
        endDateAsString = endDate.toInstant(meterConnectionTimeZone).toString()
    )

    /**
     * Start date of this time slot expressed as [Instant].
     */
    val startDateInstant: Instant
        get() = startDateAsString.toInstant()

    /**
     * Start date of this time slot expressed as [LocalDateTime].
     */
    val startDate: LocalDateTime
        get() = startDateInstant.toLocalDateTime(meterConnectionTimeZone)

    /**
     * End date of this time slot expressed as [Instant].
     */
    val endDateInstant: Instant
        get() = endDateAsString.toInstant()

    /**
     * End date of this time slot expressed as [LocalDateTime].
     */
    val endDate: LocalDateTime
        get() = endDateInstant.toLocalDateTime(meterConnectionTimeZone)

    /**
     * Matching epoch millis alone is not enough: both the start and the end must also pass
     * isSameTime, so a slot with an equal start but a different end is a different slot.
     */
    fun isSameTimeslot(other: TimeSlot): Boolean =
        startDateInstant.toEpochMilliseconds() == other.startDateInstant.toEpochMilliseconds() &&
            startDate.isSameTime(other.startDate) && endDate.isSameTime(other.endDate)
}
