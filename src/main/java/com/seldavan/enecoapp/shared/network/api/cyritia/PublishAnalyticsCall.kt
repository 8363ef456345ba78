/*
 * Sends one analytics event for a customer as a POST with no body, to a path that ends in the
 * event code. This class does not open the authenticated scope itself, so the caller must pass the
 * token provider and customer id. The request is traced under its URL with the customer as the
 * trace value.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.analytics.Event
import io.ktor.client.request.post
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import requests.RequestSetup

class PublishAnalyticsCall(private val api: CyriTiaApi, private val event: Event) {
    suspend operator fun invoke(
        tokenProvider: Pair<AccessToken, String>,
        customer: CustomerId,
    ): ApiResponse<NoData> {
        val url = with(api.apiConfiguration) {
            "$baseUrl/enecoapp/$label/customers/${customer.value}/signals/${event.code}"
        }

        val res = api.trace(url, HttpMethod.Post, listOf(TraceValue.Customer(customer.value))) {
            api.client.post {
                // Applies the url to the request and yields the value passed on to the headers
                val headerValue = RequestSetup.prepareRequest(url, this, api)
                api.createHeaders(this, tokenProvider, headerValue)
            }
        }

        // Any non-success status, including redirects, is handed to api.handleFailure.
        if (res.status.isSuccess()) {
            return Success(NoData())
        }
        return api.handleFailure(res)
    }
}
