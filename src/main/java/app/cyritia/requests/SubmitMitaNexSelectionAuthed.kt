/*
 * Sends the chosen moment selection for one account as a traced PUT. It is meant to run as the
 * block of an authenticated call, which supplies the access token and customer id. The URL and the
 * trace tags both come from the customer id and the account id, so the trace is recorded under
 * both.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexMomentSelection
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal class SubmitMitaNexSelectionAuthed(
    private val api: CyriTiaApi, private val accountId: String, private val selection: MitaNexMomentSelection
) : suspend (AccessToken, CustomerId) -> Any? {
    override suspend fun invoke(accessToken: AccessToken, customerId: CustomerId): Any? {
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/" +
            api.apiConfiguration.label +
            "/customers/" +
            customerId.value +
            "/accounts/" +
            accountId +
            "/usages/services/mitanex"
        val tags = listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Account(accountId)
        )
        val response = api.trace(
            url, HttpMethod.Put, tags
        ) { api.client.put(PatchMitaNexRequest(url, selection, api, accessToken, 1)) }
        // Any success status gives a success with no data, because the response body is never
        // read. Every other status goes through the API's failure handling.
        return if (response.status.isSuccess()) Success(NoData())
            else api.handleFailure(response)
    }
}
