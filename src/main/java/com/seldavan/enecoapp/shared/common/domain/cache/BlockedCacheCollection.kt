/*
 * Caches fetcher results by key in a collection that lives in an external data flow, and lets only
 * one fetch run at a time across the whole collection. getData reacts to each trigger emission or
 * refresh() call and checks the condition. It then takes the mutex, at once or after waiting, and
 * refreshCollection either serves the stored entry or runs the fetcher and writes the result back
 * through updateData. Each result is re-read against the live data flow, and a BooleanRef per
 * getData call records who holds the mutex so it is released once.
 */
package com.seldavan.enecoapp.shared.common.domain.cache

import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.random.Random
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.sync.Mutex

/**
 * refreshTime and expireTime use the unit of nowProvider.now(), which the MOCK check compares
 * against whole milliseconds. A null expireTime means a failed fetch never clears an entry.
 */
class BlockedCacheCollection<T>(
    private val refreshTime: Long,
    private val expireTime: Long?,
    private val trigger: Flow<Unit>,
    private val dataFlow: Flow<UserBlockedCacheCollectionData<T>>,
    private val nowProvider: NowProvider = DatetimeNowProvider(),
    private val name: String = "genericBlockedCacheList",
    private val environment: () -> Environment = { Environment.PROD },
) {
    // Set by invalidate and cleared only after a successful fetch, so a pending invalidate makes
    // every check a forced one until a fetch succeeds.
    private var forceRefreshWaiting: Boolean = false
    // Time of the last fetch made with the forceRefresh argument set; it limits forced fetches to
    // one per FORCE_REFRESH_DELAY.
    private var lastForceRefresh = 0L
    // Holds a random string so refresh() can emit by assigning a new one; its first value is
    // dropped below, so only refresh() calls count as manual.
    private val refreshTriggerState = MutableStateFlow(Random.nextInt().toString())

    // Emits false for regular triggers and true for manual refreshes
    private val refreshTrigger = merge(
        trigger.map { false },
        refreshTriggerState.drop(1).map { true }
    )
    // One mutex for all keys, so fetches for different keys also run one after another.
    internal val mutex = Mutex()

    private companion object {
        private const val FORCE_REFRESH_DELAY = 5000
    }

    // A null creationTime counts as 0, so such an entry is expired once now passes expireTime.
    // Example: creationTime 1000, expireTime 500 and now 1600 give 1500 < 1600, so it is expired.
    private fun cacheIsExpired(cacheData: BlockedCacheData<T>, expireTime: Long, now: Long) =
        ((cacheData.creationTime ?: 0) + expireTime) < now

    private fun debugCache(message: String) {
        debug("BlockedCacheList($name): $message")
    }

    // Uses the class's expireTime: null means never expired, and a missing entry counts as created
    // at 0.
    private fun isExpired(cacheData: BlockedCacheData<T>?) = expireTime?.let {
        ((cacheData?.creationTime ?: 0) + it) < nowProvider.now()
    } ?: false

    private fun shouldFetchNewData(
        cacheData: BlockedCacheData<T>,
        forceRefresh: Boolean,
        environment: Environment
    ): Boolean {
        val now = nowProvider.now()

        // Checks run in order and the first true one fetches: past refreshTime, an allowed forced
        // refresh, the LOCAL_HTTP environment always, or MOCK once the entry is over 5 seconds
        // old.
        return when {
            cacheIsExpired(cacheData, refreshTime, now) -> true
            shouldForceRefresh(cacheData, forceRefresh, now) -> true
            environment == Environment.LOCAL_HTTP -> true
            environment == Environment.MOCK && cacheIsExpired(
                cacheData,
                5.seconds.inWholeMilliseconds,
                now
            ) -> true
            else -> false
        }
    }

    private fun shouldForceRefresh(
        cacheData: BlockedCacheData<T>,
        forceRefresh: Boolean,
        now: Long
    ): Boolean {
        // Example: lastForceRefresh 10000, entry created 9000, now 14000. Here 10000 + 5000 <
        // 14000 is false, so the forced refresh is refused and the stored entry can still be
        // served.
        return forceRefresh &&
                lastForceRefresh + FORCE_REFRESH_DELAY < now &&
                ((cacheData.creationTime ?: 0) + FORCE_REFRESH_DELAY < now)
    }

    suspend fun getData(
        forceRefresh: Boolean = false,
        key: String,
        environment: Environment,
        predicate: (data: T) -> Boolean = { true },
        condition: Flow<Boolean> = flowOf(true),
        fetcher: suspend () -> ApiResponse<T>,
        updateData: (Int, BlockedCacheCollectionData<T>) -> Unit
    ): Flow<CommonDataContainer<T>> {
        // Shared by every trigger re-run within this one getData collection, so whichever path
        // took the mutex is the one that releases it.
        val lockedByMe = BooleanRef()

        // Nothing is emitted until trigger emits or refresh() is called. A newer trigger or
        // condition value cancels the running inner flow through flatMapLatest.
        return refreshTrigger.flatMapLatest { force ->
            condition.distinctUntilChanged().flatMapLatest { conditionResult ->
                if (conditionResult.not()) {
                    // With the condition false, the stored entry is streamed without locking or
                    // fetching.
                    dataFlow.take(1).flatMapLatest { loadBlockedCache(key) }
                } else {
                    // Lock is held elsewhere: wait for it before fetching
                    if (mutex.tryLock().not()) {
                        // tryLock failed, so this flow waits for the mutex only once it is
                        // collected.
                        flow<CommonDataContainer<T>> {
                            fetchWhileLocked(
                                cacheCollection = this@BlockedCacheCollection,
                                lockedByMe = lockedByMe,
                                key = key,
                                predicate = predicate,
                                forceRefresh = forceRefresh,
                                force = force,
                                environment = environment,
                                fetcher = fetcher,
                                updateData = updateData
                            )
                        }
                    } else {
                        // tryLock already took the mutex when flatMapLatest ran this lambda; the
                        // flag tells the release paths to unlock.
                        lockedByMe.element = true

                        getDataLocked(
                            key = key,
                            predicate = predicate,
                            forceRefresh = forceRefresh,
                            force = force,
                            environment = environment,
                            fetcher = fetcher,
                            updateData = updateData,
                            lockedByMe = lockedByMe
                        )
                    }
                }
            }
        }.flatMapLatest { commonDataContainerOutput ->
            dataFlow.map { data ->
                when (commonDataContainerOutput) {
                    is CommonDataContainer.Loading -> {
                        // Loading takes the stored data for the key as its stale data, in place of
                        // the null emitted upstream.
                        CommonDataContainer.Loading(
                            data.data.collection[key]?.data,
                            commonDataContainerOutput.creationTimeStaleData
                        )
                    }
                    is CommonDataContainer.Success -> {
                        // Success is replaced by the stored entry, so the caller sees what
                        // updateData wrote once it reaches dataFlow; the result is Empty if the
                        // key has no entry.
                        data.data.collection[key]?.asCommonDataContainer() ?: CommonDataContainer.Empty()
                    }
                    is CommonDataContainer.Failure -> {
                        // Failure keeps its error but takes its stale data and time from the
                        // current stored entry.
                        commonDataContainerOutput.copy(
                            staleData = data.data.collection[key]?.data,
                            creationTimeStaleData = data.data.collection[key]?.creationTime
                        )
                    }
                    is CommonDataContainer.Empty -> {
                        CommonDataContainer.Empty()
                    }
                }
            }
        }
    }

    private fun getDataLocked(
        key: String,
        predicate: (data: T) -> Boolean,
        forceRefresh: Boolean,
        force: Boolean,
        environment: Environment,
        fetcher: suspend () -> ApiResponse<T>,
        updateData: (Int, BlockedCacheCollectionData<T>) -> Unit,
        lockedByMe: BooleanRef
    ): Flow<CommonDataContainer<T>> =
        dataFlow.take(1).flatMapLatest {
            // refreshCollection reads its own snapshot of dataFlow; the value taken here only
            // starts it.
            refreshCollection(
                blockedCacheCollection = this,
                lockedByMe = lockedByMe,
                key = key,
                predicate = predicate,
                forceRefresh = forceRefresh,
                force = force,
                environment = environment,
                fetcher = fetcher,
                updateData = updateData
            )
        }.onCompletion {
            // Releases the mutex if refreshCollection never reached its finally block, such as
            // when dataFlow completes without a value or the flow is cancelled before the
            // transform runs.
            BlockedCacheCollectionComplete(
                cacheCollection = this@BlockedCacheCollection,
                lockedByMe = lockedByMe
            )
        }

    /**
     * The stored entry for [key] as it changes, without fetching.
     */
    private fun loadBlockedCache(key: String): Flow<CommonDataContainer<T>> =
        dataFlow.map { it.data.collection[key]?.asCommonDataContainer() ?: CommonDataContainer.Empty() }

    /**
     * Another load holds the lock: shows loading, waits for the lock, then refreshes like the
     * locked path.
     */
    private suspend fun FlowCollector<CommonDataContainer<T>>.fetchWhileLocked(
        cacheCollection: BlockedCacheCollection<T>,
        lockedByMe: BooleanRef,
        key: String,
        predicate: (data: T) -> Boolean,
        forceRefresh: Boolean,
        force: Boolean,
        environment: Environment,
        fetcher: suspend () -> ApiResponse<T>,
        updateData: (Int, BlockedCacheCollectionData<T>) -> Unit,
    ) {
        // Lets the caller show loading, with stale data added downstream, while the mutex is
        // awaited.
        emit(CommonDataContainer.Loading(null, 0L))
        cacheCollection.mutex.lock()
        lockedByMe.element = true
        try {
            emitAll(
                refreshCollection(cacheCollection, lockedByMe, key, predicate, forceRefresh, force, environment, fetcher, updateData)
            )
        } finally {
            // Does nothing if refreshCollection already released the mutex; it covers cancellation
            // while emitting.
            BlockedCacheCollectionComplete(cacheCollection, lockedByMe)
        }
    }

    /**
     * Runs with the lock held and releases it when done: gives the stored entry while it is fresh
     * and passes the predicate, else loading and then the fetched result. A forced trigger, a
     * pending invalidate or forceRefresh count as a forced check.
     */
    private fun refreshCollection(
        blockedCacheCollection: BlockedCacheCollection<T>,
        lockedByMe: BooleanRef,
        key: String,
        predicate: (data: T) -> Boolean,
        forceRefresh: Boolean,
        force: Boolean,
        environment: Environment,
        fetcher: suspend () -> ApiResponse<T>,
        updateData: (Int, BlockedCacheCollectionData<T>) -> Unit,
    ): Flow<CommonDataContainer<T>> = dataFlow.take(1).transform { value ->
        with(blockedCacheCollection) {
            try {
                val cacheData = value.data.collection[key]
                val lastData = cacheData?.data
                // Served from cache only if an entry with data exists, passes the predicate and no
                // fetch is due. An invalidate, forceRefresh or a manual trigger each ask for a
                // forced check, which shouldForceRefresh may still refuse.
                if (cacheData != null && lastData != null && predicate(lastData) &&
                    !shouldFetchNewData(cacheData, forceRefreshWaiting || forceRefresh || force, environment)
                ) {
                    emit(CommonDataContainer.Success(lastData, cacheData.creationTime ?: 0L))
                    debugCache("Cache data: Success (${cacheData.creationTime})")
                } else {
                    emit(CommonDataContainer.Loading(null, 0L))
                    // A missing customerId is passed to updateData as 0.
                    val customerId = value.customerId ?: 0
                    val response = fetcher()
                    // Read after the fetch returns, so the stored creationTime is the response
                    // time, not the request time.
                    val responseTime = nowProvider.now()
                    if (response is Success) {
                        forceRefreshWaiting = false
                        // Copies the snapshot's map and replaces only this key, leaving the other
                        // entries as they were read.
                        val newCollection = value.data.collection.toMutableMap().apply {
                            this[key] = BlockedCacheData(response.data, responseTime)
                        }
                        updateData(customerId, BlockedCacheCollectionData(newCollection))
                    } else if (response is Failure && response.throwable !is CancellationException && isExpired(cacheData)) {
                        // A failure clears the entry to null data and time only if the fetch was
                        // not cancelled and the entry was past expireTime; otherwise the old entry
                        // stays.
                        val newCollection = value.data.collection.toMutableMap().apply {
                            this[key] = BlockedCacheData(null, null)
                        }
                        updateData(customerId, BlockedCacheCollectionData(newCollection))
                    }
                    // Only the forceRefresh argument updates the limit; forced triggers and
                    // invalidate do not.
                    if (forceRefresh) {
                        lastForceRefresh = responseTime
                    }
                    when (response) {
                        is Success -> {
                            emit(CommonDataContainer.Success(response.data, responseTime))
                            debugCache("New data: Success")
                        }
                        is Failure -> {
                            // The failure carries the data and time of the entry read before the
                            // fetch as its stale values.
                            emit(CommonDataContainer.Failure.parse(response, lastData, cacheData?.creationTime))
                            debugCache("New data: Failure")
                        }
                    }
                }
            } finally {
                // Releases only while this call holds the mutex, and clears the flag so the later
                // completion hooks skip unlocking.
                if (lockedByMe.element) {
                    mutex.unlock()
                    lockedByMe.element = false
                }
            }
        }
    }

    /**
     * Releases the lock if this collector still holds it; a second call does nothing.
     */
    private fun BlockedCacheCollectionComplete(cacheCollection: BlockedCacheCollection<T>, lockedByMe: BooleanRef) {
        // Both checks keep this from unlocking a Mutex that is not locked, which throws, or one
        // held by another collector.
        if (cacheCollection.mutex.isLocked && lockedByMe.element) {
            cacheCollection.mutex.unlock()
            lockedByMe.element = false
        }
    }

    /**
     * One result of [getData] for [key], the first one that is not loading; the environment is the
     * current one of the cache's owner.
     */
    suspend fun fetch(
        key: String,
        forceRefresh: Boolean,
        nowProvider: NowProvider,
        condition: Flow<Boolean>,
        apiCall: suspend () -> ApiResponse<T>,
        update: (Int, BlockedCacheCollectionData<T>) -> Unit,
    ): CommonDataContainer<T> = getData(
        forceRefresh = forceRefresh,
        key = key,
        environment = environment(),
        condition = condition,
        fetcher = apiCall,
        updateData = update,
    ).first { it !is CommonDataContainer.Loading }

    fun invalidate() {
        // The flag is shared by all keys, so it affects the next check of any key.
        forceRefreshWaiting = true
    }

    fun refresh() {
        invalidate()
        // The new random value makes the state flow emit, and getData receives that as a forced
        // trigger.
        refreshTriggerState.value = Random.nextInt().toString()
    }
}
