/*
 * Fetches an account's mandates: called with a token pair and customer id, it builds the v2
 * insights URL, passes a GET request for it to api.trace tagged with customer and account, and
 * turns the response into a result.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.mandate.Mandate
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse

import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

import kotlinx.serialization.builtins.ListSerializer

class GetMandatesContinuation(
    private val api: CyriTiaApi,
    private val accountId: String,
) : suspend (Pair<AccessToken, String>, CustomerId) -> ApiResponse<*> {

    override suspend operator fun invoke(
        tokenPair: Pair<AccessToken, String>,
        customerId: CustomerId
    ): ApiResponse<*> {

        val url =
            "${api.apiConfiguration.baseUrl}/enecoapp/v2/${api.apiConfiguration.label}/customers/${customerId.value}/accounts/$accountId/usages/services/insights"

        val response = api.trace(
            url = url,
            method = HttpMethod.Get,
            tags = listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            request = GetMandatesRequestContinuation(
                api,
                url,
                tokenPair
            )
        )

        // Only a 2xx status reaches handleSuccess, which gets a list serializer of Mandate so the
        // body is read as a JSON array of mandates; other statuses go to handleFailure.
        return if (response.status.isSuccess()) {
            api.handleSuccess<List<Mandate>>(ListSerializer(Mandate.serializer()), response)
        } else {
            api.handleFailure(response)
        }
    }
}
