/*
 * Fetches the boiler comfort product details of one account with a single authenticated GET and
 * decodes the answer into BoilerComfortProductDetails.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortProductDetails
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Fetches the boiler comfort product and its appointments.
 */
internal class BoilerComfortProductDetailsCall(
    private val api: CyriTiaApi,
    private val accountId: String,
) : suspend () -> ApiResponse<BoilerComfortProductDetails> {
    /**
     * api.authenticated supplies the access token and customer id. accountUrl joins the path, so
     * customer 123 and account A1 give
     * ".../customers/123/accounts/A1/products/ketelcomfort/productdetails". The request is traced
     * under both ids and uses the private API key, which call takes by default.
     */
    override suspend fun invoke(): ApiResponse<BoilerComfortProductDetails> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            api.accountUrl(customerId, accountId, "products/ketelcomfort/productdetails"),
            BoilerComfortProductDetails.serializer(),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
        )
    }
}
