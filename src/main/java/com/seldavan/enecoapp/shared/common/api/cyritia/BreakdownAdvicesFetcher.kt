/*
 * Fetches the saving advices for one customer's account storage as a list of BreakdownAdvice. The
 * URL and customer and account trace values go to api.trace with BreakdownAdvicesTraceRequest's
 * invoke as the request to run, and the response status then chooses between api.handleFailure and
 * api.handleSuccess.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.advices.BreakdownAdvice
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import kotlinx.serialization.builtins.ListSerializer

internal class BreakdownAdvicesFetcher(
    private val api: CyriTiaApi,
    private val accountId: String
) {

    suspend operator fun invoke(
        scope: Pair<AccessToken, String>,
        customerId: CustomerId
    ): ApiResponse<List<BreakdownAdvice>> {
        // The account id is fixed for each fetcher instance, while the customer id comes with each
        // call.
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}/accounts/$accountId/storage/saving/advices"
        val values = listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Account(accountId)
        )

        val response = api.trace(
            url = url,
            httpMethod = HttpMethod.Get,
            values,
            request = BreakdownAdvicesTraceRequest(api, url, scope)::invoke
        )

        // Any status outside the success range returns here, so the list deserializer is applied
        // only to successful responses.
        if (!response.status.isSuccess()) return api.handleFailure(response)

        return api.handleSuccess(ListSerializer(BreakdownAdvice.serializer()), response)
    }
}
