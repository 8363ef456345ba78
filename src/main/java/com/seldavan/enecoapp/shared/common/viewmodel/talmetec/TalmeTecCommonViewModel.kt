/*
 * Declares the contract a payment-arrangement view model exposes to the UI. It provides one output
 * stream of screen models and callbacks for each step's interactions. Invoice selection, term
 * count and start date are changed through dedicated calls. The transitions that need a server
 * round trip return flows wrapping their result in CommonDataContainer.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.talmetec

import kotlinx.datetime.LocalDate as CalendarDate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.TalmeTecProposal
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

interface TalmeTecCommonViewModel {
    val output: CFlow<TalmeTecCommonViewModelOutput>
    fun onStep(step: Step)
    fun onButtonClicked(content: String, step: Step)
    fun onLinkClicked(content: String, step: Step)
    fun onCheckBoxChanged(title: String, isChecked: Boolean, step: Step)
    fun selectInvoice(invoiceId: String, content: String)
    fun deselectInvoice(invoiceId: String, content: String)
    fun nextToSelectAmountOfTerms(): CFlow<CommonDataContainer<PaymentTermsNavigationState>>
    fun nextToSelectStartDate()
    fun increaseAmountOfTerms()
    fun decreaseAmountOfTerms()
    fun setStartDate(date: CalendarDate)
    fun nextToConfirm(): CFlow<CommonDataContainer<TalmeTecProposal>>
    fun confirm(): CFlow<CommonDataContainer<TalmeTecProposal>>

    /**
     * Steps are declared in flow order, from the explanation through confirmation to completion.
     */
    enum class Step {
        EXPLANATION,
        SELECT_INVOICES,
        AMOUNT_OF_TERMS,
        START_DATE,
        CONFIRM,
        COMPLETED
    }
}
