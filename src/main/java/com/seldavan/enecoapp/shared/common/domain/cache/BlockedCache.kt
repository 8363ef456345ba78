package com.seldavan.enecoapp.shared.common.domain.cache

import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A null data maps to Empty, and a missing creationTime becomes 0 so Success always carries a
 * timestamp.
 */
fun <T> BlockedCacheData<T>.asCommonDataContainer(): CommonDataContainer<T> {
    return data?.let { CommonDataContainer.Success(it, creationTime ?: 0L) }
        ?: CommonDataContainer.Empty()
}

/**
 * One cached value of the selected customer, read from [dataFlow]. Fetches run one at a time
 * (under [mutex]) and only when the cached value is too old or a refresh is asked for; the single
 * value counterpart of BlockedCacheCollection, with the same refresh rules.
 */
class BlockedCache<T>(
    private val refreshTime: Long,
    private val expireTime: Long?,
    private val dataFlow: Flow<UserBlockedCacheData<T>>,
    private val environment: () -> Environment,
    private val name: String = "genericBlockedCache",
) {
    internal var forceRefreshWaiting: Boolean = false
    internal var lastForceRefresh = 0L
    internal val mutex = Mutex()

    private companion object {
        // Milliseconds, compared against now() and creation times in the same unit.
        private const val FORCE_REFRESH_DELAY = 5000
    }

    internal fun debugCache(message: String) {
        debug("BlockedCache($name): $message")
    }

    private fun cacheIsExpired(cacheData: BlockedCacheData<T>, expireTime: Long, now: Long) =
        ((cacheData.creationTime ?: 0) + expireTime) < now

    internal fun isExpired(cacheData: BlockedCacheData<T>?, now: Long) = expireTime?.let {
        ((cacheData?.creationTime ?: 0) + it) < now
    } ?: false

    internal fun shouldFetchNewData(cacheData: BlockedCacheData<T>, forceRefresh: Boolean, now: Long): Boolean {
        val environment = environment()
        return when {
            cacheIsExpired(cacheData, refreshTime, now) -> true
            forceRefresh && lastForceRefresh + FORCE_REFRESH_DELAY < now &&
                ((cacheData.creationTime ?: 0) + FORCE_REFRESH_DELAY < now) -> true
            environment == Environment.LOCAL_HTTP -> true
            environment == Environment.MOCK && cacheIsExpired(cacheData, 5.seconds.inWholeMilliseconds, now) -> true
            else -> false
        }
    }

    /**
     * Gives the cached value while it is fresh, else calls [apiCall]; a successful result is
     * handed to [update] with its time.
     */
    suspend fun fetch(
        forceRefresh: Boolean,
        nowProvider: NowProvider,
        apiCall: suspend () -> ApiResponse<T>,
        update: (Int, BlockedCacheData<T>) -> Unit,
    ): ApiResponse<T> {
        return mutex.withLock {
            val cached = dataFlow.first()
            val data = cached.data.data
            if (data != null && !shouldFetchNewData(cached.data, forceRefreshWaiting || forceRefresh, nowProvider.now())) {
                Success(data)
            } else {
                apiCall().also { response ->
                    val responseTime = nowProvider.now()
                    if (forceRefresh) {
                        lastForceRefresh = responseTime
                    }
                    if (response is Success) {
                        forceRefreshWaiting = false
                        update(cached.customerId ?: 0, BlockedCacheData(response.data, responseTime))
                    }
                }
            }
        }
    }

    /**
     * Like the fetch above, as a CommonDataContainer: while [condition] gives false nothing is
     * fetched and the cached value is returned. A failure carries the cached value as stale data,
     * and clears it once it has expired.
     */
    suspend fun fetch(
        forceRefresh: Boolean,
        nowProvider: NowProvider,
        condition: Flow<Boolean>,
        apiCall: suspend () -> ApiResponse<T>,
        update: (Int, BlockedCacheData<T>) -> Unit,
    ): CommonDataContainer<T> {
        if (!condition.first()) {
            return dataFlow.first().data.asCommonDataContainer()
        }
        return mutex.withLock {
            val cached = dataFlow.first()
            val cacheData = cached.data
            val lastData = cacheData.data
            if (lastData != null && !shouldFetchNewData(cacheData, forceRefreshWaiting || forceRefresh, nowProvider.now())) {
                debugCache("Cache data: Success (${cacheData.creationTime})")
                CommonDataContainer.Success(lastData, cacheData.creationTime ?: 0L)
            } else {
                val response = apiCall()
                val responseTime = nowProvider.now()
                if (response is Success) {
                    forceRefreshWaiting = false
                    update(cached.customerId ?: 0, BlockedCacheData(response.data, responseTime))
                } else if (response is Failure && response.throwable !is CancellationException && isExpired(cacheData, responseTime)) {
                    update(cached.customerId ?: 0, BlockedCacheData(null, null))
                }
                if (forceRefresh) {
                    lastForceRefresh = responseTime
                }
                when (response) {
                    is Success -> {
                        debugCache("New data: Success")
                        CommonDataContainer.Success(response.data, responseTime)
                    }
                    is Failure -> {
                        debugCache("New data: Failure")
                        CommonDataContainer.Failure.parse(response, lastData, cacheData.creationTime)
                    }
                }
            }
        }
    }

    /**
     * The next fetch goes to the API even when the cached value is still fresh.
     */
    fun invalidate() {
        forceRefreshWaiting = true
    }

    fun refresh() {
        invalidate()
    }
}
