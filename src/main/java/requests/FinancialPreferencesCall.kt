/*
 * Fetches an account's payment information with an authenticated GET. The answer is decoded into
 * PaymentInformation.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment.PaymentInformation
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Fetches how the customer pays.
 */
internal class FinancialPreferencesCall(
    private val api: CyriTiaApi,
    private val accountId: String,
) : suspend () -> ApiResponse<PaymentInformation> {
    /**
     * The request goes to ".../accounts/{accountId}/financials/preferences" with the private key
     * and both trace ids. It is read-only, and the same path here has no matching write call.
     */
    override suspend fun invoke(): ApiResponse<PaymentInformation> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            api.accountUrl(customerId, accountId, "financials/preferences"),
            PaymentInformation.serializer(),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
        )
    }
}
