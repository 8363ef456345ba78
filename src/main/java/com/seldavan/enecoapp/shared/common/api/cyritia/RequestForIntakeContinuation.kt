/*
 * Submits a solar-leads intake for one customer account. It traces the call with the customer and
 * account values and hands the request itself to RequestForIntakeRequestContinuation. The outcome
 * is reduced to a success with no payload or to a failure.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

class RequestForIntakeContinuation(
    private val api: CyriTiaApi,
    private val account: String
) {

    /**
     * Unlike the readings and boiler-comfort calls, this scope requires a non-null AccessToken, so
     * callers must already hold a token.
     */
    suspend operator fun invoke(scope: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<NoData> {
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}/accounts/$account/solarLeads"
        val response = api.trace(
            url,
            HttpMethod.Put,
            listOf(
                TraceValue.Customer(customerId.value),
                TraceValue.Account(account)
            )
        ) {
            return@trace RequestForIntakeRequestContinuation(api, url, scope)()
        }
        // The response body is never read: any 2xx status yields Success(NoData()).
        return if (response.status.isSuccess()) {
            Success(NoData())
        } else {
            api.handleFailure(response)
        }
    }
}
