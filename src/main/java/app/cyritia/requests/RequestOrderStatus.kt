/*
 * Fetches the status of the signed-in customer's orders. The URL is scoped only to the customer,
 * so the fetch trace carries only the customer tag. On a success status the body is decoded as a
 * list of orders, and any other status is passed to the failure handler.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.OrderStatusOrder
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.url
import io.ktor.http.isSuccess
import kotlinx.serialization.builtins.ListSerializer
import trace.TraceCategory

internal suspend fun requestOrderStatus(api: CyriTiaApi): ApiResponse<List<OrderStatusOrder>> = api.authenticated { accessToken, customerId ->
    val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}/orders/status"
    val response = api.trace(
        requestUrl = url,
        traceCategory = TraceCategory.Fetch,
        values = listOfNotNull(
            TraceValue.Customer(customerId.value),
        ),
    ) {
        api.client.get {
            url(url)
            bearerAuth(accessToken.toString())
        }
    }

    if (!response.status.isSuccess()) {
        api.handleFailure(response)
    } else {
        // ListSerializer wraps the element serializer, so an empty list in the body decodes to an
        // empty list, not a failure.
        api.handleSuccess(ListSerializer(OrderStatusOrder.serializer()), response)
    }
}
