/*
 * Runs a heat pump simulation for one account over a requested period with an authenticated GET.
 * The answer is decoded into HeatPumpTransitioning.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.heatpump.HeatPumpTransitioning
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.heatpump.HeatPumpTransitioningRequest
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Simulates a heat pump for the house over the requested period.
 */
internal class HeatPumpSimulationCall(
    private val api: CyriTiaApi,
    private val request: HeatPumpTransitioningRequest,
    private val accountId: String,
) : suspend () -> ApiResponse<HeatPumpTransitioning> {
    /**
     * The query is written directly into the path string passed to accountUrl. The address ends in
     * ".../accounts/{accountId}/usages/transitioning/heatpump?period={period.value}&startDate={startDate}&endDate={endDate}".
     * Each value is inserted through its string form.
     */
    override suspend fun invoke(): ApiResponse<HeatPumpTransitioning> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            api.accountUrl(customerId, accountId, "usages/transitioning/heatpump?period=${request.period.value}&startDate=${request.startDate}&endDate=${request.endDate}"),
            HeatPumpTransitioning.serializer(),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
        )
    }
}
