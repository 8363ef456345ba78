package com.seldavan.enecoapp.shared.network.api.cyritia

import androidx.appcompat.widget.x_2
import cg.m_2
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.order.OrderStatusOrder
import qj.a_2
import tc.HttpRequestBuilder
import yc.HttpMethod
import yc.isSuccess

/**
 * This API is used to get the order status for the given customer.
 *
 * @param tokens The token pair used to create the request headers
 * @param customerId The customer id for which you want the order statuses from
 */
internal suspend fun CyriTiaApi.ordersStatus(
    tokens: Pair<AccessToken, String>,
    customerId: CustomerId,
): ApiResponse<List<OrderStatusOrder>> {

    // Order status is per customer, so the path has no account segment.
    val url = "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}" +
        "/orders/status"

    // Only the customer is traced because no account id is part of this request.
    val appTraces = listOf(TraceValue.Customer(customerId.value))
    // The headers are created inside the traced block, so header preparation counts toward the
    // traced call.
    val response = trace(url, HttpMethod.Get, appTraces) {
        val builder = HttpRequestBuilder()
        // Prepares the builder for the url; the result is passed on to createHeaders
        val headerValue = m_2.b(url, builder, this)
        createHeaders(builder, tokens, headerValue)
        x_2.f(builder, HttpMethod.Get, builder, client).execute()
    }
    return when {
        // A success status yields a list of OrderStatusOrder, which may be empty when the customer
        // has no orders.
        response.status.isSuccess() -> handleSuccess(a_2.a(OrderStatusOrder.serializer()), response)
        else -> handleFailure(response)
    }
}
