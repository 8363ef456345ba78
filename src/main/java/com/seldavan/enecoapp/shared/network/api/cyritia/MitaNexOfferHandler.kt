/*
 * Fetches the MitaNex offer for one customer account as a traced GET through MitaNexOfferRequest,
 * tagged with customer and account trace values. A successful response is decoded by
 * api.handleSuccess with MitaNexOffer.serializer(); any other status goes to api.handleFailure.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.mitanex.MitaNexOffer
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal class MitaNexOfferHandler(
    private val api: CyriTiaApi,
    private val accountId: String
) {
    suspend operator fun invoke(accessToken: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<MitaNexOffer> {

        // Only the trailing products/mitanex/offer segment differs from the decline path for the
        // same account.
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}" +
            "/customers/${customerId.value}/accounts/$accountId/products/mitanex/offer"

        val response = api.trace(
            url,
            HttpMethod.Get,
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId))
        ) {
            MitaNexOfferRequest(api, url, accessToken)()
        }

        return if (response.status.isSuccess()) {
            api.handleSuccess(MitaNexOffer.serializer(), response)
        } else {
            api.handleFailure(response)
        }
    }
}
