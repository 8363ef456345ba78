/*
 * Passes the advance payment advice fetch to appModel with forceRefresh set to false.
 */
package com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel

internal suspend fun PaymentAdviceViewModel.fetchAdvancePaymentAdvice() =
    appModel.advancePayments.fetchAdvancePaymentAdvice(forceRefresh = false)
