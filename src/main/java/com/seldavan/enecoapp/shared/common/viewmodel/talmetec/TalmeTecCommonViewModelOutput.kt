/*
 * Holds the display-ready state of a five-step flow: explanation, invoice selection, number of
 * terms, start date and confirmation. Each nested class carries one step's titles, button text
 * and, where present, error texts, with amounts and most dates already formatted as strings. The
 * raw InvoiceV2 and domain Term objects travel beside their formatted text. Invoice and Term
 * implement RecyclerItem so their lists can be handed to list views directly.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.talmetec

import kotlinx.datetime.LocalDate as CalendarDate
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.InvoiceV2
import com.seldavan.enecoapp.shared.networkcore.legacy.recyclerview.RecyclerItem

/**
 * Groups one state object per step, so as a data class a single step can be replaced through
 * copy() while the others stay the same.
 */
data class TalmeTecCommonViewModelOutput(
    val explanation: Explanation,
    val selectInvoices: SelectInvoices,
    val amountOfTerms: AmountOfTerms,
    val startDate: StartDate,
    val confirmation: Confirmation
) {

    data class Explanation(
        val title: String,
        val subheader: String,
        val subtitle: String,
        val point1: String,
        val point2: String,
        val point3: String,
        val point4: String,
        val inlineMessageProperties: InlineMessageDefinition<VoidEvent>,
        val titleChatLink: AttributedText,
        val buttonText: String,
        val customerCare: CustomerCareEnum,
    )

    /**
     * Unlike Explanation, the inline message here is nullable and may be absent; buttonEnabled is
     * stored as given, not worked out from the selected invoices.
     */
    data class SelectInvoices(
        val title: String,
        val subtitle: String,
        val inlineMessageProperties: InlineMessageDefinition<VoidEvent>?,
        val text: AttributedText,
        val overdueInvoices: InvoiceGroup,
        val outstandingInvoices: InvoiceGroup,
        val totalAmountText: String,
        val totalAmountSelectedInvoices: String,
        val buttonText: String,
        val buttonEnabled: Boolean,
        val errorTitle: String,
        val errorMessage: String,
    ) {

        data class InvoiceGroup(
            val title: String,
            val explanation: String?,
            val invoices: List<Invoice>
        )

        /**
         * Data-class equality compares every field, including the raw invoice, so two rows that
         * differ only in selected are not equal.
         */
        data class Invoice(
            val selected: Boolean,
            val title: String,
            val amount: String,
            val id: Int,
            val invoice: InvoiceV2
        ) : RecyclerItem
    }

    data class AmountOfTerms(
        val title: String,
        val subtitle: String,
        val explanation: String,
        val terms: AttributedText,
        val perTerm: String,
        val buttonText: String
    )

    /**
     * Nothing here checks that date lies between firstDate and lastDate, or that dateText matches
     * date.
     */
    data class StartDate(
        val title: String,
        val subtitle: String,
        val explanation: String,
        val dateText: String?,
        val arrangementStarts: AttributedText?,
        val date: CalendarDate?,
        val firstDate: CalendarDate?,
        val lastDate: CalendarDate?,
        val buttonText: String,
        val errorTitle: String,
        val errorMessage: String
    )

    data class Confirmation(
        val title: String,
        val totalAmountSelectedInvoices: AttributedText,
        val amountOfTerms: String,
        val terms: List<Term>,
        val footerText: AttributedText,
        val buttonText: String,
        val successText: String,
        val errorTitle: String,
        val errorMessage: String
    ) {
        /**
         * The term field is fully qualified because this nested class already takes the simple
         * name Term.
         */
        data class Term(
            val title: String,
            val amount: String,
            val date: String,
            val term: com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.Term
        ) : RecyclerItem
    }

}
