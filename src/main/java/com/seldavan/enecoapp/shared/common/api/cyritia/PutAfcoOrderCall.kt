/*
 * Sends one AfcoOrder to the account's orders endpoint with PUT and reports only whether the
 * server accepted it. The order is wrapped in a DataHolder, and PutAfcoOrderRequest serializes and
 * sends it inside api.trace. The status alone decides the result, because the response body is
 * never read on success.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.afco.AfcoOrder
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal class PutAfcoOrderCall(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val order: AfcoOrder,
) {
    suspend operator fun invoke(scope: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<Boolean> {
        // Unlike the other calls, this path puts v2 before the label, and it ends with a slash
        // after orders.
        val url = api.apiConfiguration.run { "$baseUrl/enecoapp/v2/$label/customers/${customerId.value}/accounts/$accountId/orders/" }
        val holder = DataHolder(order)
        val response = api.trace(url, HttpMethod.Put, listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)), PutAfcoOrderRequest(api, holder, url, scope)::invoke)
        val status = response.status
        return if (status.isSuccess()) Success(true) else api.handleFailure(response)
    }
}
