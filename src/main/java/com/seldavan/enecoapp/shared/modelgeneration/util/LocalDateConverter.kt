/*
 * Stores a calendar date as the instant at which that day begins in the device's current time
 * zone, and reads it back by turning the instant into a date in the current zone. Both directions
 * use whichever zone is current at the time of the call, so a date read after a zone change can
 * fall on the neighbouring day.
 */
package com.seldavan.enecoapp.shared.modelgeneration.util

import io.realm.kotlin.types.RealmInstant

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime

class LocalDateConverter : Converter<LocalDate, RealmInstant> {
    override val toDatabaseDefault: RealmInstant
        get() = RealmInstant.now()
    /**
     * The default is today's date in the current zone.
     */
    override val toDomainDefault: LocalDate
        get() = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date

    override fun toDatabase(model: LocalDate): RealmInstant {
        // Stored as the start of the day in the system time zone, without nanoseconds
        val epochSecond = model.atStartOfDayIn(TimeZone.currentSystemDefault()).epochSeconds
        return RealmInstant.from(epochSecond, 0)
    }

    override fun toDomainModel(model: RealmInstant): LocalDate {
        val epochSecond = model.epochSeconds
        val nanos = model.nanosecondsOfSecond
        // In UTC+2 a day is stored as 22:00 UTC on the previous day, and converting that back in
        // UTC+2 lands on the same day again.
        return Instant.fromEpochSeconds(epochSecond, nanos).toLocalDateTime(TimeZone.currentSystemDefault()).date
    }
}
