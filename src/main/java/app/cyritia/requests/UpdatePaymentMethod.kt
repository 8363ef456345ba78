/*
 * Builds a PaymentMethodRequest from the account id, bank, limit and PaymentEnum, passes it to
 * authenticated, and returns its result.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.Bank
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentEnum
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

suspend fun CyriTiaApi.UpdatePaymentMethod(accountId: String, bank: Bank, limit: Long, paymentEnum: PaymentEnum) =
    authenticated(PaymentMethodRequest(this, accountId, bank, limit, paymentEnum))
