/*
 * Declines a product offer of one account with an authenticated PUT that carries the product type.
 * The answer is exposed as ApiResponse<Unit>.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.map
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Declines a product offer.
 */
internal class DeclineProductOfferCall(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val productType: String,
) : suspend () -> ApiResponse<Unit> {
    /**
     * callNoData ignores any 2xx body. The trailing map with an empty lambda converts the NoData
     * result to Unit to match the declared type. The body wraps productType in
     * CyriTiaApi.DeclineProductOfferBody, and the request is sent to
     * ".../accounts/{accountId}/products/offers".
     */
    override suspend fun invoke(): ApiResponse<Unit> = api.authenticated { accessToken, customerId ->
        api.callNoData(
            HttpMethod.Put,
            api.accountUrl(customerId, accountId, "products/offers"),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
            body = jsonParser.encodeToString(CyriTiaApi.DeclineProductOfferBody.serializer(), CyriTiaApi.DeclineProductOfferBody(productType)),
        ).map { }
    }
}
