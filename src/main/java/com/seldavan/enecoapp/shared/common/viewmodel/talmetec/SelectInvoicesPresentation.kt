/*
 * Builds the invoice-selection screen model from the eligible overdue and outstanding invoices and
 * the current selection state. Both groups drop invoices whose talmeTecIsPossible is false, and a
 * null velmeTor gives two empty groups. The local mapInvoice function turns each invoice into a
 * row and also adds each selected row's outstanding amount to a shared running total. The
 * formatted total and the button state are read in the returned model only after both lists are
 * built. The remaining text comes from localization lookups, and the info message appears only for
 * the OXXIO app label.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.talmetec

import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.button
import com.seldavan.enecoapp.shared.common.localization.buttonText
import com.seldavan.enecoapp.shared.common.localization.errorText
import com.seldavan.enecoapp.shared.common.localization.message
import com.seldavan.enecoapp.shared.common.localization.openAmountText
import com.seldavan.enecoapp.shared.common.localization.outstandingInvoices
import com.seldavan.enecoapp.shared.common.localization.overdueInvoices
import com.seldavan.enecoapp.shared.common.localization.subtitle
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.localization.totalAmountText
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.notContains
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.common.util.parseAttributedText
import com.seldavan.enecoapp.shared.networkcore.configuration.AppLabel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.VelmeTor
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.InvoiceV2

/**
 * Creates the output for the user to select invoices.
 */
internal fun TalmeTecCommonViewModelImpl.createSelectInvoicesOutput(
    velmeTor: VelmeTor?,
    state: TalmeTecState
): TalmeTecCommonViewModelOutput.SelectInvoices {

    // Mutated as a side effect of mapping, so it holds the selected sum only after both overdue
    // and outstanding lists are built; reading it earlier would give a partial total.
    var amount = CurrencyAmount()

    // Every selected invoice adds its outstanding amount to the running total
    fun mapInvoice(
        item: InvoiceV2,
        selected: Boolean? = null
    ) = TalmeTecCommonViewModelOutput.SelectInvoices.Invoice(
        selected = (selected ?: (item in state.selectedInvoices &&
            state.deselectedInvoiceIds.notContains(item.id.toString()))).also { selected ->
            if (selected) {
                // Runs inside also, so the row's selected flag is returned unchanged while the
                // total grows.
                amount += item.outstandingAmount
            }
        },
        title = DateFormatter.readableMonth.formatDate(item.date)
            .replaceFirstChar { char -> if (char.isLowerCase()) char.titlecase() else char.toString() },
        amount = CurrencyFormatter.derived.string(item.outstandingAmount) ?: "0",
        id = item.id,
        invoice = item
    )

    // Overdue rows are passed selected = true, so they count toward the total whatever
    // selectedInvoices or deselectedInvoiceIds hold; they come first, before the outstanding rows
    // are mapped.
    val overdue = velmeTor?.overdueInvoices
        ?.filter { it.talmeTecIsPossible }
        .orEmpty()
        .map { mapInvoice(item = it, selected = true) }

    // Outstanding rows take their selection from state: an invoice in selectedInvoices whose id
    // string is also in deselectedInvoiceIds ends up unselected and adds nothing to the total.
    val outstanding = velmeTor?.outstandingInvoices
        ?.filter { it.talmeTecIsPossible }
        .orEmpty()
        .map { mapInvoice(it) }

    // The opening text shows velmeTor's total outstanding amount, or "0" when it is missing, not
    // the selected sum. buttonEnabled is true as soon as any row is selected, so one eligible
    // overdue invoice is enough to enable it. Row titles capitalise the month text, for example
    // "march" becomes "March".
    return TalmeTecCommonViewModelOutput.SelectInvoices(
        title = Localization.payment.arrangement.title(),
        subtitle = Localization.talmetec.selectInvoices.subtitle(),
        inlineMessageProperties = if (appConfiguration.label == AppLabel.OXXIO) InlineMessageDefinition<VoidEvent>(
            icon = Images.INLINE_MESSAGE_INFO_ICON,
            message = Localization.payment.arrangement.select.invoices.message().attributed(
                FontToken.BODY_S_DEFAULT,
                ColorToken.TEXT_PRIMARY
            )
        ) else null,
        text = (Localization.talmetec.selectInvoices.openAmountText(velmeTor?.totalOutstandingAmount?.let { amount ->
                    CurrencyFormatter.derived.string(amount
                    )
                } ?: "0"
            )).parseAttributedText(),
        overdueInvoices = TalmeTecCommonViewModelOutput.SelectInvoices.InvoiceGroup(
            title = Localization.talmetec.overdueInvoices(),
            explanation = "",
            invoices = overdue
        ),
        outstandingInvoices = TalmeTecCommonViewModelOutput.SelectInvoices.InvoiceGroup(
            title = Localization.talmetec.outstandingInvoices(),
            explanation = null,
            invoices = outstanding
        ),
        totalAmountText = Localization.talmetec.selectInvoices.totalAmountText(),
        totalAmountSelectedInvoices = CurrencyFormatter.derived.string(amount) ?: "0",
        buttonText = Localization.payment.arrangement.select.invoices.button(),
        buttonEnabled = (overdue + outstanding).any { it.selected },
        errorTitle = Localization.talmetec.buttonText(),
        errorMessage = Localization.talmetec.selectInvoices.errorText()
    )
}
