/*
 * Pairs an optional expiry duration with a required refresh duration for cached data.
 */
package com.seldavan.enecoapp.shared.caching.model

import kotlin.time.Duration

data class CacheSettings(
    val expireIn: Duration?,
    val refreshIn: Duration,
)
