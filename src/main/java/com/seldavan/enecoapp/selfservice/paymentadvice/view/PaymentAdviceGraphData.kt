/*
 * Holds the mutable divisor each bar uses to turn values into heights.
 */
package com.seldavan.enecoapp.selfservice.paymentadvice.view

data class PaymentAdviceGraphData(var scale: Double)
