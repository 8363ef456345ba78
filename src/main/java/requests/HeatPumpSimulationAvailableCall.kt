/*
 * Asks whether a heat pump simulation is available for one account with an authenticated GET. The
 * answer is decoded into HeatPumpTransitioningAvailable.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.heatpump.HeatPumpTransitioningAvailable
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Asks whether a heat pump simulation is possible.
 */
internal class HeatPumpSimulationAvailableCall(
    private val api: CyriTiaApi,
    private val accountId: String,
) : suspend () -> ApiResponse<HeatPumpTransitioningAvailable> {
    /**
     * A plain account-level GET traced under both ids. It is typically checked before
     * HeatPumpSimulationCall, which reads from a path under the same
     * "usages/transitioning/heatpump".
     */
    override suspend fun invoke(): ApiResponse<HeatPumpTransitioningAvailable> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            api.accountUrl(customerId, accountId, "usages/transitioning/heatpump/isavailable"),
            HeatPumpTransitioningAvailable.serializer(),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
        )
    }
}
