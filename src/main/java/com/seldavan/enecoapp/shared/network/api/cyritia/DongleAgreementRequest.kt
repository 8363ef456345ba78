/*
 * Fetches the dongle agreement for one customer and account. It builds the endpoint URL from the
 * API configuration, the per-call customer id and the account id fixed at construction. It then
 * runs a DongleAgreementResponse call through api.trace, tagged with the customer id.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.dongleconnectivity.DongleAgreement
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

class DongleAgreementRequest internal constructor(
    private val api: CyriTiaApi,
    private val accountId: String,
) {

    suspend operator fun invoke(tokens: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<DongleAgreement> {
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}" +
            "/customers/${customerId.value}/accounts/$accountId/dongle/agreement"
        val httpResponse = api.trace(
            url,
            HttpMethod.Get,
            listOf(TraceValue.Customer(customerId.value)),
            DongleAgreementResponse(api, url, tokens)
        )
        // isSuccess accepts the whole 200–299 range, so a 204 also reaches handleSuccess, which
        // decodes a DongleAgreement from the body.
        return if (httpResponse.status.isSuccess()) {
            api.handleSuccess(DongleAgreement.serializer(), httpResponse)
        } else {
            api.handleFailure(httpResponse)
        }
    }
}
