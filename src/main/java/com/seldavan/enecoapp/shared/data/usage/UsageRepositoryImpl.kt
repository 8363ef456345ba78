/*
 * Serves usage data for the selected account as a flow that combines a local cache with an
 * authenticated api call. getUsage builds a cache key from the request parameters and emits
 * Loading. It then reacts to each cache emission: fresh cached data is sent as Success, and
 * otherwise the data is fetched and the result stored. A per-key mutex from the base Repository
 * keeps concurrent callers from fetching the same key twice. Failures are shared through
 * _lastApiError so waiting callers can report the same status.
 */
package com.seldavan.enecoapp.shared.data.usage

import com.seldavan.enecoapp.shared.caching.database.AppDatabase
import com.seldavan.enecoapp.shared.caching.model.CacheSettings
import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.core.model.usage.Usage
import com.seldavan.enecoapp.shared.core.model.usage.UsageDatabaseModel
import com.seldavan.enecoapp.shared.core.model.usage.UsageNetworkModel
import com.seldavan.enecoapp.shared.data.AccountIdProvider
import com.seldavan.enecoapp.shared.data.CommonDataContainer
import com.seldavan.enecoapp.shared.data.Repository
import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTia
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.network.request.usage.UsageRequestModel

import kj.f_2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.sync.withLock

import mj.p_2

import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class UsageRepositoryImpl(
    api: CyriTia,
    database: AppDatabase,
    accountIdProvider: AccountIdProvider,
) : UsageRepository,
    Repository(api = api, database = database, accountIdProvider = accountIdProvider) {
    override fun getUsage(
        interval: UsageRequestModel.Interval,
        aggregation: UsageRequestModel.Aggregation,
        from: p_2,
        to: p_2,
    ): Flow<CommonDataContainer<Usage>> {

        val requestModel = UsageRequestModel(from, to, aggregation, interval)
        // The key joins interval, aggregation, from and to, so each distinct range and granularity
        // is cached separately. A null key short-circuits to a one-item flow with failure status 1
        // and no Loading step.
        val key =
            createKey(parameterKey = "${interval}_${aggregation}_${from}_${to}") ?: return flowOf(
                CommonDataContainer.Failure.create(status = 1, errorMessage = "No account selected")
            )

        // channelFlow is needed because send is called from inside collectLatest and from the
        // observeApiError callback, not only from the flow's own body.
        return channelFlow {

            debug("Repository: getData started")

            send(CommonDataContainer.Loading())

            // One day serves as both maximum cache age and refresh threshold.
            val refreshSettings = 1.toDuration(DurationUnit.DAYS)

            val cacheSettings = CacheSettings(
                maxCacheAge = refreshSettings,
                durationUntilRefresh = refreshSettings,
            )

            // collectLatest cancels the block still running for an earlier cache emission,
            // including an in-flight fetch or wait, when a newer emission arrives.
            database.read(UsageDatabaseModel::class, key, cacheSettings).collectLatest {

                debug("Repository: Collected cache data (existing=${it.data != null}, expired=${it.isExpired}, shouldRefresh=${it.shouldFetchNewData})")

                // Expired entries are dropped here, so they are never returned and are not
                // attached to Loading or Failure either.
                val existingData =
                    if (it.isExpired) null else (it.data as? UsageDatabaseModel)?.toDomainModel()

                // Example: an entry that has not expired but whose shouldFetchNewData flag is set
                // falls through, is sent with Loading, and is then refreshed.
                if (!it.shouldFetchNewData && existingData != null) {
                    debug("Repository: Returning cache data")
                    send(
                        CommonDataContainer.Success(
                            data = existingData,
                            cacheCreatedAt = (it.data as DatabaseModel).creationDate,
                        )
                    )
                    return@collectLatest
                }

                send(CommonDataContainer.Loading(data = existingData))

                val mutex = getOrCreateMutex(key)
                debug("Repository: Mutex locked = ${mutex.isLocked}")
                f_2.a()
                // Only the lock state is checked, with no wait for the lock. A caller that finds
                // it held never fetches itself and only reports an error that the holder emits.
                if (mutex.isLocked) {
                    // Another call is already fetching this key; forward its api error instead of fetching again
                    debug("Repository: Api call already in progress, awaiting result")
                    observeApiError(key) { status ->
                        debug("Repository: Retrieved api error from other call")
                        send(CommonDataContainer.Failure.create(status, data = existingData))
                    }
                } else {
                    mutex.withLock {

                        debug("Repository: Fetch new data")

                        // authenticatedCall supplies the lambda's argument, which is passed to the
                        // api as it.
                        when (val response = authenticatedCall({ api.getUsageV2Updated(requestModel, it) })) {
                            is Success -> {
                                debug("Repository: Data retrieved, store in database")
                                // Success sends nothing directly. A new value reaches the caller
                                // only if the database read flow emits again after store.
                                database.store(
                                    (response.data as UsageNetworkModel).toDatabaseModel(key),
                                )
                            }

                            is Failure -> {
                                debug("Repository: Data could not be retrieved from api")
                                // The error is emitted before the failure is sent, so callers
                                // waiting on this key through observeApiError receive the same
                                // status.
                                _lastApiError.emit(ApiError(key, response.status))
                                send(CommonDataContainer.Failure.create(response.status, data = existingData))
                            }
                        }
                    }
                }
            }
        }
    }
}
