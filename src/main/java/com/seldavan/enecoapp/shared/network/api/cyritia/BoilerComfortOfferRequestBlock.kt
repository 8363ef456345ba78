/*
 * Fetches the boiler comfort offer for one customer and account. It builds the endpoint URL, runs
 * BoilerComfortOfferRequest through api.trace, then turns the response into either a failure or a
 * deserialised BoilerComfortOfferInfo.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.boilercomfort.BoilerComfortOfferInfo
import unnamed.UrlAppender
import unnamed.UrlBuilder
import yc.HttpMethod
import yc.isSuccess

class BoilerComfortOfferRequestBlock internal constructor(
    private val api: CyriTiaApi,
    private val accountId: String
) {

    suspend operator fun invoke(
        token: Pair<AccessToken, String>,
        customerId: CustomerId
    ): ApiResponse<BoilerComfortOfferInfo> {
        // With customer id C1 and account A1, the URL is the base URL, the fixed app prefix and
        // the configured label, followed by /customers/C1/accounts/A1/products/ketelcomfort/offer.
        val urlString =
            UrlAppender.appendAll(
                UrlBuilder.build(api.apiConfiguration.baseUrl, "/enecoapp/", api.apiConfiguration.label, "/customers/", customerId.value)
                    .append("/accounts/"),
                accountId,
                "/products/ketelcomfort/offer"
            )

        // Only the customer is tagged here, and the account id is left out of the trace values.
        val traceValues = listOf(TraceValue.Customer(customerId.value))

        val apiResponse = api.trace(urlString, HttpMethod.Get, traceValues, BoilerComfortOfferRequest(api, urlString, token)::invoke)

        // A non-success status returns early, so the body is never parsed as an offer.
        if (!apiResponse.status.isSuccess()) return api.handleFailure(apiResponse)

        return api.handleSuccess(BoilerComfortOfferInfo.serializer(), apiResponse)
    }

}
