/*
 * Loads the meter readings for one customer account. It builds the readings URL and runs
 * ReadingsResponseContinuation inside api.trace, tagged with the customer and the account. A 2xx
 * body is decoded as a list of Reading, and any other status is handed to handleFailure.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Reading
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import kotlinx.serialization.builtins.ListSerializer

class ReadingsContinuation(
    private val api: CyriTiaApi,
    private val account: String
) {

    suspend operator fun invoke(scope: Pair<AccessToken?, String>, customerId: CustomerId): ApiResponse<List<Reading>> {

        // The customer id comes with each call and the account comes from the constructor. The
        // same URL string is passed to both trace and the GET request.
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}/accounts/$account/readings"

        val response = api.trace(
            url,
            HttpMethod.Get,
            listOf(
                TraceValue.Customer(customerId.value),
                TraceValue.Account(account)
            )
        ) {
            return@trace ReadingsResponseContinuation(api, url, scope)()
        }

        return if (response.status.isSuccess()) {
            val serializer = ListSerializer(Reading.serializer())
            return api.handleSuccess(serializer, response)
        } else {
            api.handleFailure(response)
        }
    }
}
