/*
 * Cancels the mitanex usage service for one account with a DELETE call and reports only whether it
 * worked. The URL comes from the configured base URL and label plus the customer id passed on each
 * call. The request runs inside api.trace through UnsubscribeMitaNexFetch, and the status decides
 * the result.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success
import http.RequestType
import http.ResponseStatusChecker

class UnsubscribeMitaNexCoroutine internal constructor(
    private val api: CyriTiaApi,
    private val accountId: String,
) {
    suspend fun invoke(
        token: Pair<AccessToken, String?>,
        customerId: CustomerId,
    ): ApiResponse<NoData> {
        val url =
            "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}" +
                "/accounts/$accountId/usages/services/mitanex"
        val response =
            api.trace(
                url = url,
                requestType = RequestType.DELETE,
                traceValues =
                    listOf(
                        TraceValue.Customer(customerId.value),
                        TraceValue.Account(accountId),
                    ),
                block =
                    UnsubscribeMitaNexFetch(
                        api = api,
                        url = url,
                        token =
                            token,
                    )::invoke,
            )
        // Any success status gives Success(NoData()) without reading the body, so whatever the
        // server sends back on success is ignored. Every other status goes to api.handleFailure.
        return if (ResponseStatusChecker.isSuccess(response.status())) {
            Success(NoData())
        } else {
            api.handleFailure(response)
        }
    }
}
