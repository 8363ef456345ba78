package com.seldavan.enecoapp.shared.common.domain.cache

import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.random.Random
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.sync.Mutex

internal class BlockedCacheCollection<T>(
    private val refreshTime: Long,
    private val expireTime: Long?,
    private val trigger: Flow<Unit>,
    private val dataFlow: Flow<UserBlockedCacheCollectionData<T>>,
    private val nowProvider: NowProvider = DatetimeNowProvider(),
    private val name: String = "genericBlockedCacheList"
) {
    private var forceRefreshWaiting: Boolean = false
    private var lastForceRefresh = 0L
    /**
     * Seeded with a random string so each refresh() can assign a new random value and make the
     * StateFlow emit; the initial value is dropped so only manual refreshes map to true.
     */
    private val refreshTriggerState = MutableStateFlow(Random.nextInt().toString())

    // Emits false for regular triggers and true for manual refreshes
    private val refreshTrigger = merge(
        trigger.map { false },
        refreshTriggerState.drop(1).map { true }
    )
    private val mutex = Mutex()

    private companion object {
        // Milliseconds, compared against nowProvider.now() and creation times in the same unit.
        private const val FORCE_REFRESH_DELAY = 5000
    }

    /**
     * A missing creationTime counts as 0, so such an entry is always treated as expired once now
     * exceeds expireTime.
     */
    private fun cacheIsExpired(cacheData: BlockedCacheData<T>, expireTime: Long, now: Long) =
        ((cacheData.creationTime ?: 0) + expireTime) < now

    private fun debugCache(message: String) {
        debug("BlockedCacheList($name): $message")
    }

    /**
     * With no expireTime nothing ever expires; a null cacheData counts as created at 0 and so is
     * expired.
     */
    private fun isExpired(cacheData: BlockedCacheData<T>?) = expireTime?.let {
        ((cacheData?.creationTime ?: 0) + it) < nowProvider.now()
    } ?: false

    private fun shouldFetchNewData(
        cacheData: BlockedCacheData<T>,
        forceRefresh: Boolean,
        environment: Environment
    ): Boolean {
        val now = nowProvider.now()

        // Order matters only for readability: any true branch triggers a fetch. LOCAL_HTTP always
        // refetches, and MOCK refetches once the entry is older than 5 seconds.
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
        // All three must hold: a refresh was requested, the last forced refresh is over 5000 ms
        // old, and the entry itself is over 5000 ms old. For example, with now = 12000 and
        // lastForceRefresh = 8000, nothing is fetched.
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
        fetcher: suspend () -> Any?,
        updateData: (Int, BlockedCacheCollectionData<T>) -> Unit
    ): Flow<CommonDataContainer<T>> {
        // Shared by every emission of the returned flow, so it records whether this collector
        // acquired the mutex and must be the one to release it.
        val lockedByMe = BooleanRef()

        return refreshTrigger.flatMapLatest { force ->
            condition.distinctUntilChanged().flatMapLatest { conditionResult ->
                if (conditionResult.not()) {
                    // When the condition is false, nothing is fetched; the stored entry is only
                    // read after the first dataFlow value arrives.
                    dataFlow.take(1).flatMapLatest { loadBlockedCache(key) }
                } else {
                    // Lock is held elsewhere: wait for it before fetching
                    if (mutex.tryLock().not()) {
                        flow {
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
                        // Marked before the locked path runs so that its completion handler knows
                        // this collector owns the lock.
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
                        // Loading keeps the current stored value for the key so callers can show
                        // stale data while a fetch runs.
                        CommonDataContainer.Loading(
                            data.data.collection[key]?.data,
                            commonDataContainerOutput.creationTimeStaleData
                        )
                    }
                    is CommonDataContainer.Success -> {
                        // A success is rebuilt from the stored entry rather than taken from the
                        // fetch result, so later dataFlow updates keep flowing through.
                        data.data.collection[key]?.asCommonDataContainer() ?: CommonDataContainer.Empty()
                    }
                    is CommonDataContainer.Failure -> {
                        commonDataContainerOutput.copy(
                            data = data.data.collection[key]?.data,
                            creationTime = data.data.collection[key]?.creationTime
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
        fetcher: suspend () -> Any?,
        updateData: (Int, BlockedCacheCollectionData<T>) -> Unit,
        lockedByMe: BooleanRef
    ): Flow<CommonDataContainer<T>> =
        dataFlow.take(1).flatMapLatest {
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
            // Runs on normal completion, on failure and on cancellation, so the lock taken in
            // getData is handled on every exit path.
            BlockedCacheCollectionComplete(
                cacheCollection = this@BlockedCacheCollection,
                lockedByMe = lockedByMe
            )
        }

    fun invalidate() {
        forceRefreshWaiting = true
    }

    fun refresh() {
        invalidate()
        // The trigger value alone is not enough, so invalidate() is called first to mark that a
        // forced refresh is waiting.
        refreshTriggerState.value = Random.nextInt().toString()
    }
}
