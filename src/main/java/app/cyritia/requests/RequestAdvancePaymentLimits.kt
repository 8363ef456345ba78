/*
 * Fetches the advance payment limits of one account for the signed-in customer. The authenticated
 * call provides the token and customer id, and the URL is built from the configured base URL and
 * label. The GET runs inside a fetch trace tagged with the customer and the account.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentLimits
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.url
import io.ktor.http.isSuccess
import trace.TraceCategory

internal suspend fun requestAdvancePaymentLimits(api: CyriTiaApi, accountId: String): ApiResponse<AdvancePaymentLimits> = api.authenticated { accessToken, customerId ->
    val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}/accounts/$accountId/advancepayment/limits"
    val response = api.trace(
        requestUrl = url,
        traceCategory = TraceCategory.Fetch,
        values = listOfNotNull(
            TraceValue.Customer(customerId.value),
            TraceValue.Account(accountId),
        ),
    ) {
        api.client.get {
            url(url)
            bearerAuth(accessToken.toString())
        }
    }

    // Any status outside the success range goes to handleFailure, and the body is decoded into
    // limits only on success.
    if (!response.status.isSuccess()) {
        api.handleFailure(response)
    } else {
        api.handleSuccess(AdvancePaymentLimits.serializer(), response)
    }
}
