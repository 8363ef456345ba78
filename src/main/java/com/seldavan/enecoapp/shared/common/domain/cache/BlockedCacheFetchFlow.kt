/*
 * Serves a single typed cache entry as an ApiResponse and fetches only when the stored value is
 * missing, rejected by the validator or due for refresh. collectFresh holds the cache mutex across
 * the check, the fetch and the callback, so concurrent calls on the same cache run one at a time.
 * The response is emitted after the lock is released. loadFromModel delegates to the collection's
 * getData with a fetcher bound to the given model and token.
 */
package com.seldavan.enecoapp.shared.common.domain.cache

import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

internal class BlockedCacheFetchFlow<T : Any>(

    private val cache: BlockedCache<T>,
    private val validator: (T) -> Boolean,
    private val forceRefresh: Boolean,
    private val environment: Environment,
    private val fetcher: suspend () -> ApiResponse<T>,
    private val callback: suspend (customerId: Int?, data: BlockedCacheData<T>) -> Unit,

) {

    suspend fun collectFresh(emitter: FlowCollector<ApiResponse<T>>, cachedData: UserBlockedCacheData<T>) {
        cache.debugCache("Accessing old cache")


        val response = cache.mutex.withLock {
            val data = cachedData.data.data
            // Valid cached data is wrapped in Success and returned without calling the fetcher.
            if (data != null && validator(data) && !cache.shouldFetchNewData(cachedData.data, forceRefresh, environment)) {
                Success(data)
            } else {
                fetcher().also { response ->
                    if (forceRefresh) {
                        // The force-refresh time is stamped for every forced fetch, successful or
                        // not.
                        cache.lastForceRefresh = cache.nowProvider.now()
                    }
                    if (response is Success<T>) {
                        // Only a Success reaches the callback, stamped with the current time; a
                        // failure is emitted as is and leaves the cache untouched.
                        callback(cachedData.customerId, BlockedCacheData(response.data, cache.nowProvider.now()))
                    }
                }
            }

        }
        emitter.emit(response)
    }

    /**
     * The cache parameter shadows the class property, so this call uses the collection passed in,
     * not this.cache.
     */
    suspend fun loadFromModel(
        cacheId: String,
        token: String,
        model: CyriTiaAppModel,
        cache: BlockedCacheCollection,
        forceRefresh: Boolean,
        validationPolicy: Flow<T>,
        getBlockFetcher: suspend (CyriTiaAppModel, String) -> ApiResponse<T>,
        getBlockCallback: suspend (customerId: Int?, data: BlockedCacheCollectionData<T>) -> Unit
    ): T = cache.getData(
        cacheId = cacheId,
        environment = model.api.environment,
        force = forceRefresh,
        validator = validationPolicy,
        fetcher = {
            getBlockFetcher(model, token)
        },
        callback = getBlockCallback
    )

}
