/*
 * Fetches usage breakdowns for one account over a date range given at construction. The query is
 * built by hand, the GET runs through api.trace, and a success status is decoded as Breakdowns.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.breakdown.Breakdowns
import pf.ValuePair
import unnamed.UrlBuilder
import yc.HttpMethod
import yc.isSuccess

/**
 * Both dates are stored as strings and placed into the query exactly as given.
 */
internal class SingleBreakdownsRequest(
    private val api: CyriTiaApi,
    private val label: String,
    private val fromDate: String,
    private val toDate: String
) {
    suspend operator fun invoke(
        credentials: ValuePair<AccessToken, String>,
        customerId: CustomerId
    ): ApiResponse<Breakdowns> {
        // For example, label A, fromDate F and toDate T give the built prefix followed by
        // /accounts/A/usages/breakdown?fromDate=F&toDate=T.
        val url = UrlBuilder
            .build(
                api.apiConfiguration.baseUrl, "/enecoapp/",
                api.apiConfiguration.label, "/customers/", customerId.value
            )
            .append("/accounts/")
            .append(label)
            .append("/usages/breakdown?fromDate=")
            .append(fromDate)
            .append("&toDate=")
            .append(toDate)
            .toString()

        // Both customer and account are traced, and the full URL including the dates is passed
        // along.
        return api.trace(
            url, HttpMethod.Get,
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(label)),
            SingleBreakdownsHttpCall(api, url, credentials)
        )
            .let { response ->
                if (response.status.isSuccess()) {
                    // Breakdowns are decoded only for a success status; all other statuses take
                    // the shared failure path.
                    api.handleSuccess(Breakdowns.serializer(), response)
                } else {
                    // Every status that is not a success goes to the shared failure handling.
                    api.handleFailure(response)
                }
            }
    }
}
