/*
 * Sends the TalmeTecRequestV2 held at construction as a PUT to an account's talmetec financials
 * URL under the v2 path. A successful reply is decoded as TalmeTecProposal. Like the other
 * fetchers, it is a suspend function of access token and customer id. The request body is wrapped
 * in a DataHolder before PutTalmeTec sends it.
 */
package app.cyritia.requests

import app.network.TraceCategory
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.TalmeTecProposal
import com.seldavan.enecoapp.shared.networkcore.legacy.request.talmetec.TalmeTecRequestV2
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

class FetchTalmeTecProposal(private val api: CyriTiaApi, private val accountId: String, private val talmeTecRequest: TalmeTecRequestV2) : suspend (AccessToken, CustomerId) -> ApiResponse<TalmeTecProposal> {
    override suspend fun invoke(
        accessToken: AccessToken,
        customerId: CustomerId,
    ): ApiResponse<TalmeTecProposal> {

        // Unlike the product status and VelmeTor prefixes, this one puts "/v2/" before the label.
        val baseUrl = buildString {
            append(api.apiConfiguration.baseUrl)
            append("/enecoapp/v2/")
            append(api.apiConfiguration.label)
            append("/customers/")
            append(customerId.value)
            append("/accounts/")
        }

        // This URL keeps a trailing slash, e.g.
        // ".../customers/42/accounts/7/financials/talmetec/".
        val url = baseUrl + accountId + "/financials/talmetec/"
        // The wrapper is created on every invoke, so the same instance can be called again and
        // sends the same body each time.
        val dataHolder = DataHolder(talmeTecRequest)
        val traceValues = listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId))
        val apiRequest = PutTalmeTec(api, url, accessToken, dataHolder)
        // Traced as Put so that the trace category matches the method PutTalmeTec sends.
        val apiResponse = api.trace(url, TraceCategory.Put, traceValues, apiRequest::invoke)

        // A reply that is not successful is not decoded against TalmeTecProposal; it is passed to
        // handleFailure as it is.
        return if (apiResponse.isSuccessful()) {
            api.handleSuccess(TalmeTecProposal.serializer(), apiResponse)
        } else {
            api.handleFailure(apiResponse)
        }
    }
}
