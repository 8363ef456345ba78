/*
 * Fetches a usage PeriodOverview for one customer account over the period described by a
 * PeriodRequest. api.buildUrl combines the request, the "usages/periodOverview" path, the customer
 * id and the account id. That URL goes to api.trace with customer and account trace values and
 * PeriodOverviewTraceRequest's invoke, and the status chooses between api.handleFailure and
 * decoding a single PeriodOverview.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.PeriodOverview
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal class PeriodOverviewFetcher(
    private val api: CyriTiaApi,
    private val request: PeriodRequest,
    private val accountId: String
) {
    
    suspend operator fun invoke(
        scope: Pair<AccessToken, String>,
        customerId: CustomerId
    ): ApiResponse<PeriodOverview> {
        val url = api.buildUrl(request, "usages/periodOverview", customerId, accountId)

        val periodCode = request.period.getUsagePeriodCode()
        
        val values = listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Account(accountId)
        )

        val response = api.trace(
            url = url, 
            httpMethod = HttpMethod.Get,
            request = PeriodOverviewTraceRequest(api, url, scope)::invoke,
            values = values,
        )
        
        // Failure responses return here, so the PeriodOverview serializer is applied only to
        // successful responses.
        if (!response.status.isSuccess()) {
            return api.handleFailure(response)
        }

        return api.handleSuccess(PeriodOverview.serializer(), response)
    }
}
