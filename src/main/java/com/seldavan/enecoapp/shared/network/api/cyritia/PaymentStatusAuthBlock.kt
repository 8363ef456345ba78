/*
 * Starts a payment status lookup by handing PaymentStatusTraceBlock's invoke to api.authenticated,
 * which has to supply the token pair and customer id that invoke takes.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.domain.payment.PaymentStatus

class PaymentStatusAuthBlock internal constructor(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val paymentId: String,
) {
    suspend operator fun invoke(): ApiResponse<PaymentStatus> =
        api.authenticated(PaymentStatusTraceBlock(api, accountId, paymentId)::invoke)
}
