/*
 * Runs initiateTransactionCall inside authenticated, passing the receiver that authenticated
 * provides as its first argument, followed by the customer id, Bank, Long and PaymentEnum
 * unchanged.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.Bank
import com.seldavan.enecoapp.shared.common.domain.payment.PaymentEnum
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse

suspend fun CyriTiaApi.initiateTransaction(customerId: String, s: Bank, l: Long, e: PaymentEnum): ApiResponse<String> {
    return authenticated { initiateTransactionCall(this, customerId, s, l, e) }
}
