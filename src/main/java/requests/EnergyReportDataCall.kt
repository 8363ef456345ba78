/*
 * Downloads an energy report document as raw bytes. It calls the HTTP client directly instead of
 * going through call, because the body is not JSON.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import io.ktor.utils.io.toByteArray

/**
 * Downloads the document of an energy report.
 */
internal class EnergyReportDataCall(
    private val api: CyriTiaApi,
    private val url: String,
    private val accountId: String,
) : suspend () -> ApiResponse<ByteArray> {
    /**
     * The url is used exactly as given, not built from the API configuration. with(api) brings
     * createHeaders into scope so it can set the token and private key. On a 2xx the whole body
     * channel is read into one ByteArray held in memory. Other statuses go to handleFailure.
     */
    override suspend fun invoke(): ApiResponse<ByteArray> = api.authenticated { accessToken, customerId ->
        api.trace(url, HttpMethod.Get, listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId))) { api.client.get(url) { with(api) { createHeaders(accessToken, api.apiConfiguration.apiKeyPrivate) } } }.let { if (it.status.isSuccess()) Success(it.bodyAsChannel().toByteArray()) else api.handleFailure(it) }
    }
}
