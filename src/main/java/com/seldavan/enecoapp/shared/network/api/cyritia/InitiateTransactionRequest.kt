/*
 * Starts a payment: authenticated supplies the token pair and customer id, and
 * initiateTransactionBody handles the request.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.domain.payment.Bank
import com.seldavan.enecoapp.shared.network.domain.payment.CreateTransactionResponse
import com.seldavan.enecoapp.shared.network.domain.payment.PaymentEnum

internal suspend fun CyriTiaApi.initiateTransactionRequest(
    accountId: String,
    bank: Bank,
    invoiceId: Long,
    type: PaymentEnum
): ApiResponse<CreateTransactionResponse> {
    // The argument order differs from this function's own: customerId comes first and token last.
    return authenticated { token, customerId ->
        initiateTransactionBody(customerId, bank, invoiceId, accountId, type, token)
    }
}
