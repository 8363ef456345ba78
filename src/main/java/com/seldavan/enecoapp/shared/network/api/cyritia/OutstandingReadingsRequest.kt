/*
 * Lists a customer's outstanding meter readings. It builds the readings URL and runs an
 * OutstandingReadingsCall through api.trace, tagged with the customer id. On a 2xx status it
 * decodes the body here rather than in handleSuccess.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiSuccessHolder
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.json.jsonParser
import com.seldavan.enecoapp.shared.network.api.cyritia.json.decodeFromHttpResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.meterreadings.OutstandingMeterReading
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import kotlinx.serialization.builtins.ListSerializer

class OutstandingReadingsRequest(private val api: CyriTiaApi) {
    suspend operator fun invoke(
        tokens: Pair<AccessToken, String>,
        customerId: CustomerId
    ): ApiResponse<List<OutstandingMeterReading>> {
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}" +
            "/customers/${customerId.value}/readings/outstanding"
        val httpResponse = api.trace(
            url,
            HttpMethod.Get,
            listOf(TraceValue.Customer(customerId.value)),
            OutstandingReadingsCall(api, url, tokens)
        )
        // The body must be an ApiSuccessHolder wrapping a JSON array of readings. Only its data
        // field is kept and wrapped in Success, so an empty array yields Success with an empty
        // list.
        return if (httpResponse.status.isSuccess()) {
            Success(
                jsonParser.decodeFromHttpResponse(
                    ApiSuccessHolder.serializer(ListSerializer(OutstandingMeterReading.serializer())),
                    httpResponse
                ).data
            )
        } else {
            // Non-2xx statuses go to handleFailure, as in the other request classes.
            api.handleFailure(httpResponse)
        }
    }
}
