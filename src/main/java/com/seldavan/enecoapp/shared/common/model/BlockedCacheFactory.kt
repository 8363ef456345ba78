/*
 * Builds the BlockedCache and BlockedCacheCollection instances that the models use. The four
 * builders differ in two ways: the key provider reads either the selected account's AccountData or
 * the whole ModelData, and the result is either a single cache or a collection. Each builder turns
 * its durations into whole milliseconds and pairs every entry with the profile's customer id. When
 * there is no data, no account or no entry, each builder supplies an empty BlockedCacheData or
 * BlockedCacheCollectionData instead of null.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCache
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheCollection
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheCollectionData
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheData
import com.seldavan.enecoapp.shared.common.domain.cache.UserBlockedCacheCollectionData
import com.seldavan.enecoapp.shared.common.domain.cache.UserBlockedCacheData
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/*
 * The caches of the models: each reads its entry from the model data held by the app model (the
 * selected account's AccountData, or ModelData itself) through keyProvider, and each follows the
 * app model's current environment.
 */

private val AppModel.selectedCustomerAccountData: Flow<Pair<Int?, AccountData?>>
    get() = modelData.dataFlow.map { data ->
        data?.profileData?.customerId to data?.selectedAccountId?.let { data.accountData[it] }
    }

/**
 * refreshDuration becomes refreshTime and warmRefreshDuration becomes expireTime, both in whole
 * milliseconds, so one hour gives 3600000. A null warm duration passes null. When no account is
 * selected, or keyProvider returns null, the cache still gets an entry: an empty BlockedCacheData
 * tagged with the customer id.
 */
fun <T> AppModel.createBlockCache(
    refreshDuration: Duration,
    warmRefreshDuration: Duration?,
    keyProvider: (AccountData) -> BlockedCacheData<T>?,
    debugName: String,
): BlockedCache<T> = BlockedCache(
    refreshTime = refreshDuration.inWholeMilliseconds,
    expireTime = warmRefreshDuration?.inWholeMilliseconds,
    dataFlow = selectedCustomerAccountData.map { (customerId, accountData) ->
        UserBlockedCacheData(customerId, accountData?.let(keyProvider) ?: BlockedCacheData())
    },
    environment = { api.environment },
    name = debugName,
)

/**
 * Works like createBlockCache, but keyProvider is given the whole ModelData, so the entry does not
 * depend on the selected account. Null ModelData gives a null customer id and empty data.
 */
fun <T> AppModel.createModelDataBlockCache(
    refreshDuration: Duration,
    warmRefreshDuration: Duration?,
    keyProvider: (ModelData) -> BlockedCacheData<T>?,
    debugName: String,
): BlockedCache<T> = BlockedCache(
    refreshTime = refreshDuration.inWholeMilliseconds,
    expireTime = warmRefreshDuration?.inWholeMilliseconds,
    dataFlow = modelData.dataFlow.map { data ->
        UserBlockedCacheData(data?.profileData?.customerId, data?.let(keyProvider) ?: BlockedCacheData())
    },
    environment = { api.environment },
    name = debugName,
)

/**
 * Builds the collection form for the selected account. Its trigger is flowOf(Unit), which emits
 * once and then completes.
 */
fun <T> AppModel.createBlockCacheCollection(
    refreshDuration: Duration,
    warmRefreshDuration: Duration?,
    keyProvider: (AccountData) -> BlockedCacheCollectionData<T>?,
    debugName: String,
): BlockedCacheCollection<T> = BlockedCacheCollection(
    refreshTime = refreshDuration.inWholeMilliseconds,
    expireTime = warmRefreshDuration?.inWholeMilliseconds,
    trigger = flowOf(Unit),
    dataFlow = selectedCustomerAccountData.map { (customerId, accountData) ->
        UserBlockedCacheCollectionData(customerId, accountData?.let(keyProvider) ?: BlockedCacheCollectionData())
    },
    name = debugName,
    environment = { api.environment },
)

/**
 * Builds a collection whose entry is read from ModelData rather than from an account.
 */
fun <T> AppModel.createModelDataBlockCacheCollection(
    refreshDuration: Duration,
    warmRefreshDuration: Duration?,
    keyProvider: (ModelData) -> BlockedCacheCollectionData<T>?,
    debugName: String,
): BlockedCacheCollection<T> = BlockedCacheCollection(
    refreshTime = refreshDuration.inWholeMilliseconds,
    expireTime = warmRefreshDuration?.inWholeMilliseconds,
    trigger = flowOf(Unit),
    dataFlow = modelData.dataFlow.map { data ->
        UserBlockedCacheCollectionData(data?.profileData?.customerId, data?.let(keyProvider) ?: BlockedCacheCollectionData())
    },
    name = debugName,
    environment = { api.environment },
)
