/*
 * Fetches the advance payment advice for one account: it builds the endpoint URL, sends a GET
 * through api.trace tagged as a read for the customer and account, and turns the response into an
 * ApiResponse using the api's success or failure handler.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.isSuccess
import tracing.TraceCategory

class FetchAdvancePaymentAdvice(
    private val api: CyriTiaApi,
    private val accountId: String
) {
    suspend operator fun invoke(token: AccessToken, customerId: CustomerId): ApiResponse<AdvancePaymentAdvice> {
        val baseUrl = api.apiConfiguration.baseUrl
        val apiVersion = api.apiConfiguration.label
        // With baseUrl B, label L, customer 42 and account 7 this gives
        // B/vendorapp/v2/L/customers/42/accounts/7/advancepayment/advice.
        val url = "$baseUrl/vendorapp/v2/$apiVersion/customers/${customerId.value}/accounts/$accountId/advancepayment/advice"
        val response = api.trace(
            url,
            TraceCategory.READ,
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId))
        ) { GetRequest(api, url, token)() }
        // Only 2xx statuses reach the AdvancePaymentAdvice deserializer, and any other status goes
        // to handleFailure.
        if (!response.status.isSuccess()) {
            return api.handleFailure(response)
        }
        return api.handleSuccess(AdvancePaymentAdvice.serializer(), response)
    }
}
