/*
 * Invoking it sends an authenticated GET to the account's advancepayment/limits path and decodes
 * the reply as AdvancePaymentLimits; the customer id comes from authenticated and the account id
 * from the constructor.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentLimits
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Fetches the range the advance payment may be set in.
 */
internal class AdvancePaymentLimitsCall(
    private val api: CyriTiaApi,
    private val accountId: String,
) : suspend () -> ApiResponse<AdvancePaymentLimits> {
    /**
     * The path sits under advancepayment, like AdvancePaymentCall, with accountUrl's default
     * version. Customer and account ids tag the request for tracing.
     */
    override suspend fun invoke(): ApiResponse<AdvancePaymentLimits> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            api.accountUrl(customerId, accountId, "advancepayment/limits"),
            AdvancePaymentLimits.serializer(),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
        )
    }
}
