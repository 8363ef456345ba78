/*
 * Wraps a cached value with its epoch-millisecond creation time; both checks add a duration to
 * that time and compare the sum with the DateProvider's current instant.
 */
package com.seldavan.enecoapp.shared.caching.model

import com.seldavan.enecoapp.shared.core.runtime.DateProvider
import kotlin.time.Duration
import kotlinx.datetime.Instant

data class CacheHolder<out T>(
    val data: T?,
    val creationDate: Long,
    val refreshIn: Duration,
    val expireIn: Duration?
) {
    fun shouldFetchNewData(dateProvider: DateProvider): Boolean {
        return creationDate.hasElapsed(refreshIn, dateProvider)
    }

    fun isExpired(dateProvider: DateProvider, duration: Duration? = expireIn): Boolean {
        // A null duration means no expiry, so this returns false; for example, data created at
        // 1000 ms with 5 s counts as elapsed from 6000 ms inclusive.
        return duration?.let { creationDate.hasElapsed(it, dateProvider) } ?: false
    }
}

// True once the given duration has fully elapsed since this epoch-millisecond timestamp.
private fun Long.hasElapsed(duration: Duration, dateProvider: DateProvider): Boolean {
    val now = dateProvider.now()
    return Instant.fromEpochMilliseconds(this) + duration <= now
}
