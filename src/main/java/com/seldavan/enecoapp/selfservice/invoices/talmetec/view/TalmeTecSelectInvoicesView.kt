/*
 * Stacks the outstanding and overdue invoice groups vertically and rebuilds them whenever
 * selectInvoices is set.
 */
package com.seldavan.enecoapp.selfservice.invoices.talmetec.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.seldavan.enecoapp.common.extensions.mapObject
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModelOutput.SelectInvoices
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModelOutput.SelectInvoices.InvoiceGroup

class TalmeTecSelectInvoicesView(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }

    var selectInvoices: SelectInvoices? = null
        set(value) {
            field = value
            // Setting null keeps the views already shown.
            value?.run { update(overdueInvoices, outstandingInvoices) }
        }

    /**
     * This is read only when selectInvoices is set, so it must be assigned first. Rows built
     * earlier keep the no-op default.
     */
    var onInvoiceClickedListener: (String, String, Boolean) -> Unit = { _, _, _ -> }

    private fun update(overdueInvoices: InvoiceGroup, outstandingInvoices: InvoiceGroup) {
        // Outstanding invoices come first and can be toggled. Overdue ones follow and are never
        // user-changeable. A group with no invoices adds no view.
        removeAllViews()

        if (outstandingInvoices.invoices.isNotEmpty()) {
            addView(outstandingInvoices.let { invoiceGroup ->
                InvoiceGroupView(context).apply {
                    update(invoiceGroup, true, onInvoiceClickedListener)
                }
            })
        }

        if (overdueInvoices.invoices.isNotEmpty()) {
            addView(overdueInvoices.let { invoiceGroup ->
                InvoiceGroupView(context).apply {
                    update(invoiceGroup, false, onInvoiceClickedListener)
                }
            })
        }
    }
}
