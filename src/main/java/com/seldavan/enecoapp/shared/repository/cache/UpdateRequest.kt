/*
 * Pairs a cache key with its CacheDataType, like CacheRequest without timing options.
 */
package com.seldavan.enecoapp.shared.repository.cache

data class UpdateRequest(
    val key: String,
    val dataType: CacheDataType,
)
