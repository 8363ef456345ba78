/*
 * Runs one load for a cache key inside a channel producer. It sends Loading, locks the
 * collection's mutex, sets the shared loading flag and then forwards every state from
 * getDataLambda into the producer's channel. The lock and the flag are handed on to
 * BlockedCacheDataFlow, which releases both, so this class never unlocks or clears them itself.
 */
package com.seldavan.enecoapp.shared.common.domain.cache

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest

internal class BlockedCacheLoadFlow(
    private val cacheCollection : BlockedCacheCollection<Any>,
    private val loadingFlag: BooleanRef,
    private val cacheKey: String,
    private val predicate: (Any) -> Boolean,
    private val forceRefresh: Boolean,
    private val bypassCache: Boolean,
    private val environment: Environment,
    private val fetcher: suspend () -> ApiResponse<Any>,
    private val onResult: suspend (Int?, BlockedCacheCollectionData<Any>) -> Unit
) {
    suspend fun invoke(threadEmitter: ProducerScope<CommonDataContainer<Any>>) {
            // Sent before waiting on the lock, so the consumer sees a loading state even while
            // another load holds the mutex.
            threadEmitter.send(CommonDataContainer.Loading(null, 0L))
            // Released by BlockedCacheDataFlow once the data has been handled.
            cacheCollection.mutex.lock()

            // Set only once the lock is held; BlockedCacheDataFlow resets it in its finally block.
            loadingFlag.element = true

            // collectLatest cancels forwarding of an earlier value when a newer one arrives.
            BlockedCacheCollection.getDataLambda<Any>(
                cacheCollection = cacheCollection,
                cacheKey = cacheKey,
                predicate = predicate,
                forceRefresh = forceRefresh,
                bypassCache = bypassCache,
                environment = environment,
                fetcher = fetcher,
                onResult = onResult,
                loadingFlag = loadingFlag,
            ).collectLatest { value: CommonDataContainer<Any> ->
                ContainerForwarder(threadEmitter).invoke(value)
            }
    }

}
