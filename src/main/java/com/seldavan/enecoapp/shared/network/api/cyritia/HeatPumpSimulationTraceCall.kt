/*
 * Assembles the heat pump transitioning URL for one customer and account, rejects start dates
 * before 2017 locally, and otherwise sends a traced GET through HeatPumpSimulationHeadersCall. The
 * URL sits in a shared Ref so the headers call sees the final string with its query. Non-success
 * statuses go to handleFailure; successful bodies are decoded as HeatPumpTransitioning.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Failure
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.heatpump.HeatPumpTransitioning
import com.seldavan.enecoapp.shared.network.domain.heatpump.HeatPumpTransitioningRequest

import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

import kotlin.jvm.internal.Ref

internal class HeatPumpSimulationTraceCall(
    private val api: CyriTiaApi,
    private val request: HeatPumpTransitioningRequest,
    private val accountId: String
) : suspend (Pair<AccessToken, String>, CustomerId) -> ApiResponse {
    override suspend fun invoke(authToken: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse {
        // A mutable reference rather than a val, because this same object is handed to the headers
        // call and must carry the query appended later.
        val targetUrl = Ref.ObjectRef<String>()
        targetUrl.element = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}"
        targetUrl.element += "/accounts/${accountId}/usages/transitioning/heatpump"
        val startDate = request.startDate
        val endDate = request.endDate
        // Only the start year is checked: a start in 2016 yields a 404 Failure with no request
        // sent, while 2017 or later proceeds; endDate is not validated.
        return if (startDate.year < 2017) {
            Failure.create(404, null, "requesting before 2017 is not supported", null)
        } else {
            targetUrl.element += "?dateFrom=$startDate&dateTo=$endDate&period=${request.period.value}"
            val apiHttpResponse = api.trace(targetUrl.element, HttpMethod.Get,
                    listOf(
                    TraceValue.Customer(customerId.value),
                    TraceValue.Account(accountId)
            ),
                    HeatPumpSimulationHeadersCall(api, targetUrl, authToken))
            if (!apiHttpResponse.status.isSuccess()) {
                api.handleFailure(apiHttpResponse)
            } else {
                api.handleSuccess(HeatPumpTransitioning.serializer(), apiHttpResponse)
            }
        }
    }
}
