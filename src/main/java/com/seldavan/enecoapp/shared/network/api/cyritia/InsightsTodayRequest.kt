/*
 * Builds the today-usage URL for one customer and account, runs the GET through api.trace, and
 * turns the raw response into an ApiResponse. A success status is decoded as EnergyInsightsToday,
 * and any other status goes to shared failure handling.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.energyinsights.EnergyInsightsToday
import pf.ValuePair
import unnamed.UrlBuilder
import unnamed.appendPath
import yc.HttpMethod
import yc.isSuccess

internal class InsightsTodayRequest(private val api: CyriTiaApi, private val label: String) {
    suspend operator fun invoke(
        credentials: ValuePair<AccessToken, String>,
        customerId: CustomerId
    ): ApiResponse<EnergyInsightsToday> {
        // The URL is made from the configured base URL and label, the customer id, and this
        // account label plus the today suffix.
        val url = UrlBuilder
            .build(
                api.apiConfiguration.baseUrl, "/enecoapp/",
                api.apiConfiguration.label, "/customers/", customerId.value
            )
            .append("/accounts/")
            .appendPath(label, "/usages/today")

        // Only the customer is recorded as a trace value; the account label is not.
        return api.trace(
            url, HttpMethod.Get,
            listOf(TraceValue.Customer(customerId.value)),
            InsightsTodayHttpCall(api, url, credentials)
        )
            .let { response ->
                if (response.status.isSuccess()) {
                    // The body is decoded as EnergyInsightsToday only for a success
                    // status; any other status is treated as a failure.
                    api.handleSuccess(EnergyInsightsToday.serializer(), response)
                } else {
                    // The shared failure handling builds the failure result.
                    api.handleFailure(response)
                }
            }
    }
}
