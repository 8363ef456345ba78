/*
 * Fetches the user account for one customer: builds the customer's useraccount URL and runs a GET
 * through api.trace, with the customer as trace value. A 2xx body is decoded as UserAccount, and
 * any other status goes to api.handleFailure.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.useraccount.UserAccount
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal class GetAccountNameSendLambda(
    private val api: CyriTiaApi,
) {
    suspend operator fun invoke(tokenProvider: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<*> {
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}/useraccount"

        val traceValues = listOf(
            TraceValue.Customer(customerId.value)
        )

        // The request is not sent here; its invoke is passed by reference to api.trace.
        val response = api.trace(url, HttpMethod.Get, traceValues, GetAccountNameRequestLambda(api, url, tokenProvider)::invoke)

        return when {
            response.status.isSuccess() -> api.handleSuccess(UserAccount.serializer(), response)
            else -> api.handleFailure(response)
        }
    }
}
