/*
 * Posts one order for a customer account inside trace, tagged with both ids, and maps the reply to
 * an ApiResponse: handleFailure when x_2.a rejects the reply's e(), otherwise handleSuccess with
 * s1_2.a.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.OrderRequest
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import mm.s1_2
import ti.u_2
import ti.x_2

internal suspend fun CyriTiaApi.orderTraceLambda(
        order: OrderRequest,
        accountNumber: String,
        auth: Pair<AccessToken, String>,
    customerId: CustomerId,
) : ApiResponse<*> {
    // For label L, customer 7 and account A1 this yields
    // {baseUrl}/enecoapp/L/customers/7/accounts/A1/orders, and the same path is used for both
    // trace and the request.
    val path = "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}/accounts/${accountNumber}/orders"
    val data = DataHolder(order)
    val response = trace(path, u_2.d, listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountNumber))) {
        orderPostLambda(data, path, auth)
    }

    if (x_2.a(response.e()).not())
        return handleFailure(response)

    return handleSuccess(s1_2.a, response)
}
