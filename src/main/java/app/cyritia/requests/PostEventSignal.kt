/*
 * Posts an analytics signal for one event. It builds a URL ending in the event's code under the
 * customer's signals path. It then sends a traced POST with the subscription key, the access token
 * and JSON accept and content-type headers, and reduces the outcome to success or failure. The
 * token and customer ID come from the caller rather than from api.authenticated.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.analytics.Event
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import common.isSuccessful
import io.ktor.client.request.accept
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import tracing.TraceCategory

internal class PostEventSignal(private val api: CyriTiaApi,
                               private val event: Event) {

    suspend operator fun invoke(accessToken: AccessToken, customerId: CustomerId): ApiResponse<NoData> {
        val url = buildString {
            append(api.apiConfiguration.baseUrl)
            append("/enecoapp/")
            append(api.apiConfiguration.label)
            append("/customers/")
            append(customerId.value)
            append("/signals/")
            append(event.code)
        }

        val traceAttributes = listOf(
            TraceValue.Customer(customerId.value)
        )
        val response = api.trace(
            url = url,
            traceValue = TraceCategory.POST,
            traceAttributes = traceAttributes
        ) {
            api.client.post {
                url(url)
                header(Constants.headerSubscriptionKey, api.secrets.primaryKey)
                // The token is attached through accessToken(...) here, whereas the other requests
                // in this package call bearerAuth.
                accessToken(accessToken)
                accept(ContentType.Application.Json)
                contentType(ContentType.Application.Json)
            }
        }

        // On success the response body is never read and the caller gets only NoData; only
        // non-successful responses go to handleFailure for error mapping.
        return if (response.status.isSuccessful()) {
            Success(NoData())
        } else {
            api.handleFailure(response)
        }
    }
}
