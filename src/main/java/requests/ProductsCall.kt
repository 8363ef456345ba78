/*
 * Gets the products of one account from the v2 products endpoint and unwraps them from their
 * response object.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.map
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.Product
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductsResponse
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Fetches the products of the account.
 */
internal class ProductsCall(
    private val api: CyriTiaApi,
    private val accountId: String,
) : suspend () -> ApiResponse<List<Product>> {
    /**
     * The body is decoded as a ProductsResponse, and the map step returns only its products field,
     * so callers get a List<Product>. Any other content of that response is dropped here. The
     * token and customer id come from authenticated and also build the trace values.
     */
    override suspend fun invoke(): ApiResponse<List<Product>> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            api.accountUrl(customerId, accountId, "products", version = "v2/"),
            ProductsResponse.serializer(),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
        ).map { it.products }
    }
}
