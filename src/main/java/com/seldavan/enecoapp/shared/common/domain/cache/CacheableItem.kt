/*
 * Wraps a value with its creation time and lifetime, and decides whether to reuse it or call a
 * fetcher. Callers go through the companion getData, which fetches at once when there is no item
 * and otherwise asks the item. A reused item is returned unchanged, while fetched data becomes a
 * new item stamped by the passed clock. The clock field is not serialized and falls back to the
 * system clock.
 */
package com.seldavan.enecoapp.shared.common.domain.cache

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.map
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class CacheableItem<T>(
    private val expireTime: Long,
    val data: T,
    @Transient
    private val nowProvider: NowProvider = DatetimeNowProvider(),
    val creationTime: Long? = null,
) {
    /**
     * Any single condition forces a fetch, so the MOCK and LOCAL_HTTP environments never reuse the
     * cached value.
     */
    private fun shouldFetchNewData(
        forceRefresh: Boolean,
        environment: Environment,
    ): Boolean = isExpired(expireTime, nowProvider.now()) ||
            forceRefresh ||
            environment == Environment.LOCAL_HTTP ||
            environment == Environment.MOCK

    /**
     * A missing creation time counts as 0; example: created 1000, lifetime 500, now 1600 gives
     * 1500 < 1600, so expired.
     */
    private fun isExpired(expireTime: Long, currentTime: Long): Boolean {
        return ((creationTime ?: 0L) + expireTime) < currentTime
    }

    fun copy(data: T, expireTime: Long? = null) =
        CacheableItem(expireTime ?: this.expireTime, data, nowProvider, nowProvider.now())

    suspend fun getData(
        expireTime: Long,
        forceRefresh: Boolean = false,
        environment: Environment,
        nowProvider: NowProvider,
        predicate: (T) -> Boolean,
        fetcher: suspend () -> com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse<T>,
    ): com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse<CacheableItem<T>> {
        // Freshness is judged with the item's own stored expireTime and clock; the expireTime and
        // nowProvider parameters only shape the replacement. Data rejected by predicate is fetched
        // again.
        return if (data != null && predicate(data) && !shouldFetchNewData(forceRefresh, environment))
            com.seldavan.enecoapp.shared.networkcore.api.client.Success(this)
        else
            fetcher()
                .map { CacheableItem(expireTime, it, creationTime = nowProvider.now()) }
    }

    companion object {
        // Uses the cached item when present and valid, otherwise fetches and wraps fresh data.
        suspend fun <T> getData(
            item: CacheableItem<T>?,
            expireTime: Long,
            forceRefresh: Boolean = false,
            environment: Environment,
            nowProvider: NowProvider = DatetimeNowProvider(),
            predicate: (T) -> Boolean = { true },
            fetcher: suspend () -> ApiResponse<T>,
        ): ApiResponse<CacheableItem<T>> {
            return item?.getData(expireTime, forceRefresh, environment, nowProvider, predicate, fetcher)
                ?: fetcher().map { CacheableItem(expireTime, it, creationTime = nowProvider.now()) }
        }
    }
}
