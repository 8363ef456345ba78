/*
 * Turns a cache request into a flow of CommonDataContainer states by resolving a database key,
 * watching the stored value for that key, serving it and keeping it fresh from the source. provide
 * switches to getDataFlow for each resolved key. getDataFlow emits each stored value and hands it
 * to ensureRefreshedData, which sleeps until the refresh or expiry time and then calls
 * getRefreshedData. getRefreshedData emits Loading, then Success or Failure. Every refresh for a
 * key passes through performDataRefresh, where a per-key mutex lets one caller fetch while the
 * others wait on the shared last-error state.
 */
package com.seldavan.enecoapp.shared.repository.cache

import com.seldavan.enecoapp.shared.caching.model.CacheHolder
import com.seldavan.enecoapp.shared.core.logging.LogLevel
import com.seldavan.enecoapp.shared.core.logging.LogProvider
import com.seldavan.enecoapp.shared.core.runtime.DateProvider
import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.networkcore.runtime.environment.EnvironmentProvider
import com.seldavan.enecoapp.shared.repository.cache.RefreshableCacheFlowProvider.CacheWrapper
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.datetime.Instant
import org.koin.core.annotation.Factory

@Factory
class RefreshableCacheFlowProviderImpl(
    private val databaseKeyProvider: DatabaseKeyProvider,
    private val dateProvider: DateProvider,
    private val logProvider: LogProvider,
    private val environmentProvider: EnvironmentProvider
) : RefreshableCacheFlowProvider {
    /**
     * Holds one Mutex per database key, created on first use and kept afterwards; it is only read
     * or written inside getOrCreateMutex under a lock.
     */
    private val mutexMap = mutableMapOf<String, Mutex>()
    /**
     * Holds the most recent failed refresh for any key; waiting callers in performDataRefresh
     * filter it by key and by identity against the value they saw before.
     */
    private val lastRefreshError = MutableStateFlow<RefreshError?>(null)

    /**
     * Each key emission from databaseKeyProvider replaces the previous inner flow through
     * flatMapLatest. A Failure result becomes a single Failure container with status 0.
     * distinctUntilChanged then drops consecutive containers that are equal.
     */
    override fun <T, R, C> provide(
        request: CacheRequest,
        dataFlow: (String) -> Flow<C?>,
        refreshData: suspend () -> RefreshResult<R>,
        storeData: suspend (C) -> Unit,
        mapData: (C) -> T,
        mapRefreshData: (R, String) -> CacheWrapper<C>
    ): Flow<CommonDataContainer<T>> =
        databaseKeyProvider
            .provide(request.dataType, request.key)
            .flatMapLatest { result ->
                when (result) {
                    is DatabaseKeyProvider.Result.Success -> {
                        getDataFlow(
                            result.key,
                            request,
                            dataFlow,
                            refreshData,
                            storeData,
                            mapData,
                            mapRefreshData
                        )
                    }
                    is DatabaseKeyProvider.Result.Failure -> {
                        logProvider.logMessage(
                            LogLevel.DEBUG,
                            "RefreshableCacheFlowProvider: Key could not be provided (${request.key} - ${request.dataType.name}), ${result.throwable.message}"
                        )
                        flowOf(
                            CommonDataContainer.Failure.create<T>(
                                status = 0,
                                message = result.throwable.message
                            )
                        )
                    }
                }
            }
            .distinctUntilChanged()
            .onStart {
                logProvider.logMessage(
                    LogLevel.DEBUG,
                    "RefreshableCacheFlowProvider: Providing data (${request.key} - ${request.dataType.name})"
                )
            }

    private fun <T, R, C> getDataFlow(
        databaseKey: String,
        request: CacheRequest,
        dataFlow: (String) -> Flow<C?>,
        refreshData: suspend () -> RefreshResult<R>,
        storeData: suspend (C) -> Unit,
        mapData: (C) -> T,
        mapRefreshData: (R, String) -> CacheWrapper<C>
    ): Flow<CommonDataContainer<T>> {
        // channelFlow lets send be called from the suspend helpers below. collectLatest cancels
        // the block for the previous stored value, including its delays and retry loop, as soon as
        // a new value arrives.
        return channelFlow {
            // request.forceRefresh forces the refresh of the first stored value only, so the store
            // that refresh makes is not forced again.
            var forceRefresh = request.forceRefresh
            dataFlow(databaseKey).collectLatest { data ->
                val forced = forceRefresh.also { forceRefresh = false }
                // A null emission means nothing is stored; otherwise the value is wrapped with its
                // creation date and the request's refresh and expiry durations.
                val cacheHolder = data
                    ?.toCacheHolder(dateProvider, request.refreshIn, request.expireIn)

                // Nothing cached yet: load once, the stored data comes back through the data flow
                if (cacheHolder == null) {
                    getRefreshedData(databaseKey, null, refreshData, storeData, mapData, mapRefreshData)
                    return@collectLatest
                }

                cacheHolder.data?.let {
                    send(
                        CommonDataContainer.Success(
                            data = mapData(it),
                            creationTimeData = cacheHolder.creationDate
                        )
                    )
                }

                // In the MOCK environment every stored value is refreshed straight away, whatever
                // its age.
                ensureRefreshedData(
                    cacheHolder = cacheHolder,
                    forceRefresh = forced || environmentProvider.provideEnvironment() == Environment.MOCK,
                    onRefresh = {
                        logProvider.logMessage(
                            LogLevel.DEBUG,
                            "RefreshableCacheFlowProvider: $databaseKey - Refreshed Data in background"
                        )
                    },
                    refreshData = {
                        getRefreshedData(
                            databaseKey,
                            cacheHolder,
                            refreshData,
                            storeData,
                            mapData,
                            mapRefreshData
                        )
                    }
                )
            }
        }
    }

    /**
     * Sends Loading with the mapped stale data, if any, and runs the refresh through the shared
     * mutex. On success it stores the new data and sends it; on failure it sends a Failure that
     * still carries the stale data. The result is returned so the retry loop can decide what to do
     * next.
     */
    private suspend fun <T, R, C> ProducerScope<CommonDataContainer<T>>.getRefreshedData(
        databaseKey: String,
        cacheHolder: CacheHolder<C>?,
        refreshData: suspend () -> RefreshResult<R>,
        storeData: suspend (C) -> Unit,
        mapData: (C) -> T,
        mapRefreshData: (R, String) -> CacheWrapper<C>
    ): RefreshResult<R> {
        logProvider.logMessage(
            LogLevel.DEBUG,
            "RefreshableCacheFlowProvider: $databaseKey - Refreshing Data"
        )
        send(
            CommonDataContainer.Loading(
                staleData = cacheHolder?.data?.let { mapData(it) },
                creationTimeStaleData = cacheHolder?.creationDate
            )
        )

        return when (val result = performDataRefresh(databaseKey, refreshData)) {
            is RefreshResult.Success -> {
                logProvider.logMessage(
                    LogLevel.DEBUG,
                    "RefreshableCacheFlowProvider: $databaseKey - Data Refresh successful"
                )
                // The Success uses the creation time from the mapped wrapper, not from the stale
                // holder, so consumers see the new data's age.
                val newData = mapRefreshData(result.data, databaseKey)
                storeData(newData.data)
                send(
                    CommonDataContainer.Success(
                        data = mapData(newData.data),
                        creationTimeData = newData.creationTime
                    )
                )
                result
            }
            is RefreshResult.Failure -> {
                logProvider.logMessage(
                    LogLevel.DEBUG,
                    "RefreshableCacheFlowProvider: $databaseKey - Data Refresh failed (${result.status} ${result.throwable?.message})"
                )
                send(
                    CommonDataContainer.Failure.create(
                        status = result.status,
                        staleData = cacheHolder?.data?.let { mapData(it) },
                        creationTimeStaleData = cacheHolder?.creationDate
                    )
                )
                result
            }
        }
    }

    /**
     * Only the caller that wins tryLock runs refreshData for the key; any caller that arrives
     * while the lock is held gets a result derived from the next published failure.
     */
    private suspend fun <R> performDataRefresh(
        databaseKey: String,
        refreshData: suspend () -> RefreshResult<R>
    ): RefreshResult<R> {
        val mutex = getOrCreateMutex(databaseKey)
        val previousError = lastRefreshError.value
        // tryLock does not suspend; it returns false at once when another caller holds the lock.
        return if (!mutex.tryLock()) {
            logProvider.logMessage(
                LogLevel.DEBUG,
                "RefreshableCacheFlowProvider: $databaseKey - Data Refresh already in progress"
            )
            // A caller that finds the mutex held never runs refreshData itself; it waits for the
            // first failure for this key published after its lock attempt, skipping the value the
            // state flow held before it. A success from the holder emits nothing here, so a waiter
            // resumes only on a later failure for the same key or when it is cancelled.
            val awaitedRefreshError =
                lastRefreshError.filter { it !== previousError && it?.key == databaseKey }.first()

            (awaitedRefreshError?.throwable as? CancellationException)?.let {
                logProvider.logMessage(
                    LogLevel.DEBUG,
                    "RefreshableCacheFlowProvider: $databaseKey - Data Refresh was cancelled"
                )
                // A cancelled holder did not really fail, so this waiter tries again and may now
                // take the lock and fetch itself.
                performDataRefresh(databaseKey, refreshData)
            } ?: run {
                logProvider.logMessage(
                    LogLevel.DEBUG,
                    "RefreshableCacheFlowProvider: $databaseKey - Awaited Data Refresh failed"
                )
                // The filter never lets null through, because a null entry's key never equals
                // databaseKey; status 0 applies only if the awaited failure has no status code.
                RefreshResult.Failure(
                    awaitedRefreshError?.statusCode ?: 0,
                    IllegalStateException("Error retrieving data in other flow")
                )
            }
        } else {
            try {
                refreshData()
                    .also { result ->
                        if (result is RefreshResult.Failure) {
                            // Only failures are published; a success leaves the state untouched.
                            lastRefreshError.emit(
                                RefreshError(
                                    databaseKey,
                                    result.status,
                                    result.throwable
                                )
                            )
                        }
                    }
            } finally {
                // The finally block releases the lock even when refreshData throws, otherwise
                // every later refresh for this key would wait forever.
                mutex.unlock()
            }
        }
    }

    /**
     * Loops until a refresh succeeds or the retries run out. With nothing due and no force, it
     * sleeps and checks again; forceRefresh stays set for the whole loop.
     */
    private suspend fun <T, R> ensureRefreshedData(
        cacheHolder: CacheHolder<T>,
        forceRefresh: Boolean,
        onRefresh: () -> Unit,
        refreshData: suspend () -> RefreshResult<R>
    ) {
        // Sleeps until the earlier of the refresh time and the expiry time. For example, if the
        // refresh is due in 10 minutes and expiry in 4, it waits 4 minutes; without an expiry, it
        // waits the full 10.
        fun getDelay(
            refreshDateTime: Instant,
            expiredDateTime: Instant?
        ): Duration {
            val now = dateProvider.now()
            val refreshTime = refreshDateTime - now
            val expireIn = expiredDateTime?.minus(now) ?: refreshTime
            return minOf(refreshTime, expireIn)
        }

        // Returns null when there is no expiry. A time that has already passed gives a negative
        // duration, and delay returns at once.
        fun getExpiryDelay(expiredDateTime: Instant?): Duration? {
            val now = dateProvider.now()
            return expiredDateTime?.minus(now)
        }

        // Takes the smallest of 30 minutes, refreshIn and the time left until expiry. For example,
        // with refreshIn of 10 minutes and no expiry: min(30, min(10, 30)) = 10 minutes.
        fun getRetryDelay(holder: CacheHolder<T>, expiredDateTime: Instant?): Duration {
            val now = dateProvider.now()
            val retryIn = RETRY_DURATION_MINUTES.minutes
            val refreshIn = holder.refreshIn
            val expireIn = expiredDateTime?.takeIf { holder.data != null }
                ?.minus(now)
                ?: retryIn
            return minOf(
                retryIn,
                minOf(
                    refreshIn,
                    expireIn
                )
            )
        }

        // Counts refresh attempts from 1. Failures at 1 and 2 schedule retries, and the third
        // failure reaches the out-of-retries branch.
        var currentRefresh = 1
        var keepRefreshing = true
        val refreshDateTime = Instant
            .fromEpochMilliseconds(cacheHolder.creationDate)
            .plus(cacheHolder.refreshIn)
        val expiredDateTime = cacheHolder.expireIn?.let {
            Instant.fromEpochMilliseconds(cacheHolder.creationDate).plus(it)
        }

        while (keepRefreshing) {
            // Both checks run on each pass against the current time, so a wake-up after a delay
            // sees the refresh or the expiry as due.
            val needsExpiryFetch = cacheHolder.isExpired(dateProvider)
            val needsRefreshFetch = cacheHolder.shouldFetchNewData(dateProvider)
            if (!needsExpiryFetch && !needsRefreshFetch && !forceRefresh) {
                delay(getDelay(refreshDateTime, expiredDateTime))
                continue
            }

            // The result is used only to decide whether to keep looping; getRefreshedData has
            // already emitted the matching container.
            when (refreshData()) {
                is RefreshResult.Success -> {
                    onRefresh()
                    keepRefreshing = false
                }
                is RefreshResult.Failure -> {
                    if (currentRefresh < MAX_REFRESHES) {
                        currentRefresh++
                        delay(getRetryDelay(cacheHolder, expiredDateTime))
                    } else {
                        // Out of retries: wait for expiry once more if the data is not expired yet
                        val expiryDelay = if (!needsExpiryFetch) getExpiryDelay(expiredDateTime) else null
                        // After this wait the data has expired, so the next failure finds
                        // needsExpiryFetch true and ends the loop. That makes at most four
                        // attempts when an expiry exists.
                        if (expiryDelay != null) {
                            delay(expiryDelay)
                        } else {
                            keepRefreshing = false
                        }
                    }
                }
            }
        }
    }

    /**
     * synchronized keeps two threads from creating different mutexes for the same key, which would
     * let both fetch at once.
     */
    private fun getOrCreateMutex(databaseKey: String) =
        synchronized(mutexMap) { mutexMap.getOrPut(databaseKey) { Mutex() } }

    private companion object {
        /**
         * MAX_REFRESHES caps the retry loop, and RETRY_DURATION_MINUTES is the upper bound for
         * each wait between retries.
         */
        const val MAX_REFRESHES = 3
        const val RETRY_DURATION_MINUTES = 30
    }
}

/**
 * Wraps a stored model with the creation date it carries, falling back to now for models without one.
 */
private fun <C : Any> C.toCacheHolder(
    dateProvider: DateProvider,
    refreshIn: Duration,
    expireIn: Duration?,
): CacheHolder<C> = CacheHolder(
    data = this,
    creationDate = (this as? DatabaseModel)?.creationDate ?: dateProvider.now().toEpochMilliseconds(),
    refreshIn = refreshIn,
    expireIn = expireIn,
)
