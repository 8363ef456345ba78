/*
 * Deletes one goal of one account for a customer. It builds the URL from the api configuration and
 * passes it to api.trace together with trace attributes and a DeleteGoalRequest, then maps the raw
 * response to an ApiResponse. DeleteGoalAuthenticated hands it to api.authenticated, which
 * supplies the token provider and customer.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import pf.o_2
import vc.c_2
import yc.w_2
import yc.z_2

internal class DeleteGoalBody(val api: CyriTiaApi, val accountId: String, val goalId: String) :
    suspend (o_2<AccessToken, String>, CustomerId) -> ApiResponse<NoData> {
    override suspend operator fun invoke(tokenProvider: o_2<AccessToken, String>, customerId: CustomerId): ApiResponse<NoData> {
        // With baseUrl B, label L, customer C1, account A1 and goal G1, this gives
        // B/enecoapp/L/customers/C1/accounts/A1/goal/G1.
        val url =
            "${api.apiConfiguration.baseUrl}/enecoapp" + "/${api.apiConfiguration.label}" + "/customers/${customerId.value}/accounts/${accountId}/goal/${goalId}"
        val traceAttributes =
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId))
        // The same w_2.f given to the trace is also used by DeleteGoalRequest.
        return api.trace(url, w_2.f, traceAttributes, DeleteGoalRequest(api, url, tokenProvider)).let { apiHttpResponse: c_2 ->
            when (z_2.a(apiHttpResponse.e())) {
                // This branch reads no body and returns an empty NoData.
                true -> Success(NoData())
                false -> api.handleFailure(apiHttpResponse)
            }
        }
    }
}
