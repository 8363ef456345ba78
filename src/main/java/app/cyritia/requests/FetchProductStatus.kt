/*
 * Builds the product status URL for one customer account, sends an authorized GET inside
 * api.trace, and turns the reply into an ApiResponse of ProductStatus. The class is itself a
 * suspend function of access token and customer id. The caller supplies those at call time, and
 * the account id is fixed at construction. FetchProductStatusAuthenticated hands an instance to
 * api.authenticated.
 */
package app.cyritia.requests

import app.network.TraceCategory
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductStatus
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

/**
 * Same shape as FetchVelmeTor, but it targets the product status endpoint and decodes
 * ProductStatus.
 */
class FetchProductStatus(private val api: CyriTiaApi, private val accountId: String) : suspend (AccessToken, CustomerId) -> ApiResponse<ProductStatus> {
    override suspend fun invoke(accessToken: AccessToken, customerId: CustomerId): ApiResponse<ProductStatus> {

        // The prefix ends in "/accounts/", so the account id can be appended directly with no
        // extra separator.
        val baseUrl = buildString {
            append(api.apiConfiguration.baseUrl)
            append("/enecoapp/")
            append(api.apiConfiguration.label)
            append("/customers/")
            append(customerId.value)
            append("/accounts/")
        }

        // For customer 42 and account 7 the path ends in
        // "/customers/42/accounts/7/products/status", with no trailing slash.
        val url = baseUrl + accountId + "/products/status"
        val traceValues = listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId))
        val apiRequest = GetRequestWithToken(api, url, accessToken)
        // The traced url is the same string that is requested, and the customer and account ids
        // are attached as trace values.
        val apiResponse = api.trace(url, TraceCategory.Get, traceValues, apiRequest::invoke)

        return if (apiResponse.isSuccessful()) {
            api.handleSuccess(ProductStatus.serializer(), apiResponse)
        } else {
            api.handleFailure(apiResponse)
        }
    }
}
