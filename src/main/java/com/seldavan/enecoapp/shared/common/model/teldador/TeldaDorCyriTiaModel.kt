/*
 * Serves the TeldaDor configuration of the selected account from a one-hour block cache held in
 * AccountData. It can be read as a one-shot cached flow, read as a shared polling flow, refreshed
 * or updated. The polling flow is created at construction from a force-refreshing fetch and shared
 * eagerly in the given scope with a replay of one. It starts before any collector arrives, and
 * late collectors get the last value. An update writes the configuration returned by the API
 * straight into the cache.
 */
package com.seldavan.enecoapp.shared.common.model.teldador

import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheData
import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import com.seldavan.enecoapp.shared.common.model.TeldaDorModel
import com.seldavan.enecoapp.shared.common.model.createBlockCache
import com.seldavan.enecoapp.shared.common.util.flow.poll
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationRequest
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlin.time.Duration.Companion.hours

internal class TeldaDorCyriTiaModel(
    @JvmField val root: CyriTiaAppModel,
    scope: CoroutineScope,
) : TeldaDorModel {

    /**
     * Cache for the account's configuration, stored in AccountData under the
     * "TeldaDorConfiguration" key; both durations are one hour.
     */
    private val teldaDorConfigurationCache =
        root.createBlockCache(
            1.hours,
            1.hours,
            AccountData::teldaDorConfiguration,
            "TeldaDorConfiguration",
        )

    /**
     * Must be declared after teldaDorConfigurationCache, because initializers run in order and
     * getTeldaDorConfiguration reads that cache during construction. SharingStarted.Eagerly starts
     * polling immediately in scope, and a replay of one keeps the latest value for new
     * subscribers.
     */
    private val teldaDorConfigurationPolling = getTeldaDorConfiguration(true)
        .poll()
        .shareIn(scope, SharingStarted.Eagerly, 1)

    override fun getTeldaDorConfiguration(
        forceRefresh: Boolean,
    ): Flow<CommonDataContainer<TeldaDorConfiguration>> = root
        .withBlockedCacheFlow(
            "getTeldaDorConfiguration",
            teldaDorConfigurationCache,
            forceRefresh,
            { accountId: String -> root.api.getTeldaDorConfiguration(accountId) },
        ) { updatedData: BlockedCacheData<TeldaDorConfiguration>, accountData: AccountData ->
            accountData.copy(teldaDorConfiguration = updatedData)
        }

    /**
     * Returns the single shared flow, so every caller uses one polling loop.
     */
    override fun pollTeldaDorConfiguration(): Flow<CommonDataContainer<TeldaDorConfiguration>> =
        teldaDorConfigurationPolling

    override fun refreshSmartHeatConfiguration() {
        // Calls refresh on the TeldaDor configuration cache.
        teldaDorConfigurationCache.refresh()
    }

    /**
     * The returned configuration replaces the cached value as a new BlockedCacheData, so readers
     * see it without another fetch.
     */
    override suspend fun updateTeldaDorConfiguration(configurationRequest: TeldaDorConfigurationRequest) =
        root.withAccount(
            "updateTeldaDorConfiguration",
            { accountId, _ -> root.api.updateTeldaDorConfiguration(accountId, configurationRequest) },
        ) { updatedData: TeldaDorConfiguration, accountData: AccountData ->
            accountData.copy(teldaDorConfiguration = BlockedCacheData(updatedData))
        }
}
