package com.seldavan.enecoapp.shared.common.viewmodel.talmetec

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

    // Running total of every invoice mapped as selected; mapInvoice adds to it as a side effect,
    // so it must be declared before the lists are built and read only after both are mapped.
    var amount = CurrencyAmount()

    // Every selected invoice adds its outstanding amount to the running total
    fun mapInvoice(
        item: InvoiceV2,
        selected: Boolean? = null
    ) = TalmeTecCommonViewModelOutput.SelectInvoices.Invoice(
        selected = (selected ?: (item in state.selectedInvoices &&
            state.deselectedInvoiceIds.notContains(item.id.toString()))).also { selected ->
            if (selected) {
                // Adds to the total exactly once per selected invoice, because each invoice passes
                // through mapInvoice once per build; mapping the same invoice again would count it
                // twice.
                amount += item.outstandingAmount
            }
        },
        date = formatDate(DateFormatter.readableMonth, item.date)
            .replaceFirstChar { char -> if (char.isLowerCase()) char.titlecase() else char.toString() },
        amount = string(CurrencyFormatter.derived, item.outstandingAmount) ?: "0",
        id = item.id,
        invoiceV2 = item
    )

    // Overdue invoices that allow an arrangement are always shown as selected, whatever the state
    // holds, so their amounts are always part of the total and the button is enabled whenever any
    // exist.
    val overdue = velmeTor?.overdueInvoices
        ?.filter { it.talmeTecIsPossible }
        .orEmpty()
        .map { mapInvoice(item = it, selected = true) }

    // Outstanding invoices fall back to the state: selected only if listed in selectedInvoices and
    // their id, as a string, is not among deselectedInvoiceIds. A null overview gives empty lists
    // and a zero total.
    val outstanding = velmeTor?.outstandingInvoices
        ?.filter { it.talmeTecIsPossible }
        .orEmpty()
        .map { mapInvoice(it) }

    // Both lists are built above this call, so amount already holds its final sum when total is
    // formatted.
    return TalmeTecCommonViewModelOutput.SelectInvoices(
        title = title(Localization.payment.arrangement),
        subtitle = subtitle(Localization.talmetec.selectInvoices),
        explanation = if (appConfiguration.label == AppLabel.OXXIO) InlineMessageDefinition(
            icon = Images.INLINE_MESSAGE_INFO_ICON,
            message = attributed(
                message(Localization.payment.arrangement.select.invoices),
                FontToken.BODY_S_DEFAULT,
                ColorToken.TEXT_PRIMARY
            )
        ) else null,
        dateRange = parseAttributedText(
            openAmountText(
                Localization.talmetec.selectInvoices,
                velmeTor?.totalOutstandingAmount?.let { amount ->
                    string(
                        CurrencyFormatter.derived,
                        amount
                    )
                } ?: "0"
            )
        ),
        overdueInvoices = TalmeTecCommonViewModelOutput.SelectInvoices.InvoiceGroup(
            title = overdueInvoices(Localization.talmetec),
            explanation = "",
            invoices = overdue
        ),
        outstandingInvoices = TalmeTecCommonViewModelOutput.SelectInvoices.InvoiceGroup(
            title = outstandingInvoices(Localization.talmetec),
            explanation = null,
            invoices = outstanding
        ),
        totalDescription = totalAmountText(Localization.talmetec.selectInvoices),
        total = string(CurrencyFormatter.derived, amount) ?: "0",
        buttonText = button(Localization.payment.arrangement.select.invoices),
        buttonEnabled = (overdue + outstanding).any { it.selected },
        button = buttonText(Localization.talmetec),
        errorMessage = errorText(Localization.talmetec.selectInvoices)
    )
}
