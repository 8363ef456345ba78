/*
 * Submits a payment of amount for accountId by passing a SubmitPaymentBlock to api.authenticated,
 * which means that block builds and sends the request.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentEnum
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

class SubmitPaymentRequest(private val api: CyriTiaApi, private val accountId : String,  private val amount: Long, private val payment: PaymentEnum) {
    suspend fun execute() = api.authenticated(SubmitPaymentBlock(api,accountId,amount,payment))
}
