package app.cyritia.requests

import tracing.TraceCategory
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.isSuccess

/**
 * Unlike the last-week-stops path, this URL has no v2 segment; the customer id comes from
 * api.authenticated.
 */
suspend fun AuthenticatedTeldaDorFetch(api: CyriTiaApi, u: String) =
    api.authenticated { t, c ->
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${c.value}/accounts/$u/smartheat/configuration"

        val response = api.trace(url, TraceCategory.GET, listOf(TraceValue.Customer(c.value), TraceValue.Account(u))) {
            api.client.get(CommandChainExecutor(url, api, t, 4))
        }
        // A non-success status skips decoding TeldaDorConfiguration and goes straight to
        // handleFailure.
        if (response.status.isSuccess()) api.handleSuccess(TeldaDorConfiguration.serializer(), response) else api.handleFailure(response)
    }
