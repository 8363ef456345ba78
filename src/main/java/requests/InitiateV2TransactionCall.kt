/*
 * Starts the payment of one invoice through the v2 endpoint. It reuses the TransactionBody from
 * InitiateTransactionCall without a bank, and decodes the answer into TransactionResponse.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.TransactionResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentEnum
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Starts a payment of an invoice.
 */
internal class InitiateV2TransactionCall(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val invoiceId: Long,
    private val type: PaymentEnum,
) : suspend () -> ApiResponse<TransactionResponse> {
    /**
     * Compared with InitiateTransactionCall, this call sends bic as null, inserts version "v2/"
     * before the label, and decodes a different response type. The payment type still goes as
     * type.name, and the invoice id is the last path segment.
     */
    override suspend fun invoke(): ApiResponse<TransactionResponse> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Post,
            api.accountUrl(customerId, accountId, "financials/payments/invoices/$invoiceId", version = "v2/"),
            TransactionResponse.serializer(),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
            body = jsonParser.encodeToString(TransactionBody.serializer(), TransactionBody(null, type.name)),
        )
    }
}

