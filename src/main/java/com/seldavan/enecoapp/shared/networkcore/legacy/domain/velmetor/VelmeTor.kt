/*
 * Holds a serializable snapshot of invoices split into three status lists, alongside the total
 * outstanding amount and payment flags. Each computed property wraps its raw list in InvoiceData
 * tagged with the matching status. getAllInvoices joins those lists, and both the id lookup and
 * the arrangement check scan the joined result.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import kotlinx.serialization.Serializable

@Serializable
data class VelmeTor(
    val nextChargeDate: String?,
    val talmeTecIsPossible: Boolean,
    val paymentMethodIsDirectDebit: Boolean,
    val totalOutstandingAmount: CurrencyAmount,
    val outstandingInvoices: List<InvoiceV2> = emptyList(),
    val overdueInvoices: List<InvoiceV2> = emptyList(),
    val closedInvoices: List<InvoiceV2> = emptyList(),
) {
    val outstandingInvoicesData: List<InvoiceData>
        get() = outstandingInvoices.map { InvoiceData(invoice = it, status = InvoiceStatusEnum.OUTSTANDING) }

    val overdueInvoicesData: List<InvoiceData>
        get() = overdueInvoices.map { InvoiceData(invoice = it, status = InvoiceStatusEnum.OVERDUE) }

    val closedInvoicesData: List<InvoiceData>
        get() = closedInvoices.map { InvoiceData(invoice = it, status = InvoiceStatusEnum.CLOSED) }

    /**
     * Result order is outstanding, then overdue, then closed, and every call builds fresh
     * wrappers.
     */
    fun getAllInvoices(): List<InvoiceData> {
        val list = ArrayList<InvoiceData>()
        list.addAll(outstandingInvoicesData)
        list.addAll(overdueInvoicesData)
        list.addAll(closedInvoicesData)
        return list
    }

    /**
     * Matches on the id's string form, so id 42 matches "42"; if an id repeats, the earliest in
     * that order wins.
     */
    fun getInvoice(withId: String): InvoiceData? =
        getAllInvoices().firstOrNull { it.invoice.id.toString() == withId }

    fun hasInvoicesInPaymentArragement(): Boolean =
        getAllInvoices().any { it.invoice.isInTalmeTec }

    companion object
}
