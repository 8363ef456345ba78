/*
 * Names the two payment-advice navigation targets, one variant marked as needing readings.
 */
package com.seldavan.enecoapp.selfservice.menu.viewmodel

enum class PaymentAdviceNavigation {
    PAYMENT_ADVICE,
    PAYMENT_ADVICE_NEED_READINGS
}
