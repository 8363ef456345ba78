/*
 * Sends the PUT that allows a mandate for one customer account and turns the reply into an
 * ApiResponse of MandateResponse. The URL is built from the API configuration, the CustomerId
 * passed in by api.authenticated and the stored account id. api.trace records the call with
 * customer and account values while AllowMandateRequestBlock performs the request. The status code
 * then picks success parsing or failure handling.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.mandate.Mandate
import com.seldavan.enecoapp.shared.network.domain.mandate.MandateResponse
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal class AllowMandateCustomerBlock(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val mandateType: Mandate.MandateType,
) : suspend (Pair<AccessToken, String>, CustomerId) -> ApiResponse<MandateResponse> {
    override suspend operator fun invoke(
        token: Pair<AccessToken, String>,
        customerId: CustomerId,
    ): ApiResponse<MandateResponse> {
        val baseUrl = api.apiConfiguration.baseUrl
        val label = api.apiConfiguration.label
        // Example: base B, label L, customer 7, account 9 and mandate code C give
        // B/enecoapp/v2/L/customers/7/accounts/9/usages/services/insights?mandateType=C.
        val url = "$baseUrl/enecoapp/v2/$label/customers/${customerId.value}/accounts/$accountId" +
            "/usages/services/insights?mandateType=${mandateType.code}"
        val traceValues = listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Account(accountId)
        )
        val httpResponse = api.trace(url, HttpMethod.Put, traceValues, AllowMandateRequestBlock(api, url, token))
        // Any 2xx status counts as success; every other status goes to handleFailure.
        return if (httpResponse.status.isSuccess()) {
            api.handleSuccess(MandateResponse.serializer(), httpResponse)
        } else {
            api.handleFailure(httpResponse)
        }
    }
}
