/*
 * Fetches the mandate response for one customer account and mandate type. invoke builds the v2
 * insights URL and runs AllowMandateRequestContinuation inside api.trace, tagged with the customer
 * and the account. It then branches on the status code: a success goes to api.handleSuccess with
 * the MandateResponse serializer, and anything else goes to api.handleFailure.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.mandate.Mandate
import com.seldavan.enecoapp.shared.common.domain.mandate.MandateResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import http.RequestType
import http.isSuccess

internal class AllowMandateContinuation(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val mandateType: Mandate.MandateType
) {
    suspend fun invoke(
        tokens: Pair<AccessToken, String>,
        customerId: CustomerId
    ): ApiResponse<MandateResponse> {
        // Only this path carries the v2 segment. With customer value c1 and account a1, it ends in
        // /customers/c1/accounts/a1/usages/services/insights?mandateType= followed by the type's
        // code.
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/v2/${api.apiConfiguration.label}" +
            "/customers/${customerId.value}/accounts/$accountId" +
            "/usages/services/insights?mandateType=${mandateType.code}"

        val traceValues = listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Account(accountId)
        )

        val response = api.trace(url, RequestType.SECONDARY, traceValues) {
            AllowMandateRequestContinuation(api, url, tokens).invoke()
        }

        return if (response.httpsStatusCode.isSuccess()) {
            api.handleSuccess(MandateResponse.serializer(), response)

        } else {
            api.handleFailure(response)
        }
    }
}
