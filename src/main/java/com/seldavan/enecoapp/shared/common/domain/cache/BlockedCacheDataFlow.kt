/*
 * Decides for one cache key whether to serve the stored entry or fetch a new one, and emits the
 * outcome to a flow collector as CommonDataContainer states. invoke reads the entry from the given
 * snapshot and checks it against the predicate and the collection's refresh rules. It then either
 * emits the cached value as Success, or emits Loading, calls the fetcher, writes an updated copy
 * of the map back through onResult and emits the fetch result. The caller is expected to hold the
 * collection's mutex already: the finally block unlocks it and clears the shared loading flag on
 * every exit, including exceptions and cancellation.
 */
package com.seldavan.enecoapp.shared.common.domain.cache

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.flow.FlowCollector

internal class BlockedCacheDataFlow(
    private val key: String,
    private val predicate: (Any) -> Boolean,
    private val cacheCollection: BlockedCacheCollection,
    private val forceRefresh: Boolean,
    private val bypassCache: Boolean,
    private val environment: Environment,
    private val fetcher: suspend () -> ApiResponse<Any>,
    private val onResult: suspend (Int?, BlockedCacheCollectionData<Any>) -> Unit,
    private val loadingFlag: BooleanRef,
) {
    suspend fun invoke(collector: FlowCollector<CommonDataContainer<Any>>, value: UserBlockedCacheCollectionData) {
                // Captured before the try so the finally block releases the same mutex that the
                // caller locked.
                val mutex = cacheCollection.mutex
                try {
                    val cacheData = value.data.collection[key]
                    val lastData = cacheData?.data

                    // The cache is reused only when the entry and its data exist, the predicate
                    // accepts the data and shouldFetchNewData returns false. A pending force
                    // refresh on the collection, a forced call or bypassCache all count as
                    // forcing.
                    if (cacheData != null && lastData != null && predicate(lastData) && !cacheCollection.shouldFetchNewData(
                            cacheData,
                            cacheCollection.forceRefreshWaiting || forceRefresh || bypassCache,
                            environment
                        )
                    ) {
                        // An entry without a creation time is reported with 0L.
                        collector.emit(CommonDataContainer.Success(lastData, cacheData.creationTime ?: 0L))
                        cacheCollection.debugCache("Cache data: Success (${cacheData.creationTime})")
                    } else {
                        collector.emit(CommonDataContainer.Loading(null, 0L))
                        val customerId = value.customerId

                        val response = fetcher()
                        // Taken after the fetch completes, so this one timestamp serves as the new
                        // entry's creation time and as lastForceRefresh.
                        val responseTime = cacheCollection.nowProvider.now()

                        // A success clears any pending force refresh and stores the new data under
                        // the key in a copy of the map, leaving the snapshot itself unchanged.
                        if (response is Success) {
                            cacheCollection.forceRefreshWaiting = false
                            val newCollection = value.data.collection.toMutableMap().apply {
                                this[key] = BlockedCacheData(response.data, responseTime)
                            }
                            onResult.invoke(
                                customerId,
                                BlockedCacheCollectionData(newCollection)
                            )
                        } else if (response is Failure
                            && response.throwable !is CancellationException
                            && cacheCollection.isExpired(cacheData)
                        ) {
                            val newCollection = value.data.collection.toMutableMap().apply {
                                this[key] = BlockedCacheData(null, null)
                            }
                            onResult.invoke(customerId, BlockedCacheCollectionData(newCollection))

                        }

                        // Recorded for every forced call, whether the fetch succeeded or failed.
                        if (forceRefresh) {
                            cacheCollection.lastForceRefresh = responseTime
                        }

                        when (response) {
                            is Success -> {
                                collector.emit(CommonDataContainer.Success(response.data, responseTime))
                                cacheCollection.debugCache("New data: Success")
                            }
                            is Failure -> {
                                // The failure carries the previous cached data and its creation
                                // time, which are both null when there was no entry.
                                collector.emit(CommonDataContainer.Failure.parse(response, lastData, cacheData?.creationTime))
                                cacheCollection.debugCache("New data: Failure")
                            }
                        }
                    }
                } finally {
                    mutex.unlock()
                    loadingFlag.element = false
                }
    }
}
