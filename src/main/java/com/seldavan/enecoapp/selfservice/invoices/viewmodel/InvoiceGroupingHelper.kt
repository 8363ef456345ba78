/*
 * Turns a VelmeTor's overdue, outstanding and closed invoice lists into display groups once, at
 * construction. Each list is wrapped into InvoiceItem entries and sorted newest date first. A list
 * becomes a group only if it is non-empty, so groups holds zero to three entries in the order
 * overdue, outstanding, closed.
 */
package com.seldavan.enecoapp.selfservice.invoices.viewmodel

import com.seldavan.enecoapp.selfservice.invoices.view.InvoiceGroup
import com.seldavan.enecoapp.selfservice.invoices.view.InvoiceItem
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.VelmeTor
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.InvoiceStatusEnum

class InvoiceGroupingHelper(
    velmeTor: VelmeTor,
    val appModel: AppModel,
    val showTalmeTec: Boolean = false,
    val showTalmeTecLink: Boolean = true
) {
    val groups: List<InvoiceGroup> = splitInGroups(velmeTor)

    private fun splitInGroups(velmeTor: VelmeTor): List<InvoiceGroup> {
        val groups = mutableListOf<InvoiceGroup>()

        // Invoices with a null date sort after dated ones, because the descending sort treats null
        // as the smallest value.
        val overdueItems =
            velmeTor.overdueInvoices.map { InvoiceItem(it, null) }
                .sortedByDescending { it.invoice?.date }

        val outstandingItems =
            velmeTor.outstandingInvoices.map { InvoiceItem(it, null) }
                .sortedByDescending { it.invoice?.date }
                .toMutableList()

        val closedItems =
            velmeTor.closedInvoices.map { InvoiceItem(it, null) }
                .sortedByDescending { it.invoice?.date }

        // The overdue group carries the link only when no outstanding group follows. With both
        // groups present and showTalmeTecLink true, only the outstanding group shows it.
        if (overdueItems.isNotEmpty()) {
            groups.add(
                InvoiceGroup(
                    InvoiceStatusEnum.OVERDUE,
                    overdueItems,
                    showTalmeTecLink && outstandingItems.isEmpty()
                )
            )
        }
        if (outstandingItems.isNotEmpty()) {
            groups.add(
                InvoiceGroup(
                    InvoiceStatusEnum.OUTSTANDING,
                    outstandingItems,
                    showTalmeTecLink
                )
            )
        }
        if (closedItems.isNotEmpty()) {
            // Closed invoices never get the link, whatever showTalmeTecLink says.
            groups.add(InvoiceGroup(InvoiceStatusEnum.CLOSED, closedItems, false))
        }

        return groups
    }
}
