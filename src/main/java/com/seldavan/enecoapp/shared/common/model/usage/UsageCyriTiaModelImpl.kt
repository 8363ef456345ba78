/*
 * Serves the month summary through one BlockedCache made by createBlockCache. fetchMonthSummary
 * returns a single ApiResponse, while fetchMonthSummaryFlow returns a flow of container states.
 * Both fetch through the root api and write the result back into the account's monthSummary.
 * refreshMonthSummary and invalidateMonthSummaryCache act on that same cache.
 */
package com.seldavan.enecoapp.shared.common.model.usage

import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheData
import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import com.seldavan.enecoapp.shared.common.model.Fetch
import com.seldavan.enecoapp.shared.common.model.UsageModel
import com.seldavan.enecoapp.shared.common.model.createBlockCache
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlin.time.Duration.Companion.hours

/**
 * The month summary of the selected account, cached in its AccountData.monthSummary.
 */
class UsageCyriTiaModelImpl(private val root: CyriTiaAppModel) : UsageModel {

    /**
     * Both durations are one hour, so refreshTime and expireTime are each 3600000 ms. The debug
     * name is passed on as the cache's name.
     */
    private val monthSummaryCache = root.createBlockCache(
        refreshDuration = 1.hours,
        warmRefreshDuration = 1.hours,
        keyProvider = AccountData::monthSummary,
        debugName = "MonthSummary",
    )

    /**
     * The last lambda stores the fetched entry by copying the AccountData with monthSummary
     * replaced. This is the same field the cache's keyProvider reads, so the cache sees the new
     * entry.
     */
    override suspend fun fetchMonthSummary(forceRefresh: Boolean): ApiResponse<MonthSummary> =
        root.withAccountBlockedCacheOld(
            "fetchMonthSummary",
            monthSummaryCache,
            forceRefresh,
            { accountId -> root.api.getMonthSummary(accountId) },
        ) { updatedData: BlockedCacheData<MonthSummary>, accountData: AccountData ->
            accountData.copy(monthSummary = updatedData)
        }

    /**
     * NO_FETCH only emits what the cache holds.
     */
    override fun fetchMonthSummaryFlow(fetch: Fetch): Flow<CommonDataContainer<MonthSummary>> =
        root.withBlockedCacheFlow(
            "fetchMonthSummaryFlow",
            monthSummaryCache,
            fetch,
            { accountId -> root.api.getMonthSummary(accountId) },
            flowOf(fetch != Fetch.NO_FETCH),
        ) { updatedData: BlockedCacheData<MonthSummary>, accountData: AccountData ->
            accountData.copy(monthSummary = updatedData)
        }

    /**
     * Passes the request straight to the shared cache, which the flow readers also use.
     */
    override fun refreshMonthSummary() {
        monthSummaryCache.refresh()
    }

    /**
     * Invalidates the same cache that both fetch methods read.
     */
    override fun invalidateMonthSummaryCache() {
        monthSummaryCache.invalidate()
    }
}
