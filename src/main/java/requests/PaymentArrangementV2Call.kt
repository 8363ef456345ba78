/*
 * Reads the TalmeTec data of one account from the v2 financials/talmetec endpoint.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.TalmeTec
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Fetches the payment arrangement.
 */
internal class PaymentArrangementV2Call(
    private val api: CyriTiaApi,
    private val accountId: String,
) : suspend () -> ApiResponse<TalmeTec> {
    /**
     * This is an authenticated GET with no body, under the same "v2/" version as the proposal
     * call. The customer and account trace values come from the same ids that build the url.
     */
    override suspend fun invoke(): ApiResponse<TalmeTec> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            api.accountUrl(customerId, accountId, "financials/talmetec", version = "v2/"),
            TalmeTec.serializer(),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
        )
    }
}
