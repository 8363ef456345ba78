/*
 * Serializable cache entry whose value and creation time default to null.
 */
package com.seldavan.enecoapp.shared.common.domain.cache

import kotlinx.serialization.Serializable

@Serializable
data class BlockedCacheData<T>(
    val data: T? = null,
    val creationTime: Long? = null,
)
