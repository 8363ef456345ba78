/*
 * Fetches the status of a customer's orders as a list of OrderStatusOrder. The URL, built from the
 * configured base URL, the label and the customer id, goes to api.trace along with a customer
 * trace value and OrdersStatusTraceRequest's invoke. A non-success status goes to
 * api.handleFailure, and any other response is decoded as a list.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.OrderStatusOrder
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import kotlinx.serialization.builtins.ListSerializer

internal class OrdersStatusFetcher(
    private val api: CyriTiaApi
) {

    suspend operator fun invoke(
        scope: Pair<AccessToken, String>,
        customerId: CustomerId
    ): ApiResponse<List<OrderStatusOrder>> {
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}/orders/status"
        // The URL has no account segment, so only the customer value is attached to the trace.
        val values = listOf(
            TraceValue.Customer(customerId.value)
        )
        val response = api.trace(
            url = url,
            httpMethod = HttpMethod.Get,
            values = values,
            request = OrdersStatusTraceRequest(api, url, scope)::invoke
        )

        if (!response.status.isSuccess()) return api.handleFailure(response)

        return api.handleSuccess(ListSerializer(OrderStatusOrder.serializer()), response)
    }
}
