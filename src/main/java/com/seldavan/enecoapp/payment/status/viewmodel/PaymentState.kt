/*
 * Two outcomes: Success, or Error carrying the PaymentInfo needed to retry.
 */
package com.seldavan.enecoapp.payment.status.viewmodel

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentInfo

sealed class PaymentState {
    object Success : PaymentState()
    class Error(val paymentInfo : PaymentInfo) : PaymentState()
}
