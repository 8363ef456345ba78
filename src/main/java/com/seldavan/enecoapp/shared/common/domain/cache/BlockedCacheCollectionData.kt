/*
 * Serializable map from string keys to cached entries, empty by default.
 */
package com.seldavan.enecoapp.shared.common.domain.cache

import kotlinx.serialization.Serializable

@Serializable
data class BlockedCacheCollectionData<T>(
    val collection: Map<String, BlockedCacheData<T>> = emptyMap(),
)
