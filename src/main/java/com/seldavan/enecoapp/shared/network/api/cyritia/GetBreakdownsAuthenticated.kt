/*
 * Defers a breakdowns call: invoking it passes a GetBreakdownsCustomerBlock, built from the stored
 * PeriodRequest and account id, to api.authenticated, which expects a block taking a token pair
 * and CustomerId.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.domain.period.PeriodRequest

internal class GetBreakdownsAuthenticated(
    private val api: CyriTiaApi,
    private val request: PeriodRequest,
    private val accountId: String,
) : suspend () -> ApiResponse {
    override suspend operator fun invoke(): ApiResponse =
        api.authenticated(GetBreakdownsCustomerBlock(api, request, accountId))
}
