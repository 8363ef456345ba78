/*
 * Places an order for one account by posting an OrderRequest as JSON with the signed-in customer's
 * token.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.OrderRequest
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.serializer

/**
 * Orders a product.
 */
internal class OrderCall(
    private val api: CyriTiaApi,
    private val orderRequest: OrderRequest,
    private val accountId: String,
) : suspend () -> ApiResponse<String> {
    /**
     * The response body is decoded with String.serializer(). The request body is orderRequest
     * encoded with the shared jsonParser. The constructor takes orderRequest before accountId,
     * unlike the other account-level calls, so callers must keep that order.
     */
    override suspend fun invoke(): ApiResponse<String> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Post,
            api.accountUrl(customerId, accountId, "orders"),
            String.serializer(),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
            body = jsonParser.encodeToString(OrderRequest.serializer(), orderRequest),
        )
    }
}
