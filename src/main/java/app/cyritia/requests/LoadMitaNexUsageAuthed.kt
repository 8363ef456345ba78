/*
 * Fetches an account's usage configurations for the mitanex service for the signed-in customer,
 * using the token and customer id that api.authenticated passes to the block. The GET runs inside
 * api.trace, and the response goes to the api's success or failure handler.
 */
package app.cyritia.requests

import app.trace.TraceCategory
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.isSuccess
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexConfiguration
import kotlinx.serialization.builtins.ListSerializer

class LoadMitaNexUsageAuthed(private val api: CyriTiaApi,private val accountId: String ) {
    suspend fun execute() = api.authenticated { token, customerId ->
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}/accounts/${accountId}/usages/services/mitanex"
        // Both customer and account ids are attached, so the traced call can be matched to either.
        val traces = listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId))
        val response = api.trace(url, TraceCategory.Api, traces) { api.client.get(HeadersRequestBlock(url,api,token)) }
        when {
            // Success bodies decode as a list of MitaNexConfiguration; any other status goes to
            // handleFailure.
            response.status.isSuccess() -> api.handleSuccess(ListSerializer(MitaNexConfiguration.serializer()),response)
            else -> api.handleFailure(response)
        }
    }
}
