/*
 * Gets the TransactionResponse of one payment transaction of one account.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.TransactionResponse
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Fetches the state of a payment.
 */
internal class RetrieveV2PaymentStatusCall(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val transactionId: String,
) : suspend () -> ApiResponse<TransactionResponse> {
    /**
     * The path is the same as in RetrievePaymentStatusCall, but with version "v3/" and a different
     * response type, so a change to one call does not carry over to the other. The token and
     * customer id come from authenticated and also build the trace values.
     */
    override suspend fun invoke(): ApiResponse<TransactionResponse> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            api.accountUrl(customerId, accountId, "financials/payments/$transactionId", version = "v3/"),
            TransactionResponse.serializer(),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
        )
    }
}
