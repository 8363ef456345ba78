/*
 * Asks the backend whether a heat-pump transition simulation is available for one customer
 * account. The caller must already hold the token scope and customer id. The request goes out
 * inside api.trace, tagged with customer and account. The response then goes either to
 * handleFailure or to deserialization as HeatPumpTransitioningAvailable.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.heatpump.HeatPumpTransitioningAvailable
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

class HeatPumpSimulationAvailableFlow(
    private val api: CyriTiaApi,
    private val label: String
) {

    suspend operator fun invoke(
        scope: Pair<AccessToken, String>,
        customerId: CustomerId
    ): ApiResponse<HeatPumpTransitioningAvailable> {
        // Two different labels end up in the path: the configured one after /enecoapp/ and this
        // class's label after /accounts/. For example, customer 42 and label A1 give
        // baseUrl/enecoapp/{configured}/customers/42/accounts/A1/usages/transitioning/heatpump/isavailable.
        val urlString = StringBuilder(api.apiConfiguration.baseUrl)
            .append("/enecoapp/")
            .append(api.apiConfiguration.label)
            .append("/customers/")
            .append(customerId.value)
            .append("/accounts/")
            .append(label)
            .append("/usages/transitioning/heatpump/isavailable")
            .toString()

        val ktorResponse = api.trace(urlString, HttpMethod.Get, listOf(TraceValue.Customer(customerId.value), TraceValue.Account(label))) {
            api.client.request {
                url(urlString)
                method = HttpMethod.Get
                api.createHeaders(this, scope, urlString.isEcogridUrl())
            }
        }
        // Any non-2xx status skips deserialization.
        return if (!ktorResponse.status.isSuccess()) {
            api.handleFailure(ktorResponse)
        } else {
            api.handleSuccess(HeatPumpTransitioningAvailable.serializer(), ktorResponse)
        }
    }
}
