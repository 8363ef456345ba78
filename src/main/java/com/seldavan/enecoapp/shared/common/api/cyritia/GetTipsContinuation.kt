/*
 * Fetches the tips for one customer account and energy type, and returns them as an ApiResponse.
 * It builds the endpoint URL from apiConfiguration, sends a traced request with the caller's token
 * headers, and picks the result by status: success responses decode into a list of Tip, and all
 * others go to handleFailure.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal.Tip
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.util.EnergyType
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.Url
import io.ktor.http.isSuccess
import kotlinx.serialization.builtins.ListSerializer
import ti.u_2

internal suspend fun CyriTiaApi.getTipsContinuation(
    accountId: String,
    type: EnergyType,
    token: Pair<AccessToken, String>,
    customerId: CustomerId,
): ApiResponse<List<Tip>> {
    // The energy type is sent as a query parameter through its code. With label "L", customer "7"
    // and account "A1", the path ends in "/enecoapp/L/customers/7/accounts/A1/tips?type=" plus
    // that code.
    val pathParams = "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}" +
        "/accounts/$accountId/tips?type=${type.code}"
    // Tags the trace with the customer and account ids.
    val traceValues = listOf(
        TraceValue.Customer(customerId.value),
        TraceValue.Account(accountId),
    )

    // The full URL also serves as the trace name, and the trace block returns the response.
    val response = trace(pathParams, u_2.b, traceValues = traceValues) {
        client.request {
            url(Url(pathParams))
            createHeaders(token, apiConfiguration.apiKeyPrivate)
            method = u_2.b
        }
    }

    // isSuccess holds only for 2xx statuses, so redirects and errors take the failure branch.
    return if (response.status.isSuccess()) {
        handleSuccess(ListSerializer(Tip.serializer()), response)
    } else {
        handleFailure(response)
    }
}
