/*
 * Builds a fixed sample through the companion object. It has no next charge date, both flags set
 * to true, a zero outstanding amount converted from DecimalAmount.zero, and an empty list for
 * every invoice status.
 */
package com.seldavan.enecoapp.shared.common.domain.velmetor

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.common.domain.common.toCurrency

fun VelmeTor.Companion.getVelmeTor(): VelmeTor {
    return VelmeTor(
        nextChargeDate = null,
        talmeTecIsPossible = true,
        paymentMethodIsDirectDebit = true,
        totalOutstandingAmount = DecimalAmount.zero.toCurrency(),
        outstandingInvoices = emptyList(),
        overdueInvoices = emptyList(),
        closedInvoices = emptyList()
    )
}
