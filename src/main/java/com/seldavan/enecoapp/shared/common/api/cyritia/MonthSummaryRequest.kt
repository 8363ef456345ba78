/*
 * Fetches an account's month usage summary. invoke builds the v2 customer and account URL and
 * passes a GetMonthSummaryRequestCoroutine for it to api.trace, tagged with customer and account
 * values. On a success status api.handleSuccess decodes the body with the MonthSummary serializer,
 * and any other status goes to api.handleFailure.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import http.RequestType
import http.ResponseStatusChecker
import statement.CallResponse

class MonthSummaryRequest(private val api: CyriTiaApi, private val accountId: String) :
    suspend (Pair<AccessToken, String>, CustomerId) -> ApiResponse<MonthSummary> {
    override suspend fun invoke(scope: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<MonthSummary> {
        // For customer "42" and account "7" this gives
        // <baseUrl>/enecoapp/v2/<label>/customers/42/accounts/7/monthSummary.
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/v2/${api.apiConfiguration.label}/customers/${customerId.value}" +
                "/accounts/$accountId/monthSummary"

        val response = api.trace(
            url, RequestType.GET, listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            GetMonthSummaryRequestCoroutine(api, url, scope),
        ) as CallResponse

        return if (ResponseStatusChecker.isSuccess(response.status)) {
            api.handleSuccess(MonthSummary.serializer(), response)
        } else {
            api.handleFailure(response)
        }
    }
}
