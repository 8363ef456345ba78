/*
 * Fetches a usage breakdown for one account between two dates. The request runs inside
 * api.authenticated, which hands the lambda an access token and customer ID. The lambda builds the
 * endpoint URL from the API configuration and those IDs, sends it through api.trace with customer
 * and account trace attributes, and turns the traced response into an ApiResponse of Breakdowns.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.Breakdowns
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import common.isSuccessful
import tracing.TraceCategory

internal class AuthenticatedBreakdownRequest(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val fromDate: String,
    private val toDate: String
) {

    suspend operator fun invoke(): ApiResponse<Breakdowns> {
        return api.authenticated { accessToken, customerId ->
            val url = buildString {
                append(api.apiConfiguration.baseUrl)
                append("/enecoapp/")
                append(api.apiConfiguration.label)
                append("/customers/")
                append(customerId.value)
                append("/accounts/")
                append(accountId)
                append("/usages/breakdown")
                // The dates go into the query string exactly as passed in; nothing here reformats
                // or encodes them.
                append("?fromDate=")
                append(fromDate)
                append("&toDate=")
                append(toDate)
            }

            val traceAttributes = listOf(
                TraceValue.Customer(customerId.value),
                TraceValue.Account(accountId)
            )

            val response = api.trace(
                url = url,
                block = BreakdownTraceBlock(api, url, accessToken),
                traceValue = TraceCategory.GET,
                traceAttributes = traceAttributes,

            )
            // This if/else is the lambda's last expression, so its value becomes the result that
            // authenticated returns.
            if (!response.status.isSuccessful()) {
                api.handleFailure(response)
            } else {
                api.handleSuccess(Breakdowns.serializer(), response)
            }
        }
    }

}
