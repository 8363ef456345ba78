/*
 * Logs the requested amount, then returns the result of appModel's advance payment submission.
 */
package com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel

import logging.AppLogger

internal suspend fun PaymentAdviceViewModel.submitAdvancePayment(amount:Int) = run {
    AppLogger.logger.i("setting advance payment to: $amount")
    appModel.advancePayments.submitAdvancePayment(amount)
}
