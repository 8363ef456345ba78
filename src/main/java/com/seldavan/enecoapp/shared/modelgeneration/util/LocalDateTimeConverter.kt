/*
 * Converts wall-clock date-times to stored instants by reading them in the device's current time
 * zone, and turns stored instants back into wall-clock times in the current zone. Seconds and
 * nanoseconds are carried over, so sub-second precision is kept, but a value read after a zone
 * change shows a different local time.
 */
package com.seldavan.enecoapp.shared.modelgeneration.util

import io.realm.kotlin.types.RealmInstant

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

class LocalDateTimeConverter : Converter<LocalDateTime, RealmInstant> {
    override val toDatabaseDefault: RealmInstant
        get() = RealmInstant.now()
    override val toDomainDefault: LocalDateTime
        get() = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())

    override fun toDatabase(model: LocalDateTime): RealmInstant {
        // In UTC+1, 12:00 local time is stored as 11:00 UTC, so the same stored value reads as
        // 13:00 on a device set to UTC+2.
        val instant = model.toInstant(TimeZone.currentSystemDefault())
        val epochSecond = instant.epochSeconds
        val nanos = instant.nanosecondsOfSecond
        return RealmInstant.from(epochSecond, nanos)
    }

    override fun toDomainModel(model: RealmInstant): LocalDateTime {
        val epochSecond = model.epochSeconds
        val nanos = model.nanosecondsOfSecond
        return Instant.fromEpochSeconds(epochSecond, nanos).toLocalDateTime(TimeZone.currentSystemDefault())
    }
}
