/*
 * Gets the MonthSummary of one account of the signed-in customer from the v2 account endpoint.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Fetches the month summary.
 */
internal class MonthSummaryCall(
    private val api: CyriTiaApi,
    private val accountId: String,
) : suspend () -> ApiResponse<MonthSummary> {
    /**
     * accountUrl gets the version "v2/" here instead of its default. The token and customer id
     * come from authenticated. They build the url and also tag the trace with the customer and the
     * account.
     */
    override suspend fun invoke(): ApiResponse<MonthSummary> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            api.accountUrl(customerId, accountId, "monthSummary", version = "v2/"),
            MonthSummary.serializer(),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
        )
    }
}
