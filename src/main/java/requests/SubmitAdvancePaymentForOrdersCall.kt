/*
 * Sets an order's advance payment with an authenticated PUT to orders/{orderId}/advancepayment
 * under the customer URL, sending the tax-included CurrencyAmount as JSON. No account id is
 * involved, so only the customer is traced.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.map
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Sets the advance payment of a new customer's order.
 */
internal class SubmitAdvancePaymentForOrdersCall(
    private val api: CyriTiaApi,
    private val taxIncludedAmount: CurrencyAmount,
    private val orderId: String,
) : suspend () -> ApiResponse<Boolean> {
    /**
     * map { true } turns the NoData success into true, giving this call the same Boolean result as
     * SubmitAdvancePaymentCall.
     */
    override suspend fun invoke(): ApiResponse<Boolean> = api.authenticated { accessToken, customerId ->
        api.callNoData(
            HttpMethod.Put,
            api.customerUrl(customerId, "orders/$orderId/advancepayment"),
            listOf(TraceValue.Customer(customerId.value)),
            accessToken,
            body = jsonParser.encodeToString(CurrencyAmount.serializer(), taxIncludedAmount),
        ).map { true }
    }
}
