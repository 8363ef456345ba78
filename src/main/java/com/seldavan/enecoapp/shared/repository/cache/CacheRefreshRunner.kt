/*
 * Deferred refresh step that the owner calls when it chooses to reload. It forwards the key,
 * fetcher, mapper and callbacks to the owner's getRefreshedData, together with the cached holder,
 * so the owner performs the fetch and the emission.
 */
package com.seldavan.enecoapp.shared.repository.cache

import com.seldavan.enecoapp.shared.caching.model.CacheHolder
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.channels.ProducerScope

class CacheRefreshRunner(
    private val owner: RefreshableCacheFlowProviderImpl,
    private val scope: ProducerScope<CommonDataContainer<Any?>>,
    private val key: String,
    private val holder: CacheHolder<Any?>,
    private val onFailure: (String) -> Any?,
    private val fetcher: suspend (String) -> Any?,
    private val mapper: (Any?) -> Any?,
    private val onRefresh: (CacheRequest, String) -> Unit
) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? {
        // Only hand the cached holder on while it has not expired
        val validHolder = (if (!holder.isExpired(owner.dateProvider)) holder else null)
        return owner.getRefreshedData(
            scope,
            key,
            validHolder,
            onFailure,
            fetcher,
            mapper,
            onRefresh
        )
    }
}
