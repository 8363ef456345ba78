/*
 * Registers interest in a heat pump for one account with an authenticated POST that has no body.
 * Only the status of the answer matters.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Asks to be contacted about a heat pump.
 */
internal class HeatPumpLeadCall(
    private val api: CyriTiaApi,
    private val accountId: String,
) : suspend () -> ApiResponse<NoData> {
    /**
     * With body null, send sets no content. The address uses version "v2/", giving
     * ".../energyapp/v2/{label}/customers/{customerId}/accounts/{accountId}/heatpump/leads".
     */
    override suspend fun invoke(): ApiResponse<NoData> = api.authenticated { accessToken, customerId ->
        api.callNoData(
            HttpMethod.Post,
            api.accountUrl(customerId, accountId, "heatpump/leads", version = "v2/"),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
            body = null,
        )
    }
}
