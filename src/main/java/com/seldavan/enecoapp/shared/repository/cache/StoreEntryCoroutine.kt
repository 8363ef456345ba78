/*
 * Suspend callable that writes one Realm object into the cache provider's database each time it is
 * invoked.
 */
package com.seldavan.enecoapp.shared.repository.cache

import io.realm.kotlin.types.RealmObject


class StoreEntryCoroutine(
    private val cacheProvider: CacheProviderImpl
) : suspend (RealmObject) -> Unit {

    override suspend operator fun invoke(
        item: RealmObject
    ) {
        cacheProvider.database.store(item)
    }
}
