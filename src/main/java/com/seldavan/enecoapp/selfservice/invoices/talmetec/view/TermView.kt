/*
 * Binds an already formatted confirmation term, with its title, amount and date strings, into the
 * same row layout that PaymentPeriodView uses, with the status pill always hidden.
 */
package com.seldavan.enecoapp.selfservice.invoices.talmetec.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView
import com.seldavan.enecoapp.databinding.ViewTalmeTecPaymentperiodItemBinding
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModelOutput

/**
 * size is the total row count, used only to recognise the final position.
 */
class TermView(
    context: Context,
    attrs: AttributeSet? = null,
    val size: Int
) : FrameLayout(context, attrs),
    BetterRecyclerView.ItemView<TalmeTecCommonViewModelOutput.Confirmation.Term> {

    private val binding = ViewTalmeTecPaymentperiodItemBinding.inflate(context.layoutInflater, this, true)

    override fun update(item: TalmeTecCommonViewModelOutput.Confirmation.Term, position: Int?) {
        with(binding) {
            period.text = item.title
            amount.text = item.amount
            payDate.text = item.date
            status.visibility = View.GONE
            // With size 4 the divider is hidden at position 3 only; a null position never matches,
            // so the divider stays visible.
            separator.visibility = if(position == size - 1) View.GONE else View.VISIBLE
        }
    }
}
