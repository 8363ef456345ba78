/*
 * Drives one subscription for a cache key. It builds a Flow of cache holders from sourceFactory
 * and passes each emission to a CacheFlowCollector that writes into the given producer scope.
 * Because collectLatest is used, a new holder cancels any handling of the previous one that is
 * still running, including an in-flight refresh started from it.
 */
package com.seldavan.enecoapp.shared.repository.cache

import com.seldavan.enecoapp.shared.caching.model.CacheHolder
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class RefreshableCacheFlowCollector(
    private val owner: RefreshableCacheFlowProviderImpl,
    private val request: CacheRequest,
    private val sourceFactory: (String) -> Any?,
    private val key: String,
    private val mapper: (Any?) -> Any?,
    private val onFailure: (String) -> Any?,
    private val fetcher: suspend (String) -> Any?,
    private val onRefresh: (CacheRequest, String) -> Unit
) : suspend (ProducerScope<CommonDataContainer<Any?>>) -> Unit {

    override suspend operator fun invoke(scope: ProducerScope<CommonDataContainer<Any?>>) {
        val isMock = owner.environmentProvider.provideEnvironment() == Environment.MOCK
        // Both flags are created once per collection and are shared by every CacheFlowCollector
        // call made below.
        val forceRefreshRef = BooleanRef().apply { element = request.forceRefresh }
        val refreshNeededRef = BooleanRef()
        // Only the Flow type is checked at runtime; a factory returning anything else fails here
        // with ClassCastException.
        val source = sourceFactory(key) as Flow<CacheHolder<Any?>>
        source.collectLatest(
            CacheFlowCollector(
                owner = owner,
                forceRefresh = isMock,
                forceRefreshRef = refreshNeededRef,
                refreshNeededRef = forceRefreshRef,
                key = key,
                collector = scope,
                mapper = mapper,
                errorHandler = onFailure,
                fetcher = fetcher,
                onRefresh = onRefresh
            )
        )
    }
}
