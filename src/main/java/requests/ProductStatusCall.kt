/*
 * Gets a single ProductStatus object for one account of the signed-in customer.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductStatus
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Fetches the state of the products.
 */
internal class ProductStatusCall(
    private val api: CyriTiaApi,
    private val accountId: String,
) : suspend () -> ApiResponse<ProductStatus> {
    /**
     * Unlike ProductsCall, the path products/status uses the default accountUrl version. The
     * answer is decoded directly as ProductStatus, with no unwrapping step. The token and customer
     * id come from authenticated.
     */
    override suspend fun invoke(): ApiResponse<ProductStatus> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            api.accountUrl(customerId, accountId, "products/status"),
            ProductStatus.serializer(),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
        )
    }
}
