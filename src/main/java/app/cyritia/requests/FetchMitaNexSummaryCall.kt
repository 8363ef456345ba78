/*
 * Fetches the MitaNex usage summary for one account of a customer. invoke takes the access token
 * and customer id from its caller and builds the url from them and the api configuration. It runs
 * GetMitaNexUsageCall inside api.trace, marked as a read and tagged with the customer and the
 * account. The raw response is then turned into an ApiResponse by handleFailure or handleSuccess.
 */
package app.cyritia.requests

import af.isSuccessful
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexSummary
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import Md.TraceCategory

class FetchMitaNexSummaryCall(
    private val api: CyriTiaApi,
    private val accountId: String
) : suspend (AccessToken, CustomerId) -> ApiResponse<MitaNexSummary> {
    override suspend operator fun invoke(
        token: AccessToken,
        customerId: CustomerId
    ): ApiResponse<MitaNexSummary> {

        // accountId is inserted into the path as given. With customer 42 and account A the url
        // ends in "/customers/42/accounts/A/usages/mitanex".
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}" +
                "/accounts/$accountId/usages/mitanex"

        // The same url is both the trace path and the GET target. The trace wraps the whole
        // request, so its attributes cover that call.
        val response = api.trace(
            path = url,
            action = TraceCategory.Read,
            attributes = listOf(
                TraceValue.Customer(customerId.value),
                TraceValue.Account(accountId)
            ),
            call = GetMitaNexUsageCall(api, url, token)
        )
        // Non-success statuses go to handleFailure; only success responses are decoded as
        // MitaNexSummary.
        return if (!response.status.isSuccessful) {
            api.handleFailure(response)
        } else {
            api.handleSuccess(MitaNexSummary.serializer(), response)
        }
    }
}
