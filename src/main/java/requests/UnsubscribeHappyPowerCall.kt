/*
 * Ends an account's mitanex service with an authenticated DELETE to usages/services/mitanex under
 * the account URL, sending no body and tracing customer and account.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Ends the free-power-hour subscription.
 */
internal class UnsubscribeHappyPowerCall(
    private val api: CyriTiaApi,
    private val accountId: String,
) : suspend () -> ApiResponse<NoData> {
    /**
     * The caller gives only the account id, and the NoData response reports success or failure and
     * nothing else.
     */
    override suspend fun invoke(): ApiResponse<NoData> = api.authenticated { accessToken, customerId ->
        api.callNoData(
            HttpMethod.Delete,
            api.accountUrl(customerId, accountId, "usages/services/mitanex"),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
            body = null,
        )
    }
}
