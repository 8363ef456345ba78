package com.seldavan.enecoapp.shared.common.model

import kotlinx.coroutines.flow.Flow

interface UsageModel {

    @androidx.annotation.Keep
    suspend fun fetchMonthSummary(forceRefresh: Boolean): Result<UsageData?>

    /**
     * Takes a Fetch value instead of a forceRefresh flag.
     */
    fun fetchMonthSummaryFlow(fetch: Fetch): Flow<Result<UsageData?>>

    fun refreshMonthSummary()

    /**
     * Clears the cache so the next fetch reloads.
     */
    fun invalidateMonthSummaryCache()

}
