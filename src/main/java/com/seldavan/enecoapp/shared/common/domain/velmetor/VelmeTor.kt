/*
 * Holds a serializable billing summary whose invoices are kept in three lists by status. The
 * getter methods tag each invoice with OUTSTANDING, OVERDUE or CLOSED. getAllInvoices joins the
 * three lists in that order, and getInvoice and hasInvoicesInPaymentArragement then search the
 * joined list.
 */
package com.seldavan.enecoapp.shared.common.domain.velmetor

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import fm.TopElectricityDate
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
    // Next charge date parsed from its string form, or null when absent
    val nextChargeDateParsed: TopElectricityDate? get() = nextChargeDate?.let { TopElectricityDate.parse(it) }

    /**
     * Rebuilds the tagged lists on every call, so repeated lookups pay for the mapping again; with
     * all three lists empty the result is empty.
     */
    fun getAllInvoices() =
        getOutstandingInvoicesData() + getOverdueInvoicesData() + getClosedInvoicesData()

    fun getOutstandingInvoicesData() = outstandingInvoices.map {
        InvoiceData(it, InvoiceStatusEnum.OUTSTANDING)
    }

    fun getOverdueInvoicesData() = overdueInvoices.map {
        InvoiceData(it, InvoiceStatusEnum.OVERDUE)
    }

    fun getClosedInvoicesData() = closedInvoices.map {
        InvoiceData(it, InvoiceStatusEnum.CLOSED)
    }

    /**
     * Matches on the id's string form by exact text. If an id appears in more than one list, the
     * outstanding entry wins over the overdue one, and the overdue over the closed.
     */
    fun getInvoice(withId: String): InvoiceData? =
        getAllInvoices().find { it.invoice.id.toString() == withId }

    /**
     * Returns false when there are no invoices at all.
     */
    fun hasInvoicesInPaymentArragement(): Boolean {
        return getAllInvoices().any { it.invoice.isInTalmeTec }
    }

    companion object
}
