/*
 * Loads the year-note summary for one meter reading of a customer account and decodes it as
 * RealtimeCyneVia. Unlike the flows that take a scope and customer id as arguments, invoke takes
 * none. It obtains both through api.authenticated, and the lambda's if/else value becomes the
 * result. The URL combines the customer, the account label and the reading id. The call is traced
 * with all three so that each request can be attributed.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.meterreadings.RealtimeCyneVia
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

class RealtimeCyneViaAuthenticated(
    private val api: CyriTiaApi,
    private val label: String,
    private val readingId: String,
) {
    suspend operator fun invoke(
    ): ApiResponse<RealtimeCyneVia> {
        // The token scope and customer id exist only inside this lambda, so the URL has to be
        // built here and not in the constructor.
        return api.authenticated { scope, customerId ->

            val urlString = StringBuilder(api.apiConfiguration.baseUrl)
                .append("/enecoapp/")
                .append(api.apiConfiguration.label)
                .append("/customers/")
                .append(customerId.value)
                .append("/accounts/")
                .append(label)
                .append("/readings/")
                .append(readingId)
                .append("/yearnotesummary")
                .toString()

            // Three trace tags are passed here, one more than the account-level calls send,
            // because the reading id is part of the path.
            val ktorResponse =
                api.trace(
                    urlString,
                    HttpMethod.Get,
                    listOf(
                        TraceValue.Customer(customerId.value),
                        TraceValue.Account(label),
                        TraceValue.Reading(readingId)
                    )
                ) {
                    api.client.request() {
                        url(urlString)
                        method = HttpMethod.Get
                        api.createHeaders(this, scope, urlString.isEcogridUrl())
                    }
                }
            // Only a success status is deserialized as RealtimeCyneVia; everything else is handed
            // to failure handling.
            if (ktorResponse.status.isSuccess()) {
                api.handleSuccess(RealtimeCyneVia.serializer(), ktorResponse)
            } else {
                api.handleFailure(ktorResponse)
            }
        }
    }
}
