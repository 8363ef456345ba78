/*
 * Unsubscribes one account of a customer from mitanex. It builds the mitanex URL and passes it to
 * api.trace with trace attributes and an UnsubscribeMitaNexRequest. When z_2.a is true for the
 * response's e(), it returns NoData; otherwise api.handleFailure produces the result.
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

internal class UnsubscribeMitaNexBody(val api: CyriTiaApi, val accountId: String) :
    suspend (o_2<AccessToken, String>, CustomerId) -> ApiResponse<NoData> {
    override suspend operator fun invoke(tokenProvider: o_2<AccessToken, String>, customerId: CustomerId): ApiResponse<NoData> {
        // With baseUrl B, label L, customer C1 and account A1, this gives
        // B/enecoapp/L/customers/C1/accounts/A1/usages/services/mitanex.
        val url =
            "${api.apiConfiguration.baseUrl}/enecoapp" + "/${api.apiConfiguration.label}" + "/customers/${customerId.value}/accounts/${accountId}/usages/services/mitanex"
        val traceAttributes =
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId))
        // w_2.f is the same value that DeleteGoalBody passes, and UnsubscribeMitaNexRequest
        // repeats it in its builder.
        return api.trace(
            url,
            w_2.f,
            traceAttributes,
            UnsubscribeMitaNexRequest(api, url, tokenProvider)
        ).let { apiHttpResponse: c_2 ->
            when (z_2.a(apiHttpResponse.e())) {
                // The response body is never read on this branch.
                true -> Success(NoData())
                false -> api.handleFailure(apiHttpResponse)
            }
        }
    }
}
