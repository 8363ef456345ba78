/*
 * Holds the mutable selections of a payment-terms flow: chosen invoices, terms, dates, term
 * options and the current step. The IDs of deselected invoices are stored apart from
 * selectedInvoices, so the two derived members below remove them on every read.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.talmetec

import kotlinx.datetime.LocalDate as CalendarDate

import com.seldavan.enecoapp.shared.common.util.notContains
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.sum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.InvoiceV2
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.Term
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.TermOption

data class TalmeTecState(
    var selectedInvoices: List<InvoiceV2> = listOf(),
    var terms: List<Term> = listOf(),
    var amountOfTerms: Int? = null,
    var maxAmountOfTerms: Int = 0,
    var date: CalendarDate? = null,
    var firstDate: CalendarDate? = null,
    var termOptions: List<TermOption>? = null,
    var lastDate: CalendarDate? = null,
    var deselectedInvoiceIds: List<String> = listOf(),
    var step: TalmeTecCommonViewModel.Step? = null
) {
    /**
     * Adds up outstandingAmount for each selected invoice whose id string is not in
     * deselectedInvoiceIds; when sum returns null, a default CurrencyAmount is returned instead.
     */
    fun totalAmountOfSelectedInvoices(): CurrencyAmount {
        return selectedInvoices.filter {
            deselectedInvoiceIds.notContains(it.id.toString())
        }
        .map { invoice -> invoice.outstandingAmount }
        .sum() ?: CurrencyAmount()
    }

    /**
     * Recomputed on each access; ids are compared as strings, the same form used in
     * deselectedInvoiceIds.
     */
    val selectedWithoutExcludedInvoiceIds: List<String>
        get() {
            val selectedInvoiceIds = selectedInvoices.map { it.id.toString() }
            return selectedInvoiceIds.filter { deselectedInvoiceIds.notContains(it) }
        }
}
