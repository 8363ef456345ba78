/*
 * Emits the snapshot's entry for one key as a CommonDataContainer, or Empty when the key is
 * absent, without fetching or locking.
 */
package com.seldavan.enecoapp.shared.common.domain.cache

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.FlowCollector

internal class BlockedCacheEntryFlow<T: Any> (
    private val key: String
) {
    suspend fun invoke(collector: FlowCollector<CommonDataContainer<T>>, value: UserBlockedCacheCollectionData) {
        collector.emit(value.data.collection[key]?.asCommonDataContainer() ?: CommonDataContainer.Empty())
    }
}
