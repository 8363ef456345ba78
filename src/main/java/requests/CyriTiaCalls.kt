package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import io.ktor.http.isSuccess
import kotlinx.serialization.KSerializer

/**
 * The address of a call about the customer, e.g. ".../energyapp/seldavan/customers/123/profile".
 * [version] is put before the label, e.g. "v2/".
 */
internal fun CyriTiaApi.customerUrl(customerId: CustomerId, path: String, version: String = "") =
    "${apiConfiguration.baseUrl}/energyapp/$version${apiConfiguration.label}/customers/${customerId.value}/$path"

/**
 * The address of a call about one account of the customer.
 */
internal fun CyriTiaApi.accountUrl(customerId: CustomerId, accountId: String, path: String, version: String = "") =
    customerUrl(customerId, "accounts/$accountId/$path", version)

/**
 * The address of a call that needs no login.
 */
internal fun CyriTiaApi.publicUrl(path: String, version: String = "") =
    "${apiConfiguration.baseUrl}/energyapp/public/$version${apiConfiguration.label}/$path"

/**
 * Sends one request with the API headers, traced under its url, and returns the raw response. A
 * [body] is sent as JSON.
 */
internal suspend fun CyriTiaApi.send(
    method: HttpMethod,
    url: String,
    traceValues: List<TraceValue>,
    accessToken: AccessToken?,
    apiKey: String,
    body: String?,
): HttpResponse = trace(url, method, traceValues) {
    client.request {
        this.method = method
        url(url)
        createHeaders(accessToken, apiKey)
        body?.let { setBody(TextContent(it, ContentType.Application.Json)) }
    }
}

/**
 * Sends one request; a 2xx response is decoded with [deserializer], any other goes to
 * handleFailure.
 */
internal suspend fun <T> CyriTiaApi.call(
    method: HttpMethod,
    url: String,
    deserializer: KSerializer<T>,
    traceValues: List<TraceValue> = emptyList(),
    accessToken: AccessToken? = null,
    apiKey: String = apiConfiguration.apiKeyPrivate,
    body: String? = null,
): ApiResponse<T> = send(method, url, traceValues, accessToken, apiKey, body).let {
    if (it.status.isSuccess()) handleSuccess(deserializer, it) else handleFailure(it)
}

/**
 * As [call], for calls that answer without content: a 2xx response is a Success holding NoData.
 */
internal suspend fun CyriTiaApi.callNoData(
    method: HttpMethod,
    url: String,
    traceValues: List<TraceValue> = emptyList(),
    accessToken: AccessToken? = null,
    apiKey: String = apiConfiguration.apiKeyPrivate,
    body: String? = null,
): ApiResponse<NoData> = send(method, url, traceValues, accessToken, apiKey, body).let {
    if (it.status.isSuccess()) Success(NoData()) else handleFailure(it)
}
