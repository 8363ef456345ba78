/*
 * Fetches the energy reports of one account with an authenticated GET. Before returning, it
 * filters the decoded DallaVia down to entries that carry a document id.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.map
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.dallavia.DallaVia
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Fetches the energy reports of the account. Reports without a document are dropped, so every
 * report returned can be downloaded.
 */
internal class EnergyReportsCall(
    private val api: CyriTiaApi,
    private val accountId: String,
) : suspend () -> ApiResponse<DallaVia> {
    /**
     * The filter runs in map, so it applies only to a successful response. copy keeps every other
     * field of DallaVia and swaps in the filtered list. For example, three reports with
     * documentIds "a", null and "b" come back as two. The ids kept can be downloaded with
     * EnergyReportDataCall.
     */
    override suspend fun invoke(): ApiResponse<DallaVia> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            api.accountUrl(customerId, accountId, "usages/dallavia"),
            DallaVia.serializer(),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
        ).map { data -> data.copy(dallaVia = data.dallaVia.filter { it.documentId != null }) }
    }
}
