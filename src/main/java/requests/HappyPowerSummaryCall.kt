/*
 * Fetches what the free-power hours saved for one account with an authenticated GET. The answer is
 * decoded into MitaNexSummary.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexSummary
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Fetches what the free-power hours saved.
 */
internal class HappyPowerSummaryCall(
    private val api: CyriTiaApi,
    private val accountId: String,
) : suspend () -> ApiResponse<MitaNexSummary> {
    /**
     * The path is "usages/mitanex", without the "services" segment used by the configuration
     * calls. Replacing one with the other would reach a different endpoint.
     */
    override suspend fun invoke(): ApiResponse<MitaNexSummary> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            api.accountUrl(customerId, accountId, "usages/mitanex"),
            MitaNexSummary.serializer(),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
        )
    }
}
