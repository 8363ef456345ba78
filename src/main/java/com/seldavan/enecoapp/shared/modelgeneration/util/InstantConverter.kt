/*
 * Maps kotlinx Instant values to Realm's RealmInstant and back by copying the epoch seconds and
 * the nanoseconds within that second, so no time zone is involved.
 */
package com.seldavan.enecoapp.shared.modelgeneration.util

import io.realm.kotlin.types.RealmInstant

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

class InstantConverter : Converter<Instant, RealmInstant> {
    /**
     * Both defaults are getters, so each read gives the current time rather than a value fixed at
     * construction.
     */
    override val toDatabaseDefault: RealmInstant
        get() = RealmInstant.now()
    override val toDomainDefault: Instant
        get() = Clock.System.now()

    override fun toDatabase(model: Instant): RealmInstant {
        val epochSecond = model.epochSeconds
        val nanos = model.nanosecondsOfSecond
        return RealmInstant.from(epochSecond, nanos)
    }

    override fun toDomainModel(model: RealmInstant): Instant {
        val epochSecond = model.epochSeconds
        val nanos = model.nanosecondsOfSecond
        return Instant.fromEpochSeconds(epochSecond, nanos)
    }
}
