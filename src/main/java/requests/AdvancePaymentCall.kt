/*
 * Invoking it sends an authenticated GET to the account's advancepayment path, decoded as
 * AdvancePayment; the customer id comes from authenticated and the account id from the
 * constructor.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePayment
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Fetches the advance payment of the account.
 */
internal class AdvancePaymentCall(
    private val api: CyriTiaApi,
    private val accountId: String,
) : suspend () -> ApiResponse<AdvancePayment> {
    /**
     * This uses the same path root as the advice and limits calls, but no version argument, so
     * accountUrl's default applies. Both ids are sent as trace values.
     */
    override suspend fun invoke(): ApiResponse<AdvancePayment> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            api.accountUrl(customerId, accountId, "advancepayment"),
            AdvancePayment.serializer(),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
        )
    }
}
