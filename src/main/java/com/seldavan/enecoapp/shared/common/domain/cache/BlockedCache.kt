package com.seldavan.enecoapp.shared.common.domain.cache

import com.seldavan.enecoapp.shared.repository.CommonDataContainer

/**
 * A null data maps to Empty, and a missing creationTime becomes 0 so Success always carries a
 * timestamp.
 */
fun <T> BlockedCacheData<T>.asCommonDataContainer(): CommonDataContainer<T> {
    return data?.let { CommonDataContainer.Success(it, creationTime ?: 0L) }
        ?: CommonDataContainer.Empty()
}
