/*
 * Declares month summary access as a one-shot suspend fetch and as a flow driven by a Fetch value.
 * It also declares calls to refresh the summary or invalidate its cache.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface UsageModel {

    @androidx.annotation.Keep
    suspend fun fetchMonthSummary(forceRefresh: Boolean): ApiResponse<MonthSummary>

    fun fetchMonthSummaryFlow(fetch: Fetch): Flow<CommonDataContainer<MonthSummary>>

    fun refreshMonthSummary()

    fun invalidateMonthSummaryCache()

}
