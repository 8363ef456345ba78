/*
 * Gets the list of ProductOffer entries for one account and asks for personalized offers.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductOffer
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.ListSerializer

/**
 * Fetches the personal product offers.
 */
internal class ProductOffersCall(
    private val api: CyriTiaApi,
    private val accountId: String,
) : suspend () -> ApiResponse<List<ProductOffer>> {
    /**
     * The query personalized=true is part of the path string handed to accountUrl, so it is sent
     * on every call. The body must be a JSON array of ProductOffer, and an empty array becomes an
     * empty list.
     */
    override suspend fun invoke(): ApiResponse<List<ProductOffer>> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            api.accountUrl(customerId, accountId, "products/offers?personalized=true"),
            ListSerializer(ProductOffer.serializer()),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
        )
    }
}
