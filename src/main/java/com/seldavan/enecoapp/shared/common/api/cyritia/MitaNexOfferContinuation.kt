/*
 * Fetches the MitaNex offer for one customer account. It builds the URL from the API
 * configuration, customer id and account id, runs a traced GET with the credentials' headers, then
 * decodes a 2xx body as MitaNexOffer or passes the response to the shared failure handler.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.mitanex.MitaNexOffer
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.isSuccess

internal class MitaNexOfferContinuation(
    private val api: CyriTiaApi,
    private val accountId: String,
) {

    /**
     * The account id is fixed when the instance is built, while credentials and customer id come
     * with each call, so the same instance can be invoked again with other credentials.
     */
    suspend operator fun invoke(credentials: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<MitaNexOffer> {

        val url = "${api.apiConfiguration.baseUrl}" +
                "/enecoapp/" +
                "${api.apiConfiguration.label}" +
                "/customers" +
                "/${customerId.value}" +
                "/accounts" +
                "/$accountId" +
                "/products/mitanex/offer"

        // The trace wrapper gets the URL, method and customer/account values and runs the request
        // block; the response it returns is then checked for a 2xx status.
        return api
            .trace(
                url,
                HttpMethod.Get,
                listOf(
                    TraceValue.Customer(customerId.value),
                    TraceValue.Account(accountId)
                ),
            ) {
                api.client.get {
                    this.url(Url(url))
                    // Headers are added on the request builder from the caller's credentials pair
                    // and the private API key in configuration.
                    api.createHeaders(
                        this,
                        credentials,
                        api.apiConfiguration.apiKeyPrivate,
                    )
                }
            }
            .let {
                if (it.status.isSuccess()) {
                    api.handleSuccess(MitaNexOffer.serializer(), it)
                } else {
                    api.handleFailure(it)
                }
            }
    }
}
