/*
 * Renders a single invoice row: a title, a euro total and a subtitle. It then makes one status
 * section visible, checking the payment arrangement first, then OVERDUE, then OUTSTANDING, and
 * otherwise treating the invoice as paid. A row click hands the current InvoiceItem to
 * onInvoiceClickListener, which the parent view assigns.
 */
package com.seldavan.enecoapp.selfservice.invoices.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.formatting.DecimalNumberFormatter
import com.seldavan.enecoapp.databinding.ViewInvoiceItemBinding
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.InvoiceStatusEnum

class InvoiceItemView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    /**
     * Defaults to a no-op, so row clicks before a handler is assigned are ignored.
     */
    var onInvoiceClickListener: ((InvoiceItem) -> Unit) = {}

    private val formatter = DecimalNumberFormatter()
    private val binding = ViewInvoiceItemBinding.inflate(context.layoutInflater, this)

    init {
        // Makes the row span the parent's width and wrap its content height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun update(
        invoiceItem: InvoiceItem,
        status: InvoiceStatusEnum,
        showSeparator: Boolean,
        showTalmeTec: Boolean = false
    ) {
        // Get amounts and titles
        binding.title.text = InvoiceHelper.constructTitle(context, invoiceItem.invoice!!)
        // The invoice was already asserted non-null by the title line above, which throws if it is
        // null. A null total leaves the amount text unchanged.
        invoiceItem.invoice.totalAmount?.let {
            binding.totalAmount.text = "\u20AC ${formatter.format(it.toDouble())}"
        }
        binding.subtitle.text = InvoiceHelper.constructSubTitle(context, invoiceItem.invoice)

        // Payment arrangement
        if (showTalmeTec or invoiceItem.invoice.isInTalmeTec) {
            // The payment arrangement check runs before the status checks. For example, an OVERDUE
            // invoice that is in a payment arrangement shows this panel and not the late one. In
            // this case the amount switches to invoiceAmount when that value is present.
            binding.talmeTec.visibility = View.VISIBLE
            val invoiceAmount = invoiceItem.invoice.invoiceAmount
            invoiceAmount?.let { binding.totalAmount.text = "\u20AC ${formatter.format(it.toDouble())}" }
        }
        // Invoices Overdue
        else if (status == InvoiceStatusEnum.OVERDUE) {
            binding.typeLate.visibility = View.VISIBLE
            // Overdue rows show the outstanding amount next to the day count from
            // InvoiceHelper.numberOfDaysLate.
            binding.amountLate.text = "\u20AC ${formatter.format(invoiceItem.invoice.outstandingAmount.toDouble())}"
            binding.numberOfDaysLate.text = (InvoiceHelper.numberOfDaysLate(invoiceItem.invoice)).toString()
        }
        // Invoices Upcoming
        else if (status == InvoiceStatusEnum.OUTSTANDING) {
            binding.typeUpcoming.visibility = View.VISIBLE
            // Falls back to the "collection date unknown" text when no planned payment date
            // exists.
            binding.upcomingText.text =
                invoiceItem.invoice.plannedPaymentDate?.let { plannedPaymentDate ->
                    context.getString(
                        R.string.l_invoices_subtitle_collectiondate,
                        InvoiceHelper.formatDate(context, plannedPaymentDate)
                    )
                } ?: context.getString(R.string.l_invoices_subtitle_collectiondateunknown)
        }
        // Invoices Paid
        else {
            // Every status other than OVERDUE and OUTSTANDING lands here and is shown as paid,
            // with a date only when paidOnDate is set.
            binding.typePaid.visibility = View.VISIBLE
            binding.paidText.text = invoiceItem.invoice.paidOnDate?.let { paidOnDate ->
                context.getString(
                    R.string.l_invoices_subtitle_paidWithParam,
                    InvoiceHelper.formatDate(context, paidOnDate)
                )
            } ?: context.getString(R.string.l_invoices_subtitle_paid)
        }

        // Show/hide separator
        binding.separator.visibility = if (showSeparator) View.VISIBLE else View.GONE

        // The listener is replaced on each update, so a reused row reports the invoice it
        // currently shows.
        setOnClickListener {
            onInvoiceClickListener(invoiceItem)
        }
    }
}
