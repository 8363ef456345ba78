/*
 * Shows one group of invoices as a full-width column of InvoiceView rows.
 */
package com.seldavan.enecoapp.selfservice.invoices.talmetec.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewTalmeTecInvoicegroupBinding
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModelOutput.SelectInvoices.InvoiceGroup

class InvoiceGroupView(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val binding = ViewTalmeTecInvoicegroupBinding.inflate(context.layoutInflater, this)

    init {
        ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).also { layoutParams = it }
    }

    fun update(
        invoiceGroup: InvoiceGroup,
        userChangable: Boolean,
        onInvoiceClickedListener: (String, String, Boolean) -> Unit
    ) {
        // Clearing first lets update run again safely: a second call replaces the rows instead of
        // appending to them. An empty invoice list leaves no rows.
        binding.rows.removeAllViews()

        // Rows follow the list's order, and each row gets the same userChangable flag and
        // listener.
        invoiceGroup.invoices.map {
            InvoiceView(context).apply {
                update(it, userChangable, onInvoiceClickedListener)
            }
        }.forEach { binding.rows.addView(it) }
    }
}
