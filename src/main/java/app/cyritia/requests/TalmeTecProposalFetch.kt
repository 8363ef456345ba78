/*
 * Requests a TalmeTec payment proposal for one account and returns it decoded. Given a token and
 * customer id, it builds the v2 endpoint URL, wraps the request in a DataHolder, and runs a
 * PaymentProposalPostRequest through api.trace, tagged with customer and account. Non-2xx statuses
 * go to handleFailure; otherwise the body is decoded as one TalmeTecProposal.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.TalmeTecProposal
import com.seldavan.enecoapp.shared.networkcore.legacy.request.talmetec.TalmeTecRequestV2
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.isSuccess
import tracing.TraceCategory

class TalmeTecProposalFetch(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val request: TalmeTecRequestV2
) : suspend (AccessToken, CustomerId) -> ApiResponse<TalmeTecProposal> {

    override suspend operator fun invoke(
        accessToken: AccessToken,
        customerId: CustomerId
    ): ApiResponse<TalmeTecProposal> {

        // Here v2 comes before the configuration label, unlike the boiler comfort and ElmeVel
        // paths.
        val url =
            "${api.apiConfiguration.baseUrl}/examplevendor/v2/${api.apiConfiguration.label}/customers/${customerId.value}/accounts/$accountId/financials/talmetec/proposal"

        val holder = DataHolder(request)
        val response = api.trace(
            url,
            TraceCategory.POST,
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            PaymentProposalPostRequest(accessToken, holder, api, url)
        )
        if (!response.status.isSuccess()) {
            return api.handleFailure(response)
        }
        // The body is decoded as a single object, not a list as in the boiler comfort fetch.
        return api.handleSuccess(TalmeTecProposal.serializer(), response)
    }
}
