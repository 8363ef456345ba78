/*
 * Declares the suspending calls that load breakdown advices and breakdowns and record advice
 * feedback, each wrapped in an ApiResponse.
 */
package com.seldavan.enecoapp.shared.common.model.breakdown

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.Breakdowns
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.advices.BreakdownAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest

interface BreakdownModel {
    suspend fun getBreakdownAdvices(forceRefresh: Boolean): ApiResponse<List<BreakdownAdvice>?>

    suspend fun getMostRecentBreakdowns(forceRefresh: Boolean): ApiResponse<Breakdowns?>

    /**
     * Unlike the two reads above, the result here is a non-nullable list.
     */
    suspend fun getBreakdowns(
        request: PeriodRequest,
        forceRefresh: Boolean,
    ): ApiResponse<List<Breakdowns>>

    /**
     * Returns NoData, so success or failure is the only result.
     */
    suspend fun saveUsefulAdvice(adviceId: Int, useful: Boolean): ApiResponse<NoData>
}
