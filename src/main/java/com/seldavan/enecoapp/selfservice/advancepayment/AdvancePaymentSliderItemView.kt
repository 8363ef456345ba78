/*
 * Draws one tick of the advance-payment slider as a recycler item view, inflating its layout into
 * itself. Each update stores the item's value, then restyles the single line view. The item's
 * value and its current and advice flags set the line's height, opacity and background colour.
 */
package com.seldavan.enecoapp.selfservice.advancepayment

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.widget.RelativeLayout

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView
import com.seldavan.enecoapp.databinding.ViewAdvancepaymentSlideritemBinding

class AdvancePaymentSliderItemView(context: Context) :
    RelativeLayout(context), BetterRecyclerView.ItemView<AdvancePaymentRecyclerItem> {

    private val binding = ViewAdvancepaymentSlideritemBinding.inflate(context.layoutInflater, this, true)

    private var value: Int = 0

    override fun update(item: AdvancePaymentRecyclerItem, payload: Int?) {
        value = item.value
        setLineHeight(item)
        setAlpha(item)
        setLineColor(item)
    }

    /**
     * Later checks override earlier ones, so current (30) beats advice (20), which beats a
     * multiple of five (20), which beats the default 13. For example, value 15 that is neither
     * current nor advised gets 20 before convertToPixels.
     */
    private fun setLineHeight(item: AdvancePaymentRecyclerItem) {
        var height = 13f
        if (isMultipleOfFive(item.value)) height = 20f
        if (item.advice) height = 20f
        if (item.current) height = 30f
        // The layout params are assigned back so that the view picks up the new height.
        binding.line.layoutParams.let {
            it.height = convertToPixels(height)
            binding.line.layoutParams = it
        }
    }

    private fun setAlpha(item: AdvancePaymentRecyclerItem) {
        // Current or advised ticks are fully opaque; every other tick is dimmed to 30%.
        binding.line.alpha = if (item.current || item.advice) 1f else 0.3f
    }

    private fun setLineColor(item: AdvancePaymentRecyclerItem) {
        // When both flags are set, current wins, matching the height priority.
        val color = getColor(
            when {
                item.current -> R.color.advance_payment_active_slider_item_line
                item.advice -> R.color.seldavan_groen_d
                else -> R.color.advance_payment_slider_item
            }
        )
        // The cast requires the line's background to be a GradientDrawable; any other type throws
        // ClassCastException.
        val drawable = binding.line.background as GradientDrawable
        drawable.setColor(color)
    }

    /**
     * Zero and negative multiples also count, since % gives 0 for them.
     */
    private fun isMultipleOfFive(value: Int) = (value % 5 == 0)
}
