/*
 * Sends a heat pump lead for one account as an authenticated PUT and maps the outcome to an
 * ApiResponse. invoke builds a URL scoped to the customer and account and runs
 * HeatPumpLeadTraceRequest through api.trace, tagged with customer and account trace values. A
 * success status becomes Success(NoData()) and any other status goes to api.handleFailure.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success
import http.RequestType
import http.ResponseStatusChecker
import statement.CallResponse

class HeatPumpLeadRequest(
    private val api: CyriTiaApi,
    private val accountId: String,
) : suspend (Pair<AccessToken, String>, CustomerId) -> ApiResponse<*> {
    override suspend fun invoke(scope: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<*> {
        // For customer "42" and account "7" this gives
        // <baseUrl>/enecoapp/v2/<label>/customers/42/accounts/7/heatpump/leads.
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/v2/${api.apiConfiguration.label}" +
                "/customers/${customerId.value}/accounts/$accountId/heatpump/leads"
        // The cast throws a ClassCastException if trace returns anything other than a
        // CallResponse.
        val response = api.trace(
            url,
            RequestType.PUT,
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            HeatPumpLeadTraceRequest(api, url, scope)
        ) as CallResponse

        return if (ResponseStatusChecker.isSuccess(response.status)) {
            Success(NoData())
        } else {
            api.handleFailure(response)
        }
    }
}
