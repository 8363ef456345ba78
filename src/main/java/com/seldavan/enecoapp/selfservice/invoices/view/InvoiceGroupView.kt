/*
 * Renders one InvoiceGroup as a vertical block: a status heading, an optional TalmeTec button and
 * one InvoiceItemView per invoice. The host recycler view creates it with fixed click callbacks
 * and a showTalmeTec flag, then calls update with each group it binds. The flag hides the heading
 * and strips the container's side margins. The group's own showTalmeTecLink decides whether the
 * button shows.
 */
package com.seldavan.enecoapp.selfservice.invoices.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView
import com.seldavan.enecoapp.databinding.ViewInvoiceGroupBinding

class InvoiceGroupView(
    context: Context,
    attrs: AttributeSet? = null,
    private val onInvoiceClickListener: (InvoiceItem) -> Unit = {},
    private val onRequestTalmeTecClicked: () -> Unit = { },
    private val showTalmeTec: Boolean
) : LinearLayout(context, attrs), BetterRecyclerView.ItemView<InvoiceGroup> {

    // Inflating with this view as parent puts the layout's children inside this LinearLayout,
    // which the init block then makes full width and vertical.
    private val binding = ViewInvoiceGroupBinding.inflate(context.layoutInflater, this)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
    }

    // Invoice rows in invoiceHolder are cleared and rebuilt on each call, one row per invoice in
    // the group.
    override fun update(invoiceGroup: InvoiceGroup, position: Int?) {
        binding.label.text = context.getString(invoiceGroup.label)
        // In TalmeTec mode the heading is hidden, whatever the group's status.
        binding.label.visibility = if (showTalmeTec) View.GONE else View.VISIBLE

        // The margins are only set to zero here and nothing sets them back, so a later update
        // without TalmeTec mode keeps the zero margins.
        if (showTalmeTec) {
            val layoutParams = binding.invoiceContainer.layoutParams as LinearLayout.LayoutParams
            layoutParams.marginEnd = 0
            layoutParams.marginStart = 0
            binding.invoiceContainer.layoutParams = layoutParams
            binding.invoiceContainer.requestLayout()
        }

        // The listener and visibility are set on every update, because a reused view may already
        // show the button from an earlier group.
        if (invoiceGroup.showTalmeTecLink) {
            binding.talmeTecButton.setOnClickListener {
                onRequestTalmeTecClicked()
            }
            binding.talmeTecButton.visibility = View.VISIBLE
        } else binding.talmeTecButton.visibility = View.GONE

        binding.invoiceHolder.removeAllViews()
        invoiceGroup.invoices.forEachIndexed { index, invoice ->

            val invoiceItemView = InvoiceItemView(context).apply {
                onInvoiceClickListener = this@InvoiceGroupView.onInvoiceClickListener
                // The third argument is true for every row except the last. For three invoices,
                // indexes 0, 1 and 2 give true, true and false.
                update(invoice, invoiceGroup.status, index < invoiceGroup.invoices.size - 1, showTalmeTec)
            }
            binding.invoiceHolder.addView(invoiceItemView)
        }
    }
}
