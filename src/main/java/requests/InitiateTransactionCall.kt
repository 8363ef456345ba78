/*
 * Starts the payment of one invoice by POSTing a TransactionBody. The answer is decoded into
 * CreateTransactionResponse. TransactionBody is declared in this file and also used by
 * InitiateV2TransactionCall, which sends it with a null bic.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.Bank
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.CreateTransactionResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentEnum
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod
import kotlinx.serialization.Serializable

/**
 * Starts an iDEAL payment of an invoice at a bank.
 */
internal class InitiateTransactionCall(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val bank: Bank,
    private val id: Long,
    private val type: PaymentEnum,
) : suspend () -> ApiResponse<CreateTransactionResponse> {
    /**
     * The invoice id goes into the path, giving
     * ".../accounts/{accountId}/financials/payments/invoices/{id}". The body holds the chosen
     * bank's bic and type.name. bic is declared nullable in TransactionBody, and this call takes
     * it from bank.bic.
     */
    override suspend fun invoke(): ApiResponse<CreateTransactionResponse> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Post,
            api.accountUrl(customerId, accountId, "financials/payments/invoices/$id"),
            CreateTransactionResponse.serializer(),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
            body = jsonParser.encodeToString(TransactionBody.serializer(), TransactionBody(bank.bic, type.name)),
        )
    }
}

/**
 * The bank (BIC) to pay at, when there is a choice, and the kind of payment.
 */
@Serializable
internal class TransactionBody(val bic: String?, val paymentType: String)
