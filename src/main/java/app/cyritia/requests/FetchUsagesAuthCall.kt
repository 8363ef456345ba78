/*
 * Fetches dynamic usages for an account as a UsageApiResponse inside authenticated, so the token
 * and customer id come from that wrapper. buildUrl shapes the path from the usage request, the
 * "dynamic/usages" segment, the customer and the account. The GET is traced with customer and
 * account values, and its status decides between handleFailure and handleSuccess.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.http.HttpHeaders
import io.ktor.http.isSuccess

/**
 * The suspension functions in this file are responsible for mapping API calls to responses.
 */
internal suspend fun CyriTiaApi.FetchUsagesAuthCall(usageRequest: UsageV2Request, accountId: String) = authenticated<UsageApiResponse> { token, customerId ->
    val url = buildUrl(usageRequest, "dynamic/usages", customerId, accountId, true)
    val traceFields = listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId))
    val httpResponse = trace(url, Md.t_2.b, traceFields) {
        client.get {
            this.url(url)
            headers {
                append(HttpHeaders.Accept, "application/json;profile=$url")
                append(HttpHeaders.Authorization, "Bearer ${token.value}")
            }
            // The second headers block adds to the same request headers, so User-Agent is sent
            // alongside Accept and Authorization.
            headers {
                append(HttpHeaders.UserAgent, baseInfo.userAgent)
            }
        }
    }

    if (! httpResponse.status.isSuccess()) {
        return@authenticated handleFailure(httpResponse)
    }

    // As the lambda's last expression, this result is what authenticated receives without an
    // explicit return label.
    handleSuccess(UsageApiResponse.serializer(), httpResponse)
}
