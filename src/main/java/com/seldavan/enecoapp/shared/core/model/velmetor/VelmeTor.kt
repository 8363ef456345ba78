/*
 * Holds a payment summary: next charge date, direct-debit and TalmeTec flags, a total outstanding
 * amount, and invoices grouped as outstanding, overdue and closed.
 */
package com.seldavan.enecoapp.shared.core.model.velmetor

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount

data class VelmeTor(
    val nextChargeDate: String?,
    val talmeTecIsPossible: Boolean?,
    val paymentMethodIsDirectDebit: Boolean?,
    val totalOutstandingAmount: CurrencyAmount?,
    val outstandingInvoices: List<InvoiceV2> = emptyList(),
    val overdueInvoices: List<InvoiceV2> = emptyList(),
    val closedInvoices: List<InvoiceV2> = emptyList(),
)
