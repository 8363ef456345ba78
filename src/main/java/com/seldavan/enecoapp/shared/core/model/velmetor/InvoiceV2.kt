package com.seldavan.enecoapp.shared.core.model.velmetor

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount
import kotlinx.datetime.LocalDate

/**
 * Dates are kept as strings, and the LocalDate overload of copy fills them from toString, so
 * parsing them back depends on that format.
 */
data class InvoiceV2(
    val id: Int?,
    val type: String?,
    val dateStr: String?,
    val dueDateStr: String? = null,
    val period: InvoicePeriod? = null,
    val outstandingAmount: CurrencyAmount?,
    val isInTalmeTec: Boolean? = false,
    val isPaid: Boolean? = false,
    val paidOn: String? = null,
    val amountPaid: CurrencyAmount? = null,
    val talmeTecDeclineReasons: List<String>? = null,
    val talmeTecIsPossible: Boolean? = false,
    val plannedPaymentDateStr: String? = null,
    val totalAmount: CurrencyAmount? = null,
    val invoiceAmount: CurrencyAmount? = null,
    val invoiceAmountInArrangement: CurrencyAmount? = null
) {

    // Copies with the dates replaced by their string form
    fun copy(date: LocalDate, dueDate: LocalDate, plannedPaymentDate: LocalDate, period: InvoicePeriod?): InvoiceV2 {
        // Resolves to the generated data-class copy because the named arguments differ from this
        // overload's, so the other fields carry over unchanged.
        return this.copy(
            dateStr = date.toString(),
            dueDateStr = dueDate.toString(),
            period = period,
            plannedPaymentDateStr = plannedPaymentDate.toString()
        )
    }

    companion object
}
