/*
 * Loads the mandates for one customer and account. It builds a v2 endpoint URL and traces the
 * MandatesRequest call with customer and account tags. It returns either handleFailure's result or
 * the body deserialised as a list of Mandate.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.mandate.Mandate
import qj.SerializerFactory
import unnamed.UrlAppender
import unnamed.UrlBuilder
import yc.HttpMethod
import yc.isSuccess

class MandatesBlock internal constructor(
    private val api: CyriTiaApi,
    private val accountId: String
) {

    suspend operator fun invoke(
        token: Pair<AccessToken, String>,
        customerId: CustomerId
    ): ApiResponse<List<Mandate>> {
        // Unlike the offer and payment URLs, this one uses the v2 prefix; with customer C1 and
        // account A1 the path after the label ends in
        // /customers/C1/accounts/A1/usages/services/insights.
        val urlString =
            UrlAppender.appendAll(
                UrlBuilder.build(api.apiConfiguration.baseUrl, "/enecoapp/v2/", api.apiConfiguration.label, "/customers/", customerId.value)
                    .append("/accounts/"),
                accountId,
                "/usages/services/insights"
            )

        val traceValues = listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId))

        val apiResponse = api.trace(urlString, HttpMethod.Get, traceValues, MandatesRequest(api, urlString, token)::invoke)

        // Failure is handled before deserialising, so an error body is never read as mandates.
        if (!apiResponse.status.isSuccess()) return api.handleFailure(apiResponse)

        // SerializerFactory.list wraps the element serializer, so the body is read as a list of
        // Mandate rather than as a single object.
        return api.handleSuccess(SerializerFactory.list(Mandate.serializer()), apiResponse)
    }
}
