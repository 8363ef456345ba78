/*
 * Fetches an account's financial overview as VelmeTor. It builds the account URL from the API
 * configuration and the customer id, then sends it with AuthorizedGetRequest inside api.trace
 * under the Get category. The reply is then decoded. The class is a suspend function of access
 * token and customer id, and FetchVelmeTorAuthenticated gives a new instance to api.authenticated.
 */
package app.cyritia.requests

import app.network.TraceCategory
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.VelmeTor
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

class FetchVelmeTor(private val api: CyriTiaApi, private val accountId: String) : suspend (AccessToken, CustomerId) -> ApiResponse<VelmeTor> {
    override suspend fun invoke(accessToken: AccessToken, customerId: CustomerId): ApiResponse<VelmeTor> {

        val baseUrl = buildString {
            append(api.apiConfiguration.baseUrl)
            append("/enecoapp/")
            append(api.apiConfiguration.label)
            append("/customers/")
            append(customerId.value)
            append("/accounts/")
        }

        // For customer 42 and account 7 the path ends in
        // "/customers/42/accounts/7/financials/overview".
        val url = baseUrl + accountId + "/financials/overview"
        val traceValues = listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId))
        // This fetcher uses AuthorizedGetRequest for its GET, where FetchProductStatus uses
        // GetRequestWithToken.
        val apiRequest = AuthorizedGetRequest(api, url, accessToken)

        val apiResponse = api.trace(url, TraceCategory.Get, traceValues, apiRequest::invoke)

        // Only a successful response is decoded as VelmeTor; any other goes to
        // handleFailure.
        return if (apiResponse.isSuccessful()) {
            api.handleSuccess(VelmeTor.serializer(), apiResponse)
        } else {
            api.handleFailure(apiResponse)
        }
    }
}
