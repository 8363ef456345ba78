/*
 * Turns API calls into flows of CommonDataContainer states (loading, success, failure) for
 * repositories built on this class. getData reads a database entry and calls CyriTia only when the
 * entry is missing, expired or due for refresh, then stores the mapped response in the database.
 * doRequest makes an uncached call and sends the mapped response straight away. Both take one
 * Mutex per key, so only one fetch per key runs at a time; a collector that finds the key locked
 * waits on the shared _lastApiError flow for the running fetch's failure.
 */
package com.seldavan.enecoapp.shared.data

import com.seldavan.enecoapp.shared.caching.database.AppDatabase
import com.seldavan.enecoapp.shared.caching.model.CacheSettings
import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTia
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success

import kf.h_2

import kotlin.time.Duration
import kotlin.time.Duration.Companion.days

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import kotlinx.datetime.Clock

abstract class Repository(
    protected val api: CyriTia,
    protected val database: AppDatabase,
    private val accountIdProvider: AccountIdProvider,
) {
    /**
     * One Mutex per database key, created by getOrCreateMutex on first use and kept for the
     * repository's lifetime.
     */
    private val mutexMap = mutableMapOf<String, Mutex>()
    /**
     * Holds only the latest failure across all keys; a new fetch clears it only when it belongs to
     * that fetch's key, so another key's error stays visible.
     */
    protected val _lastApiError = MutableStateFlow<ApiError?>(null)

    data class ApiError(
        val key: String,
        val statusCode: Int,
    )

    enum class DataType {
        USER,
        ACCOUNT
    }

    /**
     * Scopes a key to the current account, e.g. account id "42" and key "usage" give "42_usage"; a
     * NullPointerException from the provider yields null, which getData and doRequest turn into a
     * status 1 failure.
     */
    fun createKey(key: String): String? {
        val accountId = try {
            accountIdProvider.provideAccountId()
        } catch (e: NullPointerException) {
            return null
        }
        return "${accountId}_$key"
    }

    /**
     * Repeated calls with the same key return the same Mutex, so every getData and doRequest flow
     * on that key contends for one lock.
     */
    fun getOrCreateMutex(key: String): Mutex {
        return mutexMap.getOrPut(key) {
            Mutex()
        }
    }

    internal inline fun <reified DB : h_2, R, M> getData(
        key: String,
        dataType: DataType,
        expireIn: Duration = 1.days,
        refreshIn: Duration,
        crossinline fetch: suspend (api: CyriTia) -> ApiResponse<R>,
        crossinline mapResponseData: (R, String) -> DB,
        crossinline mapData: (DB) -> M,
    ): Flow<CommonDataContainer<M>> {
        // USER keys are used as given, while ACCOUNT keys are prefixed so entries of different
        // accounts do not collide; with no account the flow holds a single failure and the
        // database is never touched.
        val databaseKey = when (dataType) {
            DataType.USER -> key
            DataType.ACCOUNT -> {
                createKey(key) ?:
                    return flowOf(
                        CommonDataContainer.Failure.create(status = 1, message = "No account selected")
                    )
            }
        }
        return channelFlow<CommonDataContainer<M>> {
            debug("Repository: getData started")
            send(CommonDataContainer.Loading())
            // A new cache emission cancels the block still running for the previous one, including
            // a fetch that is in progress.
            database.observe<DB>(databaseKey, CacheSettings(expireIn, refreshIn)).collectLatest { holder ->
                debug(
                    "Repository: Collected cache data (existing=${holder.data != null}, " +
                        "expired=${holder.isExpired}, shouldRefresh=${holder.shouldFetchNewData})"
                )
                // Cached data is only used while it has not expired
                val mappedCacheData = holder.data?.let { mapData(it) }?.takeIf { !holder.isExpired }

                // Example: unexpired data with shouldFetchNewData false returns the cache; expired
                // data makes mappedCacheData null, so a fetch runs even if no refresh is
                // requested.
                if (!holder.shouldFetchNewData && mappedCacheData != null) {
                    debug("Repository: Returning cache data")
                    // holder.data is non-null here because mappedCacheData is; the cast requires
                    // the stored type to also be a DatabaseModel.
                    send(CommonDataContainer.Success(mappedCacheData, (holder.data as DatabaseModel).creationDate))
                    return@collectLatest
                }

                // Sends the cached value, or null once expired, alongside Loading while the fetch
                // runs.
                send(CommonDataContainer.Loading(mappedCacheData))
                val mutex = getOrCreateMutex(databaseKey)
                debug("Repository: Mutex locked = ${mutex.isLocked}")

                // When another fetch holds the lock, this collector makes no call and only
                // forwards that fetch's failure; its success sends nothing from this branch.
                if (mutex.isLocked) {
                    // Another request for this key is running; only forward its error
                    debug("Repository: Api call already in progress, awaiting result")
                    observeApiError(databaseKey) { statusCode ->
                        debug("Repository: Retrieved api error from other call")
                        send(CommonDataContainer.Failure.create(statusCode, staleData = mappedCacheData))
                    }
                } else {
                    mutex.withLock {
                        // Clearing this key's old error first keeps waiters from reacting to the
                        // status of an earlier failure.
                        _lastApiError.update { if (it?.key == databaseKey) null else it }
                        debug("Repository: Fetch new data")
                        when (val response = fetch(api)) {
                            is Success -> {
                                debug("Repository: Data retrieved, store in database")
                                // A successful fetch only stores the result; this branch sends no
                                // Success itself.
                                database.store(mapResponseData(response.data, databaseKey))
                            }
                            is Failure -> {
                                debug("Repository: Data could not be retrieved from api")
                                // Publishing the failure lets collectors waiting on the same key
                                // receive its status as well.
                                _lastApiError.emit(ApiError(databaseKey, response.status))
                                send(CommonDataContainer.Failure.create(response.status, staleData = mappedCacheData))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same locking and error sharing as getData but with no cache; a success carries the current
     * time in epoch milliseconds instead of a creation date.
     */
    internal inline fun <R, M> doRequest(
        key: String,
        dataType: DataType,
        crossinline fetch: suspend (api: CyriTia) -> ApiResponse<R>,
        crossinline mapResponseData: (R) -> M,
    ): Flow<CommonDataContainer<M>> {
        val databaseKey = when (dataType) {
            DataType.USER -> key
            DataType.ACCOUNT -> {
                createKey(key) ?:
                    return flowOf(
                        CommonDataContainer.Failure.create(status = 1, message = "No account selected")
                    )
            }
        }
        return channelFlow<CommonDataContainer<M>> {
            debug("Repository: doRequest started")
            send(CommonDataContainer.Loading())
            val mutex = getOrCreateMutex(databaseKey)
            debug("Repository: Mutex locked = ${mutex.isLocked}")

            if (mutex.isLocked) {
                // Another request for this key is running; only forward its error
                debug("Repository: Api call already in progress, awaiting result")
                observeApiError(databaseKey) { statusCode ->
                    debug("Repository: Retrieved api error from other call")
                    // A waiter here receives only failures; if the other call succeeds, this flow
                    // stays at its first Loading.
                    send(CommonDataContainer.Failure.create(statusCode))
                }
            } else {
                mutex.withLock {
                    _lastApiError.update { if (it?.key == databaseKey) null else it }
                    debug("Repository: Fetch new data")
                    when (val response = fetch(api)) {
                        is Success -> {
                            debug("Repository: Response retrieved, returning response")
                            send(
                                CommonDataContainer.Success(
                                    mapResponseData(response.data),
                                    Clock.System.now().toEpochMilliseconds()
                                )
                            )
                        }
                        is Failure -> {
                            debug("Repository: Data could not be retrieved from api")
                            _lastApiError.emit(ApiError(databaseKey, response.status))
                            send(CommonDataContainer.Failure.create(response.status))
                        }
                    }
                }
            }
        }
    }

    /**
     * StateFlow never completes, so this suspends until the calling coroutine is cancelled, such
     * as by the next emission in getData's collectLatest.
     */
    suspend fun observeApiError(
        key: String,
        handler: suspend (statusCode: Int) -> Unit,
    ) {
        // _lastApiError is a StateFlow, so a waiting collector first sees the current value; an
        // error for this key is cleared when a new fetch for it starts.
        _lastApiError.collectLatest { lastApiError ->
            if (lastApiError != null && lastApiError.key == key) {
                handler(lastApiError.statusCode)
            }
        }
    }

    /**
     * Passes the current account id to call; when the provider throws NullPointerException, call
     * is never invoked and a status 1 failure is returned.
     */
    suspend fun <T> authenticatedCall(
        call: suspend (accountId: String) -> ApiResponse<T>,
    ): ApiResponse<T> {
        val accountId = try {
            accountIdProvider.provideAccountId()
        } catch (e: NullPointerException) {
            return Failure.create(status = 1, message = "No account selected")
        }
        return call(accountId)
    }
}
