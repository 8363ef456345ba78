package com.seldavan.enecoapp.shared.repository.cache

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

/**
 * A provider for creating a flow which takes data from a cache source and refreshes it provided a
 * request.
 */
public interface RefreshableCacheFlowProvider {

    public companion object {

        /**
         * Status used in RefreshResult.Failure for errors that did not come from a refresh call.
         */
        public const val NON_REFRESH_ERROR: Int = 0
    }

    /**
     * creationTime travels with the cached data so freshness can be checked against the request's
     * expireIn and refreshIn.
     */
    public data class CacheWrapper<out C>(
        val data: C,
        val creationTime: Long
    )

    /**
     * Provide a [CacheWrapper] with a storable [C] data containing its creation time.
     *
     * @param request The extra information set by the user for these to work.
     *
     * @param dataFlow The cache source of the data held in [C] which will emit the new data.
     * Provides the database key as a parameter. Operations such as requesting a particular key in
     * a database or acquiring the last available element should be done in this [Flow].
     *
     * @param refreshData The API call to refresh this data. This is just an API call. It should not
     * be mapped / stored in any way. Returns [R] objects.
     *
     * @param storeData A function which is called to store the data retrieved from the API
     * so it can be available by the cache. Takes [C] objects.
     *
     * @param mapData A map function from the cache source to [T] data.
     *
     * @param mapRefreshData A map function to map from the API response to a [CacheWrapper] with
     *  [C] information. Takes the API [R] object and the database key.
     */
    public fun <T, R : Any?, C : Any?> provide(
        request: CacheRequest,
        dataFlow: (databaseKey: String) -> Flow<C?>,
        refreshData: suspend () -> RefreshResult<R>,
        storeData: suspend (data: C) -> Unit,
        mapData: (C) -> T,
        mapRefreshData: (R, String) -> CacheWrapper<C>,
    ): Flow<CommonDataContainer<T>>
}
