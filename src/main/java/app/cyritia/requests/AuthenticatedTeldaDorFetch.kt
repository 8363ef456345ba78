/*
 * Fetches the smartheat configuration for one account of the authenticated customer and decodes it
 * as TeldaDorConfiguration. The access token and customer id come from api.authenticated and feed
 * both the URL and the GET request built by CommandChainExecutor.
 */
package app.cyritia.requests

import tracing.TraceCategory
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.isSuccess

suspend fun AuthenticatedTeldaDorFetch(api: CyriTiaApi, accountId: String) =
    api.authenticated { accessToken, customerId ->
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}/accounts/$accountId/smartheat/configuration"

        // The trace uses the same URL as the request and is tagged with the customer and account
        // ids, so each trace entry names both.
        val response = api.trace(url, TraceCategory.GET, listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId))) {
            api.client.get(CommandChainExecutor(url, api, accessToken, 4))
        }
        // A non-success status skips decoding TeldaDorConfiguration and goes straight to
        // handleFailure.
        if (response.status.isSuccess()) api.handleSuccess(TeldaDorConfiguration.serializer(), response) else api.handleFailure(response)
    }
