/*
 * Contract for fetching usage breakdowns for a period, returning a list of breakdown models inside
 * an ApiResponse.
 */
package com.seldavan.enecoapp.shared.network.client.breakdown

import com.seldavan.enecoapp.shared.core.model.breakdown.BreakdownsNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest

interface BreakdownClient {
    suspend fun getBreakdowns(request: PeriodRequest): ApiResponse<List<BreakdownsNetworkModel>>
}
