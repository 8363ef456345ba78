/*
 * Invoking it sends an authenticated GET to the account's advancepayment/advice path, using the
 * customer id that authenticated supplies and the accountId given at construction, and decodes an
 * AdvancePaymentAdvice.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Fetches the advice for the advance payment.
 */
internal class AdvancePaymentAdviceCall(
    private val api: CyriTiaApi,
    private val accountId: String,
) : suspend () -> ApiResponse<AdvancePaymentAdvice> {
    /**
     * This call passes version "v2/" to accountUrl, so its path is built with that version rather
     * than with accountUrl's default. Customer and account ids are both recorded as trace values.
     */
    override suspend fun invoke(): ApiResponse<AdvancePaymentAdvice> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            api.accountUrl(customerId, accountId, "advancepayment/advice", version = "v2/"),
            AdvancePaymentAdvice.serializer(),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
        )
    }
}
