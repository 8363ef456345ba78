/*
 * Renders one payment-arrangement installment row: the installment number taken from the term id,
 * the amount, the due date, and optionally a paid or open status pill. A list hosting the row
 * calls update with each TermItem. The status visibility and the click callback come from the
 * constructor and are held as vals, so they stay fixed for the view's lifetime while the bound
 * item changes.
 */
package com.seldavan.enecoapp.selfservice.invoices.talmetec.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.getString
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView
import com.seldavan.enecoapp.databinding.ViewTalmeTecPaymentperiodItemBinding
import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter
import com.seldavan.enecoapp.shared.common.util.LocaleAwarePatternDateFormat
import androidx.core.content.ContextCompat

class PaymentPeriodView(context: Context,
                        attrs: AttributeSet? = null,
                        private val showStatus: Boolean? = false,
                        private val listener: (termItem: TermItem) -> Unit) : FrameLayout(context, attrs), BetterRecyclerView.ItemView<TermItem> {

    /**
     * Inflates the row layout and attaches it to this frame at construction, so update only sets
     * values on child views that already exist.
     */
    private val binding: ViewTalmeTecPaymentperiodItemBinding = ViewTalmeTecPaymentperiodItemBinding.inflate(context.layoutInflater, this, true)
    /**
     * Amounts are shown with two decimals and no currency symbol.
     */
    private val amountFormatter: CurrencyAmountFormatter = CurrencyAmountFormatter(
        showCurrencySymbol = false,
        showFraction = CurrencyAmountFormatter.Fraction.SHOW_2
    )
    private val dateFormatter: LocaleAwarePatternDateFormat = LocaleAwarePatternDateFormat.withFormat(context, "DD MMMM YYYY")

    override fun update(item: TermItem, position: Int?) {
        with(binding) {
            period.text = context.getString(R.string.l_payment_arrangement_installment_title, item.term.id)
            amount.text = amountFormatter.format(item.term.amount)
            payDate.text = context.getString(R.string.l_payment_arrangement_installment_subtitle, dateFormatter.format(item.term.dueDate))
            status.visibility = if (showStatus!!) View.VISIBLE else View.GONE
            // Only an explicit true counts as paid; false and null both give the blue pill and the
            // open label.
            status.background = ContextCompat.getDrawable(
                    context,
                    if (item.term.isPaidStatus == true) R.drawable.pil_green_d else R.drawable.pil_blue_c
            )
            status.text = getString(
                if (item.term.isPaidStatus == true) R.string.l_payment_arrangement_overview_paid else R.string.l_payment_arrangement_overview_open
            )
            // Hides the divider under the final row, using the flag the list computed.
            separator.visibility = if (item.lastItem) View.GONE else View.VISIBLE
            // Set again on every update so that a reused row reports the item it currently shows,
            // not an earlier one.
            setOnClickListener {
                 listener.invoke(item)
            }
        }
    }
}
