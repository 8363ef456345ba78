/*
 * Loads one account's products from the v2 path, with the query asking for product rates as well.
 * The token and customer id come in as arguments rather than from authenticated. The GET is traced
 * with the customer and account values. A successful body is decoded as ProductsResponse and then
 * mapped.
 */
package app.cyritia.requests

import app.analytics.AnalyticsSwitchFunction
import app.tracing.TraceCategory
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.map
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductsResponse
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.isSuccess

suspend fun CyriTiaApi.LoadProducts(
    account: String,
    accessToken: AccessToken,
    customerId: CustomerId
): ApiResponse<*> {
    var url = "${apiConfiguration.baseUrl}/enecoapp/v2/${apiConfiguration.label}/customers/${customerId.value}/accounts/"
    url = "$url$account/products?includeproductrates=true"
    val response = trace(url, TraceCategory.GET, listOf(
        TraceValue.Customer(customerId.value),
        TraceValue.Account(account)
    )) { client.get(GetBlock(url, this, accessToken, 28)) }
    // A status outside the success range returns here, before any decoding is tried.
    if (!response.status.isSuccess()) {
        return handleFailure(response)
    }
    return handleSuccess(ProductsResponse.serializer(), response).map(AnalyticsSwitchFunction(19))
}
