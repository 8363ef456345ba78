package com.seldavan.enecoapp.shared.repository.cache

import We.h_2

/**
 * Suspend function that stores each received item through the cache provider's database.
 */
class StoreEntryCoroutine(
    private val cacheProvider: CacheProviderImpl
) : suspend (h_2) -> Unit {

    override suspend operator fun invoke(
        item: h_2
    ) {
        cacheProvider.database.store(item)
    }
}
