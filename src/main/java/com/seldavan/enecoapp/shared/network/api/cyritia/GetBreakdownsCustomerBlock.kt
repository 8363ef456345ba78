/*
 * Fetches period breakdowns for one customer account as an ApiResponse holding a list of
 * Breakdowns. The stored PeriodRequest is reduced to its intervalRequest, which buildUrl combines
 * with the breakdown path, the CustomerId and the account id. api.trace tags the GET with customer
 * and account values while GetBreakdownsRequestBlock sends it. The status then selects decoding or
 * failure handling.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.breakdown.Breakdowns
import com.seldavan.enecoapp.shared.network.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.network.domain.period.intervalRequest
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import kotlinx.serialization.builtins.ListSerializer

internal class GetBreakdownsCustomerBlock(
    private val api: CyriTiaApi,
    private val request: PeriodRequest,
    private val accountId: String,
) : suspend (Pair<AccessToken, String>, CustomerId) -> ApiResponse<List<Breakdowns>> {
    override suspend operator fun invoke(
        token: Pair<AccessToken, String>,
        customerId: CustomerId,
    ): ApiResponse<List<Breakdowns>> {
        val intervalRequest = request.intervalRequest
        val url = api.buildUrl(intervalRequest, "usages/period/breakdown", customerId, accountId)
        val traceValues = listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Account(accountId)
        )

        val httpResponse = api.trace(url, HttpMethod.Get, traceValues, GetBreakdownsRequestBlock(api, url, token))
        // Any 2xx status counts as success; every other status goes to handleFailure.
        return if (httpResponse.status.isSuccess()) {
            // The body is decoded with a list serializer, so the payload must be an array of
            // Breakdowns rather than a single object.
            api.handleSuccess(ListSerializer(Breakdowns.serializer()), httpResponse)
        } else {
            api.handleFailure(httpResponse)
        }
    }
}
