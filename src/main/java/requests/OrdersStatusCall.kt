/*
 * Gets the order statuses listed under the signed-in customer.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.OrderStatusOrder
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.ListSerializer

/**
 * Fetches the state of the new customer's orders.
 */
internal class OrdersStatusCall(
    private val api: CyriTiaApi,
) : suspend () -> ApiResponse<List<OrderStatusOrder>> {
    /**
     * No account is involved: the url comes from customerUrl and only the customer trace value is
     * sent. The answer is decoded as a JSON array of OrderStatusOrder, so an empty array gives an
     * empty list.
     */
    override suspend fun invoke(): ApiResponse<List<OrderStatusOrder>> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            api.customerUrl(customerId, "orders/status"),
            ListSerializer(OrderStatusOrder.serializer()),
            listOf(TraceValue.Customer(customerId.value)),
            accessToken,
        )
    }
}
