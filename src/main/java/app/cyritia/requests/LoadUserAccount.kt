/*
 * Loads a customer's user account with a token and customer id the caller already holds, unlike
 * the neighbouring requests that get them through api.authenticated. The GET runs inside api.trace
 * under the Api category.
 */
package app.cyritia.requests

import app.trace.TraceCategory
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.useraccount.UserAccount
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.isSuccess

class LoadUserAccount(private val api: CyriTiaApi) {
    suspend fun execute(token: AccessToken, customerId: CustomerId): ApiResponse<UserAccount> {
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}/useraccount"
        // The customer id is the only trace value because this url has no account segment.
        val traces = listOf(TraceValue.Customer(customerId.value))
        val response = api.trace(url, TraceCategory.Api, traces) { api.client.get(HeadersRequestBlock(url,api,token)) }
        when {
            // isSuccess covers only 2xx statuses, so redirects and errors both go to
            // handleFailure.
            response.status.isSuccess() -> return api.handleSuccess(UserAccount.serializer(), response)
            else -> return api.handleFailure(response)
        }
    }
}
