/*
 * Builds the offers URL for one customer account, wraps the decline reason in a DataHolder body
 * and sends it as a traced PUT through DeclineProductOfferRequest, tagged with customer and
 * account trace values. A success status maps to Success(Unit) without reading the body; any other
 * status goes to api.handleFailure.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal class DeclineProductOfferHandler(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val reason: String
) {
    suspend operator fun invoke(
        accessToken: Pair<AccessToken, String>,
        customerId: CustomerId
    ): ApiResponse<Unit> {

        // With baseUrl B, label L, customer 7 and account 9, the URL is
        // B/enecoapp/L/customers/7/accounts/9/products/offers.
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}" +
            "/customers/${customerId.value}/accounts/$accountId/products/offers"

        val body = DataHolder(
            CyriTiaApi.DeclineProductOfferBody(reason)
        )

        val response = api.trace(
            url,
            HttpMethod.Put,
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId))
        ) {
            DeclineProductOfferRequest(api, body, url, accessToken)()
        }

        return if (response.status.isSuccess()) {
            Success(Unit)
        } else {
            api.handleFailure(response)
        }
    }
}
