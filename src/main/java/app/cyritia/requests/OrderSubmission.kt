/*
 * Submits an order for one account. The OrderRequest is wrapped in a DataHolder and sent by
 * OrderPutRequest to the account's orders endpoint inside api.trace, tagged with the customer and
 * account ids. The response status then decides the result. No authentication happens here, so the
 * caller supplies the access token and customer id.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.OrderRequest
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.isSuccess
import kotlinx.serialization.builtins.serializer
import tracing.TraceCategory

/**
 * Submits an order to CyriTia.
 * Returns `ApiResponse<String>`.
 */
internal class OrderSubmission(
    private val api: CyriTiaApi,
    private val request: OrderRequest,
    private val accountId: String,
) {

    suspend operator fun invoke(
        accessToken: AccessToken,
        customerId: CustomerId,
    ): ApiResponse<String> {
        val baseUrl = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}/accounts/$accountId/orders"

        // The same string serves as both the traced URL and the request target, so the trace
        // records the endpoint that is actually called.
        val url = baseUrl
        val payload = DataHolder(request)
        val params = listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Account(accountId),
        )
        val response = api.trace(url, TraceCategory.POST, params) {
            OrderPutRequest(accessToken, payload, api, url)()
        }

        // On a 2xx status the body is decoded as a single String. Any other status is passed to
        // handleFailure.
        return when (response.status.isSuccess()) {
            false -> api.handleFailure(response)
            true -> api.handleSuccess(String.serializer(), response)
        }
    }
}
