/*
 * Fetches heat-pump transitioning usages for one account over a date range and period. The start
 * date is checked first, then the query string is added to the URL, and the call runs through
 * ClientGetWithTokenCall inside api.trace, tagged with the customer and account ids. The HTTP
 * status decides between the api's failure handling and decoding the body with
 * HeatPumpTransitioning's serializer. The caller must already hold the access token and customer
 * id.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.heatpump.HeatPumpTransitioning
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.heatpump.HeatPumpTransitioningRequest
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.isSuccess
import tracing.TraceCategory

/**
 * Fetches heat-pump transitioning usages from CyriTia.
 *
 * Returns `ApiResponse<HeatPumpTransitioning>` -- the parsed transitioning-usages view for the
 * requested date range and period.
 */
internal class HeatPumpTransitioningFetch(
    private val api: CyriTiaApi,
    private val request: HeatPumpTransitioningRequest,
    private val accountId: String,
) {

    suspend operator fun invoke(
        accessToken: AccessToken,
        customerId: CustomerId,
    ): ApiResponse<HeatPumpTransitioning> {
        val baseUrl = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}/accounts/$accountId/usages/transitioning/heatpump"

        var url = baseUrl
        val startDate = request.startDate
        val endDate = request.endDate

        // Only the start year is checked. A start in 2016 returns a 404 Failure without sending
        // any request, while a start in 2017 goes ahead whatever the end date is.
        if (startDate.year < 2017) {
            // ranges starting before 2017 are rejected without calling the backend
            return Failure.create(404, message = "requesting before 2017 is not supported")
        }

        // The query uses the dates' string form and the period's value, giving a URL ending in
        // heatpump?dateFrom=<start>&dateTo=<end>&period=<value>. The trace receives this full URL.
        url = "$url?dateFrom=$startDate&dateTo=$endDate"
        url += "&period=${request.period.value}"

        val params = listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Account(accountId),
        )
        val httpResponse = api.trace(url, TraceCategory.GET, params) {
            ClientGetWithTokenCall(api, url, accessToken)()
        }

        return when (httpResponse.status.isSuccess()) {
            false -> api.handleFailure(httpResponse)
            true -> api.handleSuccess(HeatPumpTransitioning.serializer(), httpResponse)
        }
    }
}
