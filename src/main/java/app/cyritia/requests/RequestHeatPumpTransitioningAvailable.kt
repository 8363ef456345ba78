/*
 * Asks whether the heat pump transition is available for one account of the signed-in customer.
 * The token and customer id come from the authenticated call. The request is traced as a fetch
 * tagged with the customer and the account, and the response is then split into failure or decoded
 * success.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.heatpump.HeatPumpTransitioningAvailable
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.url
import io.ktor.http.isSuccess
import trace.TraceCategory

internal suspend fun requestHeatPumpTransitioningAvailable(api: CyriTiaApi, accountId: String): ApiResponse<HeatPumpTransitioningAvailable> = api.authenticated { accessToken, customerId ->
    val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}/accounts/$accountId/usages/transitioning/heatpump/isavailable"
    val response = api.trace(
        requestUrl = url,
        traceCategory = TraceCategory.Fetch,
        values = listOfNotNull(
            TraceValue.Customer(customerId.value),
            TraceValue.Account(accountId),
        ),
    ) {
        api.client.get {
            url(url)
            bearerAuth(accessToken.toString())
        }
    }

    // A non-success status skips decoding and goes to the failure handler.
    if (!response.status.isSuccess()) {
        api.handleFailure(response)
    } else {
        api.handleSuccess(HeatPumpTransitioningAvailable.serializer(), response)
    }
}
