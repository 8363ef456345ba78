/*
 * Shows one month as a chart column in a recycler list. Usage cost and budget are each scaled to
 * pixel heights against the shared graph scale, and the taller of the two becomes the back bar.
 * Whichever bar holds the budget is drawn dashed, while the usage bar gets a gradient background.
 * Each call to update overwrites both heights, both dash flags, the bar width and the one-letter
 * month label for the bound item.
 */
package com.seldavan.enecoapp.selfservice.paymentadvice.view

import android.content.Context
import android.widget.FrameLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getDrawable
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView
import com.seldavan.enecoapp.databinding.ViewPaymentadviceBarBinding
import java.util.Locale
import kotlin.math.max

class PaymentAdviceBarView(context: Context, private val chartHeight: Int, private val paymentAdviceGraphData: PaymentAdviceGraphData, private val barWidth: Int) :
        FrameLayout(context), BetterRecyclerView.ItemView<PaymentAdviceRecyclerItem> {

    private val binding = ViewPaymentadviceBarBinding.inflate(context.layoutInflater, this, true)
    private var item: PaymentAdviceRecyclerItem? = null

    /**
     * Scales linearly and truncates toward zero. For example, with chartHeight 300 and scale 600,
     * a value of 150 gives 300 * 150 / 600 = 75 px.
     */
    private fun calculateBarHeight(value: Double): Int {
        return (chartHeight * (value) / paymentAdviceGraphData.scale).toInt()
    }

    override fun update(item: PaymentAdviceRecyclerItem, position: Int?) {
        this.item = item

        // A missing usage cost counts as 0, and a negative result is clamped to a height of 0.
        val usageHeight = max(0, calculateBarHeight(item.usage.totalCostUsage()?.toDouble() ?: 0.0))
        // Budget height is not clamped, and a missing budget total counts as 0.
        val budgetHeight = calculateBarHeight(item.usage.budgetEntry?.details?.total?.toDouble() ?: 0.0)

        binding.root.layoutParams = binding.root.layoutParams.apply {
            width = barWidth
        }

        // Equal heights also take this branch, so the dashed budget outline sits behind the usage
        // bar.
        if (usageHeight <= budgetHeight) {
            binding.backgroundBar.layoutParams = binding.backgroundBar.layoutParams.apply {
                height = budgetHeight
            }
            binding.backgroundBar.drawAsDashedLine = true

            binding.frontBar.layoutParams = binding.frontBar.layoutParams.apply {
                height = usageHeight
            }
            binding.frontBar.drawAsDashedLine = false
            // Green is used only when usage stays strictly under budget; equal heights give red.
            if (budgetHeight > usageHeight) {
                binding.frontBar.background = getDrawable(R.drawable.graph_bar_green_gradient)
            } else {
                binding.frontBar.background = getDrawable(R.drawable.graph_bar_red_gradient)
            }
        } else {
            // Here usage is taller than budget, so usage becomes the back bar and the dashed
            // budget outline is drawn in front of it.
            binding.backgroundBar.layoutParams = binding.backgroundBar.layoutParams.apply {
                height = usageHeight
            }
            binding.backgroundBar.drawAsDashedLine = false

            binding.frontBar.layoutParams = binding.frontBar.layoutParams.apply {
                height = budgetHeight
            }
            binding.frontBar.drawAsDashedLine = true
            if (budgetHeight > usageHeight) {
                binding.backgroundBar.background = getDrawable(R.drawable.graph_bar_green_gradient)
            } else {
                binding.backgroundBar.background = getDrawable(R.drawable.graph_bar_red_gradient)
            }
        }

        // Months are treated as 1-based, so month 3 reads index 2. A null month falls back to
        // index 0, and the label shows only the first letter of the upper-cased short name.
        val monthIndex = (item.usage.month ?: 1) - 1
        binding.label.text = context.resources.getStringArray(R.array.months_short)[monthIndex].uppercase(Locale.getDefault()).toCharArray().first().toString()
    }
}
