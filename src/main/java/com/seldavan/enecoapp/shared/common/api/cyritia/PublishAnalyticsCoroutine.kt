/*
 * Posts an analytics signal for a customer, with the event code as the last path segment and no
 * request body. Unlike the budget fetch, it does not call api.authenticated itself; the caller
 * supplies the scope and customer id.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.analytics.Event
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal class PublishAnalyticsCoroutine internal constructor(
    private val api: CyriTiaApi,
    private val event: Event,
) {
    /**
     * scope is passed unchanged to createHeaders, and customerId fills only the URL and the trace
     * value.
     */
    suspend operator fun invoke(scope: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<NoData> {
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}/signals/${event.code}"

        val response = api.trace(
            url,
            HttpMethod.Post,
            listOf(TraceValue.Customer(customerId.value)),
        ) {
            api.client.request {
                method = HttpMethod.Post
                url(url)
                api.createHeaders(this, scope, api.apiConfiguration.apiKeyPrivate)
            }
        }

        // On a 2xx status the response body is never read, and a fixed Success(NoData()) is
        // returned.
        return if (response.status.isSuccess()) {
            Success(NoData())
        } else {
            api.handleFailure(response)
        }
    }
}
