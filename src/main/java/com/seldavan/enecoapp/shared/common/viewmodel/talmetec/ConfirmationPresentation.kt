/*
 * Builds the confirmation screen model from the current TalmeTecState. Each planned term becomes a
 * row with a 1-based title, a formatted amount and a localized pay-before date. The summary line
 * holds the formatted total of the selected invoices, and the footer names the first term's due
 * date. Both are localized strings turned into attributed text. Any formatter result that comes
 * back null is replaced by an empty string, so the screen never receives null text.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.talmetec

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.buttonText
import com.seldavan.enecoapp.shared.common.localization.errorText
import com.seldavan.enecoapp.shared.common.localization.footerText
import com.seldavan.enecoapp.shared.common.localization.termsText
import com.seldavan.enecoapp.shared.common.localization.nextbutton
import com.seldavan.enecoapp.shared.common.localization.payBeforeText
import com.seldavan.enecoapp.shared.common.localization.subtitleWithoutTerms
import com.seldavan.enecoapp.shared.common.localization.successText
import com.seldavan.enecoapp.shared.common.localization.term
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.common.util.parseAttributedText
import com.seldavan.enecoapp.shared.common.util.string

fun TalmeTecCommonViewModelImpl.createConfirmationOutput(
    state: TalmeTecState,
    ): TalmeTecCommonViewModelOutput.Confirmation {
    // Terms keep the order of state.terms, and index + 1 numbers them, so the third element gets
    // the title built from "3".
    val terms: List<TalmeTecCommonViewModelOutput.Confirmation.Term> = state.terms.mapIndexed { index, term ->
        val amount = CurrencyFormatter.derived.string(term.amount) ?: ""
        TalmeTecCommonViewModelOutput.Confirmation.Term(
            title = Localization.talmetec.confirm.term((index + 1).toString()),
            amount = amount,
            date = Localization.talmetec.confirm.payBeforeText(DateFormatter.dayMonthYear.formatDate(term.dueDate)),
            term = term
        )
    }

    return TalmeTecCommonViewModelOutput.Confirmation(
        title = Localization.payment.arrangement.title(),
        totalAmountSelectedInvoices = (Localization.talmetec.confirm.termsText(CurrencyFormatter.derived.string(state.totalAmountOfSelectedInvoices()) ?: "")).parseAttributedText(),
        errorTitle = Localization.payment.arrangement.installment.complete.subtitleWithoutTerms(),
        terms = terms,
        footerText = (Localization.talmetec.confirm.footerText(state.terms.firstOrNull()?.dueDate?.
        let { DateFormatter.dayMonthYear.formatDate(it) } ?: "")).parseAttributedText(),
        buttonText = Localization.talmetec.confirm.nextbutton(),
        successText = Localization.talmetec.confirm.successText(),
        amountOfTerms = Localization.talmetec.buttonText(),
        errorMessage = Localization.talmetec.confirm.errorText(),
    )
}
