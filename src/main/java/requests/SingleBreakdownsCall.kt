/*
 * Reads the usage breakdown of one account for a period with an authenticated GET and decodes the
 * body into Breakdowns. The period bounds travel as the fromDate and toDate query parameters.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.Breakdowns
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Fetches the usage breakdown between two dates.
 */
internal class SingleBreakdownsCall(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val fromDate: String,
    private val toDate: String,
) : suspend () -> ApiResponse<Breakdowns> {
    /**
     * Both dates are pasted into the path string exactly as given, so the caller must pass them
     * already in the form the server accepts.
     */
    override suspend fun invoke(): ApiResponse<Breakdowns> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            api.accountUrl(customerId, accountId, "usages/breakdown?fromDate=$fromDate&toDate=$toDate"),
            Breakdowns.serializer(),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
        )
    }
}
