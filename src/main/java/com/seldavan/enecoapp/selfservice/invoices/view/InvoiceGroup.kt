/*
 * Holds the invoices shown under one status heading and picks the heading's string resource from
 * that status. Any status other than outstanding, overdue or closed gets the outstanding heading.
 */
package com.seldavan.enecoapp.selfservice.invoices.view

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.InvoiceStatusEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.recyclerview.RecyclerItem

data class InvoiceGroup(
    val status: InvoiceStatusEnum,
    val invoices: List<InvoiceItem>,
    val showTalmeTecLink: Boolean
) : RecyclerItem {

    /**
     * The label is computed once at construction, because the status is a constructor property
     * that cannot change.
     */
    val label = when (status) {
        InvoiceStatusEnum.OUTSTANDING -> R.string.l_invoices_statusheader_outstanding
        InvoiceStatusEnum.OVERDUE -> R.string.l_invoices_statusheader_overdue
        InvoiceStatusEnum.CLOSED -> R.string.l_invoices_statusheader_closed
        else -> R.string.l_invoices_statusheader_outstanding
    }
}
