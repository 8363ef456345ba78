/*
 * Fetches the saving advices stored for one customer account. The class is a suspend function that
 * takes the token pair and customer id, builds the endpoint URL, runs BreakdownAdvicesRequest
 * inside api.trace, and hands the response to api.handleFailure or api.handleSuccess.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.breakdown.advices.BreakdownAdvice
import qj.a_2
import yc.w_2
import yc.z_2

internal class FetchBreakdownAdvicesCoroutine(
    private val api: CyriTiaApi,
    private val accountId: String,
) : suspend (Pair<AccessToken, String>, CustomerId) -> ApiResponse<List<BreakdownAdvice>> {
    override suspend operator fun invoke(scope: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<List<BreakdownAdvice>> {
        val urlBuilder = StringBuilder()
            .append(api.apiConfiguration.baseUrl)
            .append("/enecoapp/")
            .append(api.apiConfiguration.label)
            .append("/customers/")
            .append(customerId.value)
            .append("/accounts/")

        // With label L, customer C and account A, the result is baseUrl +
        // /enecoapp/L/customers/C/accounts/A/storage/saving/advices; accountId is fixed at
        // construction, while customerId comes with each call.
        val url = urlBuilder.append(accountId).append("/storage/saving/advices").toString()

        val traceValues = listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId))

        val response = api.trace(
            url,
            w_2.b,
            traceValues,
            BreakdownAdvicesRequest(api, url, scope),
        )
        // The body is decoded only when z_2.a returns true for response.e(); otherwise the
        // response goes to handleFailure.
        return if (!z_2.a(response.e())) {
            api.handleFailure(response)
        } else {
            api.handleSuccess<List<BreakdownAdvice>>(a_2.a(BreakdownAdvice.serializer()), response)
        }
    }
}
