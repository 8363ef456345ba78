/*
 * Holds a serializable payment summary with three invoice lists, and wraps each invoice in
 * InvoiceData tagged with the status of the list it came from. Lookup and the arrangement check
 * scan the combined list, which is rebuilt on every call.
 */
package com.seldavan.enecoapp.shared.network.domain.velmetor

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import kotlinx.serialization.Serializable

@Serializable
data class VelmeTor(
    val nextChargeDate: String?,
    val talmeTecIsPossible: Boolean,
    val paymentMethodIsDirectDebit: Boolean,
    val totalOutstandingAmount: CurrencyAmount,
    val outstandingInvoices: List<InvoiceV2> = listOf(),
    val overdueInvoices: List<InvoiceV2> = listOf(),
    val closedInvoices: List<InvoiceV2> = listOf()
    ) {

        fun getAllInvoices(): List<InvoiceData> = getOutstandingInvoicesData() + getOverdueInvoicesData() + getClosedInvoicesData()

        fun getClosedInvoicesData(): List<InvoiceData> = closedInvoices.map { InvoiceData(it, InvoiceStatusEnum.CLOSED) }

        fun getOutstandingInvoicesData(): List<InvoiceData> = outstandingInvoices.map { InvoiceData(it, InvoiceStatusEnum.OUTSTANDING) }

        fun getOverdueInvoicesData(): List<InvoiceData> = overdueInvoices.map { InvoiceData(it, InvoiceStatusEnum.OVERDUE) }

        /**
         * Matches on the string form of the invoice id and returns the first hit in outstanding,
         * overdue, closed order, or null if none matches.
         */
        fun getInvoice(withId: String): InvoiceData? = getAllInvoices().find { it.invoice.id.toString() == withId }

        fun hasInvoicesInPaymentArragement(): Boolean = getAllInvoices().any { it.invoice.isInTalmeTec }

}
