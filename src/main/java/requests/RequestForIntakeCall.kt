/*
 * Sends a PUT with no body to the solarLeads path of one account.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Asks for a solar panel intake.
 */
internal class RequestForIntakeCall(
    private val api: CyriTiaApi,
    private val accountId: String,
) : suspend () -> ApiResponse<NoData> {
    /**
     * The request carries only the url, the trace values and the token from authenticated, with
     * body = null. callNoData means the answer is not decoded.
     */
    override suspend fun invoke(): ApiResponse<NoData> = api.authenticated { accessToken, customerId ->
        api.callNoData(
            HttpMethod.Put,
            api.accountUrl(customerId, accountId, "solarLeads"),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
            body = null,
        )
    }
}
