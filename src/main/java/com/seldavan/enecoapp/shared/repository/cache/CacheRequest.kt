/*
 * Carries the key, data type and timing options for one cache lookup.
 */
package com.seldavan.enecoapp.shared.repository.cache

import kotlin.time.Duration
import kotlin.time.Duration.Companion.days

data class CacheRequest(
    val key: String,
    val dataType: CacheDataType,
    val expireIn: Duration = 1.days,
    val refreshIn: Duration = expireIn,
    val forceRefresh: Boolean = false,
) {
    override fun toString() = "CacheRequest(key=$key, dataType=$dataType, expireIn=${expireIn.toString()}," +
        " refreshIn=${refreshIn.toString()}, forceRefresh=$forceRefresh)"
}
